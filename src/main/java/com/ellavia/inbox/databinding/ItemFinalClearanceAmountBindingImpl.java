/*
 * Binds one ClearanceItem.MidDetailItem to a card with two text input layouts, an amount field and
 * a remarks field, both editable in both directions. Setting the item or changing any of its four
 * LiveData values sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of the flags and clears them, then re-reads only the values whose bits are set,
 * re-registers the LiveData observers in slots 0–3 and pushes text and error resources to the
 * views. Typing in either field runs the matching InverseBindingListener, which writes the text
 * back into the item's MutableLiveData.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.ellavia.domain.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.inbox.model.ClearanceItem;

public class ItemFinalClearanceAmountBindingImpl extends ItemFinalClearanceAmountBinding {

    // dirty flags: 0x1 previousPosition, 0x2 amount, 0x4 selectedPosition, 0x8 remarks, 0x10 item, 0x20 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and collects the five tagged views, indices 0–4, into an
     * array that the private constructor then reads by index.
     */
    public ItemFinalClearanceAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemFinalClearanceAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, the slots 0–3 used by
        // updateLiveDataRegistration and onFieldChange; bindings[1] and [3] are the layouts, and
        // [2] and [4] are the edit texts.
        super(bindingComponent, root, 4
        , (TextInputLayout) bindings[1]
        , (TextInputLayout) bindings[3]
        , (AppCompatEditText) bindings[2]
        , (AppCompatEditText) bindings[4]
        );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // The constructor ends by requesting a full bind, so the views show the current item as
        // soon as the first pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x20 on its own already selects every
                // branch in executeBindings, so older bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 value before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is known here; any other id returns false so the caller can see
        // that it was not applied.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((ClearanceItem.MidDetailItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(ClearanceItem.MidDetailItem item) {
        this.mItem = item;
        synchronized(this) {
            // Each value mask used in executeBindings (0x31, 0x32, 0x34, 0x38) contains 0x10, so a
            // new item makes the pass re-read and re-register all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 previousPosition, 1
        // amount, 2 selectedPosition, 3 remarks; returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPreviousPosition((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeItemAmount((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeItemSelectedPosition((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeItemRemarks((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the bit and returns true; any other field id is
     * ignored. The three handlers below follow the same rule.
     */
    private boolean onChangeItemPreviousPosition(MutableLiveData<Integer> itemPreviousPosition, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAmount(MutableLiveData<String> itemAmount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectedPosition(MutableLiveData<Integer> itemSelectedPosition, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRemarks(MutableLiveData<String> itemRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means that changes arriving during this
        // pass set new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClearanceItem.MidDetailItem item = mItem;
        String itemAmountGetValue = null;
        String itemRemarksGetValue = null;
        int itemPreviousPositionUnboxItem = 0;
        int itemSelectedPositionUnboxItem = 0;

        // 0x3f covers all six bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after setItem alone the flags are 0x10, and 0x10 & 0x31 is nonzero, so this
            // block runs, as do the three blocks below.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Integer> itemPreviousPosition = null;
                if (item != null) {
                    itemPreviousPosition = item.getPreviousPosition();
                }
                // Re-registering moves the slot-0 observer from the old item's LiveData to the new
                // one; passing null when there is no item clears the slot.
                updateLiveDataRegistration(0, itemPreviousPosition);
                // safeUnbox turns a null Integer, from a missing item or an unset value, into 0.
                itemPreviousPositionUnboxItem = ViewDataBinding.safeUnbox(
                        itemPreviousPosition != null ? itemPreviousPosition.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<String> itemAmount = null;
                if (item != null) {
                    itemAmount = item.getAmount();
                }
                updateLiveDataRegistration(1, itemAmount);
                if (itemAmount != null) {
                    itemAmountGetValue = itemAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Integer> itemSelectedPosition = null;
                if (item != null) {
                    itemSelectedPosition = item.getSelectedPosition();
                }
                updateLiveDataRegistration(2, itemSelectedPosition);
                itemSelectedPositionUnboxItem = ViewDataBinding.safeUnbox(
                        itemSelectedPosition != null ? itemSelectedPosition.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<String> itemRemarks = null;
                if (item != null) {
                    itemRemarks = item.getRemarks();
                }
                updateLiveDataRegistration(3, itemRemarks);
                if (itemRemarks != null) {
                    itemRemarksGetValue = itemRemarks.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The unboxed previousPosition value, 0 when missing, is passed as the first layout's
            // error resource id.
            TextBindingAdapter.bindErrorResId(this.firstLayout, itemPreviousPositionUnboxItem);
        }
        // Hints and text watchers depend on no data, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            TextBindingAdapter.bindTextInputHint(this.firstLayout, this.firstLayout.getResources().getString(R.string.actual_recovry_amount_hint));
            TextBindingAdapter.bindTextInputHint(this.secondLayout, this.secondLayout.getResources().getString(R.string.comments));
            // The first three callbacks are null; the fifth argument is the inverse listener the
            // adapter calls on text changes, which pushes the edit into item.amount.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, actualAmountListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, commentsListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapter.bindErrorResId(this.secondLayout, itemSelectedPositionUnboxItem);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The library's setText leaves the view alone when the new text equals the current
            // one, so echoing back the user's own edit does not disturb typing.
            TextViewBindingAdapter.setText(this.firstInput, itemAmountGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, itemRemarksGetValue);
        }
    }
    // Writes the edited amount back into item.amount
    public InverseBindingListener actualAmountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String actualAmountText = TextViewBindingAdapter.getTextString(firstInput);
            ClearanceItem.MidDetailItem item = mItem;
            // With no item, or no amount LiveData, the edit is dropped and stays only in the view.
            if (item != null) {
                MutableLiveData<String> itemAmount = item.getAmount();
                if (itemAmount != null) {
                    itemAmount.setValue(actualAmountText);
                }
            }
        }
    };
    // Writes the edited comment back into item.remarks
    public InverseBindingListener commentsListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String commentsText = TextViewBindingAdapter.getTextString(secondInput);
            ClearanceItem.MidDetailItem item = mItem;
            // As with the amount field, a missing item or remarks LiveData leaves the typed
            // comment only in the view.
            if (item != null) {
                MutableLiveData<String> itemRemarks = item.getRemarks();
                if (itemRemarks != null) {
                    itemRemarks.setValue(commentsText);
                }
            }
        }
    };
}

/*
 * Keeps an editable question row in step with a SuggestedQuestionItem and rebinds only what
 * changed. Four bits in mDirtyFlags record the cause: 0x1 the selected LiveData emitted, 0x2 the
 * question LiveData emitted, 0x4 setItem was called, 0x8 a full rebind. setItem and the two
 * LiveData observers (slots 0 and 1, registered inside executeBindings) set these bits.
 * executeBindings takes and clears them under the lock, recomputes each value whose mask matches,
 * and then applies the values to the background, label and edit text. Typed text flows back
 * through questionTextListener, which is installed on the first full bind.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.talvovan.model.SuggestedQuestionItem;

/**
 * Binds a SuggestedQuestionItem. The background follows item.getSelected(), the label's visibility
 * follows selectedLiveData, and the text is two-way between questionLiveData and answerEdit.
 */
public class ItemEditableQuestionBindingImpl extends ItemEditableQuestionBinding
{

    /**
     * These views have an id but no expression. They take slots 4 to 6 (remove icon, title,
     * asterisk), after the bound root, background, edit text and label in slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_remove, 4);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 5);
        sViewsWithIds.put(R.id.asterisk, 6);
    }

    /**
     * Each edit is passed back into item.getQuestionLiveData() through k. Nothing is written while the
     * item or its LiveData is null.
     */
    public InverseBindingListener questionTextListener = new InverseBindingListener()
    {
        @Override
        public final void onChange()
        {
            // Inverse of item.getQuestion().getValue()
            String textString = TextViewBindingAdapter.getTextString(answerEdit);
            // item
            SuggestedQuestionItem item = mItem;
            // item.getQuestion() != null
            boolean itemQuestionJavaLangObjectNull = false;
            if (item != null)
            {

                itemQuestionJavaLangObjectNull = (item.getQuestionLiveData()) != (null);
                if (itemQuestionJavaLangObjectNull)
                {


                    item.getQuestionLiveData().setValue(((String) (textString)));
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = -1;

    public ItemEditableQuestionBindingImpl(DataBindingComponent bindingComponent,
                                           View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }

    private ItemEditableQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // The 2 reserves the observable slots used by updateLiveDataRegistration: slot 0 for the
        // selected LiveData and slot 1 for the question LiveData.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (AppCompatEditText) bindings[2]
                , (AppCompatTextView) bindings[5]
        );
        this.layoutItem.setTag(null);
        this.layoutBackground.setTag(null);
        this.labelView.setTag(null);
        this.answerEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside every mask in executeBindings (0xc, 0xd, 0xe and 0x8). A full
            // rebind therefore refreshes all views and installs the text watcher.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((SuggestedQuestionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(SuggestedQuestionItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe. A new item therefore refreshes the background,
            // label and text and re-registers both LiveData slots, but does not reinstall the text
            // watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the LiveData observed in slot 0 or 1 emits. Returning true makes the binding
        // schedule another executeBindings pass.
        switch (localFieldId) {
            case 0:
                return onChangeItemSelected((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeItemQuestion((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemSelected(MutableLiveData<Boolean> ItemSelected, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id sets the bit. For example, a new
        // value in selectedLiveData sets 0x1, which matches mask 0xd (label) but not 0xc
        // (background) or 0xe (text).
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemQuestion(MutableLiveData<String> ItemQuestion, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemSelectedLiveData = null;
        java.lang.Boolean itemSelectedInverseLiveDataValue = null;
        java.lang.String itemQuestionLiveData = null;
        android.graphics.drawable.Drawable layoutBackgroundAndroidViewViewGroupLayoutBackgroundInt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> itemQuestionLiveData1 = null;
        boolean itemSelectedUnbox = false;
        com.ellavia.talvovan.model.SuggestedQuestionItem item = mItem;
        boolean itemSelected = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc means item replaced or full rebind. The background follows the plain
            // item.getSelected() field, so a change to selectedLiveData alone does not redraw it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (item != null) {
                    // read item.getSelected()
                    itemSelected = item.getSelected();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (itemSelected) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read itemSelected ? @drawable/inbox_search_bg_selected : @drawable/inbox_search_bg
                layoutBackgroundAndroidViewViewGroupLayoutBackgroundInt = AppCompatResources.getDrawable(layoutBackground.getContext(), itemSelected ? R.drawable.inbox_search_bg_selected : R.drawable.inbox_search_bg);
            }
            // Mask 0xd means the selected LiveData emitted, the item was replaced or a full rebind
            // was requested. The lookup also runs for a null item, so the registration below
            // receives null in that case.
            if ((dirtyFlags & 0xdL) != 0) {


                if (item != null) {
                    // read item.getSelectedLiveData()
                    itemSelectedLiveData = item.getSelectedLiveData();
                }
                // Moves the slot 0 observer to the current item's selected LiveData, or drops it
                // when that is null. Without this, changes to a new item's LiveData would not
                // reach the label.
                updateLiveDataRegistration(0, itemSelectedLiveData);


                // A missing LiveData or an unset value leaves the Boolean null. safeUnbox turns
                // that null into false, so the label's visibility call always gets a plain
                // boolean.
                if (itemSelectedLiveData != null) {
                    // read item.getSelectedLiveData().getValue()
                    itemSelectedInverseLiveDataValue = itemSelectedLiveData.getValue();
                }


                // read safeUnbox(item.getSelectedLiveData().getValue())
                itemSelectedUnbox = ViewDataBinding.safeUnbox(itemSelectedInverseLiveDataValue);
            }
            // Mask 0xe means the question LiveData emitted, the item was replaced or a full rebind
            // was requested. Slot 1 is re-registered in the same way as slot 0.
            if ((dirtyFlags & 0xeL) != 0) {


                if (item != null) {
                    // read item.getQuestion()
                    itemQuestionLiveData1 = item.getQuestionLiveData();
                }
                updateLiveDataRegistration(1, itemQuestionLiveData1);


                if (itemQuestionLiveData1 != null) {
                    // read item.getQuestion().getValue()
                    itemQuestionLiveData = itemQuestionLiveData1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only for mask 0xc. With a null item, itemSelected stays false and
            // inbox_search_bg is the drawable applied.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutBackground, layoutBackgroundAndroidViewViewGroupLayoutBackgroundInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.labelView, itemSelectedUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This also runs after the user types: the inverse listener writes into the question
            // LiveData, which sets 0x2. TextViewBindingAdapter.setText leaves the field alone when
            // the text is unchanged, so the round trip does not rewrite what was just typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerEdit, itemQuestionLiveData);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full rebind. Only questionTextListener is passed; the
            // before-change, on-change and after-change callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) (null), (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) (null), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) (null), questionTextListener);
        }
    }
}

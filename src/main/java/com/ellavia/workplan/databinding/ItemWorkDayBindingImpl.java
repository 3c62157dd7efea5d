/*
 * Binds a WorkPlanItem to one day row. It fills the date, month, workplace and shift-city texts,
 * and when the item has an error message it shows the error text and switches the row background
 * to an error fill. setItem and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and then updates every bound view if
 * bit 0x1 or 0x2 was set.
 */
package com.ellavia.workplan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;

public class ItemWorkDayBindingImpl extends ItemWorkDayBinding  {

    /**
     * Places the views without binding expressions at slots 7 to 11 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_day, 7);
        sViewsWithIds.put(R.id.border_post, 8);
        sViewsWithIds.put(R.id.cl_details, 9);
        sViewsWithIds.put(R.id.iv_remove, 10);
        sViewsWithIds.put(R.id.startDate, 11);
    }

    public ItemWorkDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: 0 to 6 for views found through their layout tags, and 7 to 11 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemWorkDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. Several parameters share
        // a type, so a swapped index would compile and bind the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.clItem.setTag(null);
        this.siftCityText.setTag(null);
        this.dateDayText.setTag(null);
        this.errorMessageText.setTag(null);
        this.errorText.setTag(null);
        this.monthText.setTag(null);
        this.workplaceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full rebind is requested with 0x2 alone, which still passes the 0x3 checks in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only the item variable is accepted; any other id returns false with no state change.
        boolean variableSet = true;
        // 11 is the binding id of the item variable
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.domain.model.request.WorkPlanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.ellavia.domain.model.request.WorkPlanItem Item) {
        // The item is stored before the dirty bit is set, so the scheduled bind sees it. A null
        // item binds null texts, hides nothing explicitly and selects the white background.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means an update that arrives mid-bind sets a new bit
        // and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.request.WorkPlanItem item = mItem;

        java.lang.String itemSiftCity = null;
        java.lang.String itemErrorMessage = null;
        java.lang.String itemDateDay = null;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        boolean itemErrorMessageNotNull = false;
        java.lang.String itemMonth = null;
        java.lang.String itemWorkplace = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.siftCity
                    itemSiftCity = item.getSiftCity();
                    // read item.errorMessage
                    itemErrorMessage = item.getErrorMessage();
                    // read item.month
                    itemMonth = item.getMonth();
                    // read item.workplace
                    itemWorkplace = item.getWorkplace();
                    // read item.dateDay
                    itemDateDay = item.getDateDay();
                }

                // read item.errorMessage != null
                itemErrorMessageNotNull = itemErrorMessage != null;
                // This repeats the outer test, so it always holds here. It records in the local
                // copy which background branch applies: 0x8 for an error and 0x4 for none.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemErrorMessageNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Only a null test is made, so an empty message "" still selects bg_fill_error. A
                // null message, including one from a null item, selects bg_fill_shape_white. Both
                // drawables are resolved with clItem's context on each bind.
                backgroundDrawable = itemErrorMessageNotNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(clItem.getContext(), R.drawable.bg_fill_error) : androidx.appcompat.content.res.AppCompatResources.getDrawable(clItem.getContext(), R.drawable.bg_fill_shape_white);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clItem, backgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siftCityText, itemSiftCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateDayText, itemDateDay);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindIdOrText(this.errorMessageText, itemErrorMessage);
            // errorText's visibility uses the same null test as the background. Both error views
            // receive the message through bindIdOrText.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.errorText, itemErrorMessageNotNull);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindIdOrText(this.errorText, itemErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, itemMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workplaceText, itemWorkplace);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll then narrows the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

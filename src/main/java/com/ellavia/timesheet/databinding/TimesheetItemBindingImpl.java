/*
 * Binds one timesheet row layout to a TimesheetItem. setItem stores the item and sets dirty flag
 * 0x1. invalidateAll sets flag 0x2. Both then request a rebind. executeBindings reads and clears
 * mDirtyFlags under the object's lock, then copies the item's date, project name, task name, total
 * time and action name into text views and sets the checkbox's visibility and checked state. No
 * observable fields are tracked, so the views change only after setItem or invalidateAll.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellavia.android.R;

public class TimesheetItemBindingImpl extends TimesheetItemBinding {

    /**
     * Places the tv_view_details view at slot 7 of the bindings array even though no expression
     * binds it, so the private constructor can pass bindings[7] to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_view_details, 7);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public TimesheetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 8 views, indices 0 to 7, from the root; the private constructor
        // then casts them by index: 0 is the root ConstraintLayout, 1 the checkbox, 2 to 5 the
        // unnamed text views, 6 primaryText and 7 tv_view_details.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TimesheetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.primaryText.setTag(null);
        // setRootTag records this binding on the root view after every located view has had its
        // tag reset to null.
        setRootTag(root);
        // Schedules a first bind before any item is set. With a null item, every text is set to
        // null, the checkbox is unchecked and setVisibleGone receives true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x2 alone still passes the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.domain.model.TimesheetItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(com.ellavia.domain.model.TimesheetItem Item) {
        // The item is stored before the flag is set, so a bind triggered by the flag reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields nothing is registered, so there is no field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock. A setItem arriving during this bind
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.TimesheetItem item = mItem;
        java.lang.String itemGetDate = null;
        java.lang.String itemGetTaskNameValue = null;
        java.lang.String itemGetActionName = null;
        java.lang.String itemGetTotalTime = null;
        boolean itemIsSelected = false;
        boolean itemIsAction = false;
        java.lang.String itemGetProjectName = null;

        // The mask 0x3 covers both the item flag (0x1) and the invalidateAll flag (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item the defaults stay: null strings, and selected and action both
                // false. The action value is then negated, so an item whose isAction() is true
                // yields false for the checkbox's visibility call, and a null item yields true.
                if (item != null) {
                    // read item.date
                    itemGetDate = item.getDate();
                    // read item.taskNameValue
                    itemGetTaskNameValue = item.getTaskNameValue();
                    // read item.actionName
                    itemGetActionName = item.getActionName();
                    // read item.totalTime
                    itemGetTotalTime = item.getTotalTime();
                    // read item.selected
                    itemIsSelected = item.isSelected();
                    // read item.action
                    itemIsAction = item.isAction();
                    // read item.projectName
                    itemGetProjectName = item.getProjectName();
                }


                // read !item.action
                itemIsAction = !itemIsAction;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setVisibleGone receives the negated action flag; the checked state comes straight
            // from isSelected.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.checkBox, itemIsAction);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIsSelected);
            // Date goes to view 2, project name to 3, task name to 4, total time to 5, and the
            // action name to primaryText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemGetProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGetTaskNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemGetTotalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemGetActionName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

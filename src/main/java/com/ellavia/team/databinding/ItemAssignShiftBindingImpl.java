/*
 * Binds one AssignShiftItem to a row that has a check box, two labels and two value texts, and
 * redraws only the parts whose inputs changed. Each input marks its own bit in mDirtyFlags.
 * setItem marks the item bit, the two LiveData observers mark theirs through onFieldChange, and
 * invalidateAll marks the all bit. requestRebind leads to executeBindings, which takes and clears
 * the bits under the lock, rereads only the item values those bits cover, re-registers the
 * observed LiveData and writes the results into the views. The check state, date title and both
 * labels follow the item, while the shift and weekly-off texts also follow their LiveData.
 */
package com.ellavia.team.databinding;

import android.util.SparseIntArray;

import com.ellavia.android.R;

public class ItemAssignShiftBindingImpl extends ItemAssignShiftBinding {

    /**
     * Maps the two container ids to binding slots 6 and 7, so mapBindings can find views that have
     * an id but no binding tag; the super constructor receives them from those slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clShift, 6);
        sViewsWithIds.put(R.id.clWeekOff, 7);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * Shows the weekly-off LiveData value, while mboundView3 above shows the shift LiveData value.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;

        /**
         * Handles a change from LiveData slot 0, the weekly-off value. Only fieldId 0 sets bit 0x1
         * and returns true, which schedules a rebind; any other fieldId returns false and leaves
         * the flags alone.
         */
        private boolean onChangeItemWeeklyOffValue(androidx.lifecycle.MutableLiveData<java.lang.String> ItemWeeklyOffValue, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }
        /**
         * Handles LiveData slot 1, the shift value, in the same way, setting bit 0x2.
         */
        private boolean onChangeItemShiftValue(androidx.lifecycle.MutableLiveData<java.lang.String> ItemShiftValue, int fieldId) {
            switch (fieldId) {
                case 0: {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
            return false;
        }

    public ItemAssignShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Eight slots: indices 0 to 5 come from tagged views in the layout, and 6 and 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemAssignShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 reserves the two LiveData slots that executeBindings fills through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view, leaving the views' tags free
        // afterwards.
        this.checkBox.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Marks the all bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask in
                // executeBindings (0xc, 0xd, 0xe) contains it. It also replaces the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts only the BR.item id; any other id returns false so the caller knows the variable
        // is not handled here.
        boolean variableSet = true;
        // 11 is the id of the bound item variable
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.domain.model.AssignShiftItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.ellavia.domain.model.AssignShiftItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread every item field and re-register both LiveData,
            // since a new item may hold different ones.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the item property changed, then schedules the
        // rebind.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration: 0 is weekly-off
        // and 1 is shift.
        switch (localFieldId) {
            case 0 :
                return onChangeItemWeeklyOffValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemShiftValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags under the lock, so a change that arrives
            // while the views are being updated sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemSelectShift = false;
        java.lang.String itemAttendanceDateTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> itemShiftValue = null;
        com.ellavia.domain.model.AssignShiftItem item = mItem;
        java.lang.String itemShiftValueGet = null;
        androidx.lifecycle.LiveData<java.lang.String> itemWeeklyOffValue1 = null;
        boolean itemFromMarkAttendance = false;
        java.lang.String javaLangStringItemWeeklyOffValueAndroidxLifecycleMutableLiveDataJavaLangStringGet = null;
        java.lang.String nameTextAndroidStringWeeklyFormatted = null;
        java.lang.String detailTextAndroidStringShiftFormatted = null;

        // 0xf covers every input bit; with none set, nothing is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            // Item fields depend only on the item bit and the all bit (0x4 and 0x8). Example: a
            // shift LiveData change sets only 0x2. Since 0x2 & 0xc is 0, this block is skipped,
            // and since 0x2 & 0xe is nonzero, only mboundView3 is refreshed.
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null item the defaults stay: the title is null, the check box is
                // unchecked and fromMarkAttendance is false.
                if (item != null) {
                    // read item.attendanceDateTitle
                    itemAttendanceDateTitle = item.getAttendanceDateTitle();
                    // read item.selectShift
                    itemSelectShift = item.isSelectShift();
                    // read item.fromMarkAttendance
                    itemFromMarkAttendance = item.getFromMarkAttendance();
                }

                    if(itemFromMarkAttendance) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }


                    // When fromMarkAttendance is true the labels use the second_half_req and
                    // first_half_req strings; otherwise they use weekly_formatted and
                    // shift_formatted.
                    nameTextAndroidStringWeeklyFormatted = itemFromMarkAttendance ? nameText.getResources().getString(com.ellavia.domain.R.string.second_half_req) : nameText.getResources().getString(com.ellavia.domain.R.string.weekly_formatted);
                    detailTextAndroidStringShiftFormatted = itemFromMarkAttendance ? detailText.getResources().getString(com.ellavia.domain.R.string.first_half_req) : detailText.getResources().getString(com.ellavia.domain.R.string.shift_formatted);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.weeklyOffValue
                    itemWeeklyOffValue1 = item.getWeeklyOffValue();
                }
                // Points slot 0 at the current weekly-off LiveData, replacing any earlier one;
                // null drops the observer. Later emissions reach onFieldChange as slot 0.
                updateLiveDataRegistration(0, itemWeeklyOffValue1);

                if (itemWeeklyOffValue1 != null) {
                    // read item.weeklyOffValue value
                    javaLangStringItemWeeklyOffValueAndroidxLifecycleMutableLiveDataJavaLangStringGet = itemWeeklyOffValue1.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.shiftValue
                    itemShiftValue = item.getShiftValue();
                }
                // Points slot 1 at the current shift LiveData in the same way, so its emissions
                // reach onFieldChange as slot 1.
                updateLiveDataRegistration(1, itemShiftValue);

                if (itemShiftValue != null) {
                    // read item.shiftValue value
                    itemShiftValueGet = itemShiftValue.getValue();
                }
            }
        }
        // The writes run after all the reads, and each write is guarded by the same mask as its
        // inputs.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemSelectShift);
            // The check box carries both the selection state and the date title as its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, itemAttendanceDateTitle);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFormattedSmallHint(this.nameText, nameTextAndroidStringWeeklyFormatted);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFormattedSmallHint(this.detailText, detailTextAndroidStringShiftFormatted);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemShiftValueGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringItemWeeklyOffValueAndroidxLifecycleMutableLiveDataJavaLangStringGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.weeklyOffValue
        flag 1 (0x2L): item.shiftValue
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): item.fromMarkAttendance is false
        flag 5 (0x20L), flag 7 (0x80L): item.fromMarkAttendance is true
    flag mapping end*/
}

/*
 * Binds a WidgetItem.YesterdayAttendance to three text views for in time, out time and working
 * hours, inside a layout that includes the water mark. setYesterdayAttendance sets dirty bit 0x1,
 * while invalidateAll sets 0x2 and also invalidates the water mark child. executeBindings consumes
 * both bits: it sets the texts for either bit, and sets the water mark text to the no-access
 * string only for 0x2. hasPendingBindings and setLifecycleOwner also reach the child binding.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ellavia.android.R;

public class ItemWidgetSelfYesterdayAttendanceBindingImpl extends ItemWidgetSelfYesterdayAttendanceBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The water mark layout sits inside slot 1 (layoutRoot) and binds into slot 5; the ids
        // fill slots 6 to 12 of the thirteen-slot array, leaving slots 2 to 4 for the three text
        // views.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"view_widget_water_mark"}, new int[]{5}, new int[]{R.layout.view_widget_water_mark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.tv_title, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.dateItem, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.titleView, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.in, 9);
        sViewsWithIds.put(com.ellavia.android.R.id.out, 10);
        sViewsWithIds.put(com.ellavia.android.R.id.hours, 11);
        sViewsWithIds.put(com.ellavia.android.R.id.like, 12);
    }

    public final ViewWidgetWaterMarkBinding waterMarkBinding;
    /**
     * These three views come from slots 2 to 4 and are declared here rather than in the parent, so
     * they are assigned only after the parent constructor returns.
     */
    public final AppCompatTextView inTimeText;
    public final AppCompatTextView outTimeText;
    public final AppCompatTextView workingHrsText;

    public ItemWidgetSelfYesterdayAttendanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemWidgetSelfYesterdayAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 11, 9 and 10 passed to the parent are the hours, in and out id views; the bound
        // text fields below come from slots 2, 3 and 4 instead.
        super(bindingComponent, root, 0, (com.google.android.material.card.MaterialCardView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.LinearLayoutCompat) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.waterMarkBinding = (ViewWidgetWaterMarkBinding) bindings[5];
        setContainedBinding(this.waterMarkBinding);
        this.inTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.inTimeText.setTag(null);
        this.outTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.outTimeText.setTag(null);
        this.workingHrsText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.workingHrsText.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Must run after every field, including the three texts and the water mark binding, is
        // assigned, because it calls into the child and the binding pass reads those fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        waterMarkBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the water mark child counts as pending for this binding too.
        if (waterMarkBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setYesterdayAttendance((com.ellavia.domain.model.widgets.WidgetItem.YesterdayAttendance) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setYesterdayAttendance(com.ellavia.domain.model.widgets.WidgetItem.YesterdayAttendance Attendance) {
        this.mAttendance = Attendance;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attendanceWorkingHrs = null;
        java.lang.String attendanceInTime = null;
        com.ellavia.domain.model.widgets.WidgetItem.YesterdayAttendance attendance = this.mAttendance;
        java.lang.String attendanceOutTime = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null attendance leaves all three strings null, so each text view is given null.
            if (attendance != null) {
                // read attendance.workingHrs
                attendanceWorkingHrs = attendance.getWorkingHrs();
                // read attendance.inTime
                attendanceInTime = attendance.getInTime();
                // read attendance.outTime
                attendanceOutTime = attendance.getOutTime();
            }
        }
        // Bit 0x2 is set only by invalidateAll, so the water mark text is written on the first
        // pass and after a full invalidation, but not on item changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.waterMarkBinding.setText(getRoot().getResources().getString(com.ellavia.domain.R.string.no_page_access_right));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inTimeText, attendanceInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outTimeText, attendanceOutTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingHrsText, attendanceWorkingHrs);
        }
        // Runs the child's pass after its text was set, so the new water mark text applies now.
        executeBindingsOn(waterMarkBinding);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attendance
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child layout shares this binding's lifecycle owner.
        this.waterMarkBinding.setLifecycleOwner(lifecycleOwner);
    }
}

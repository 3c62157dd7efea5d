/*
 * Binds one attendance header to a day-summary row by reading a DayWise record from the bound
 * header and pushing its strings into text views, and it hides each optional view whose text is
 * null or empty. setHeader stores the header and sets dirty bit 0x1, invalidateAll sets bit 0x2,
 * and the rebind that requestRebind schedules ends in executeBindings, which snapshots and clears
 * the bits under the instance lock. Either bit refreshes every text and visibility, but only bit
 * 0x2 also hides mboundView8 and rightText. Views reach this class through the 31-slot array that
 * mapBindings builds from the root view.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ItemAttendanceHeaderBindingImpl extends ItemAttendanceHeaderBinding  {

    /**
     * Maps layout view ids to fixed slots 15 to 30 of the bindings array so mapBindings can place
     * views that carry no binding expression; slots 0 to 14 are filled from the layout's own
     * binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totalHoursTitle, 15);
        sViewsWithIds.put(R.id.line_first, 16);
        sViewsWithIds.put(R.id.cl_comp_off, 17);
        sViewsWithIds.put(R.id.comp_off, 18);
        sViewsWithIds.put(R.id.comp_off_expiry_title, 19);
        sViewsWithIds.put(R.id.comp_off_date_value, 20);
        sViewsWithIds.put(R.id.cl_overTime, 21);
        sViewsWithIds.put(R.id.tv_overTime, 22);
        sViewsWithIds.put(R.id.line_second, 23);
        sViewsWithIds.put(R.id.cl_inTime, 24);
        sViewsWithIds.put(R.id.in_time, 25);
        sViewsWithIds.put(R.id.cl_outTime, 26);
        sViewsWithIds.put(R.id.tv_balance_subtracted, 27);
        sViewsWithIds.put(R.id.tv_total_hours, 28);
        sViewsWithIds.put(R.id.value_total_hours, 29);
        sViewsWithIds.put(R.id.viewBreakup, 30);
    }

    /**
     * Text views taken from slots 10, 12 and 8 of the bindings array and held here rather than in
     * the parent binding.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    public final androidx.appcompat.widget.AppCompatTextView mboundView12;
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public ItemAttendanceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds an array of 31 slots (indexes 0 to 30, so the highest mapped slot 30 fits) before
        // the private constructor runs, because the this(...) call must come first and needs the
        // array as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private ItemAttendanceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is watched. The views go to the parent in the
        // order its constructor expects, and reordering these casts would wire views to the wrong
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        // Clears the binding tags that mapBindings used to find these views once each view is held
        // in a field.
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.summaryText.setTag(null);
        this.detailText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.totalText.setTag(null);
        this.hoursText.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.view2.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // initial flag value, which was set right after super(...) returned, with 0x2, so the
        // first executeBindings does a full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped; nothing is lost,
                // because the 0x3 mask in executeBindings treats 0x2 alone as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setHeader or invalidateAll, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted, and a value of another type throws
        // ClassCastException at the cast. Any other id returns false so the caller knows it was
        // ignored.
        if (com.ellavia.domain.BR.item == variableId) {
            setHeader((com.ellavia.more.attendance.AttendanceItem.AttendanceHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHeader(com.ellavia.more.attendance.AttendanceItem.AttendanceHeader Header) {
        // Sets bit 0x1 so the next executeBindings refreshes all header-driven views;
        // notifyPropertyChanged tells listeners on BR.item, and requestRebind schedules the pass.
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with 0 local fields there is no observable whose change could mark
        // this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setHeader that lands during binding sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatWorkinghr = null;
        java.lang.String headerCompOff = null;
        java.lang.String headerTimeIn = null;
        java.lang.String headerCalculatedOvertimeMinutes = null;
        java.lang.String headerOutpunchSource = null;
        java.lang.String headerProcessStatus = null;
        java.lang.String headerTimeout = null;
        java.lang.String headerAttendanceOn = null;
        java.lang.String headerDisplayName = null;
        java.lang.String headerInPunchSource = null;
        boolean headerShowViewBreakUp = false;
        boolean hasCompOff = false;
        boolean hasDisplayName = false;
        boolean hasTimeIn = false;
        boolean hasInPunchSource = false;
        boolean hasOutpunchSource = false;
        boolean hasTimeout = false;
        boolean hasOvertime = false;

        // The header is read once into a local so every getter below sees the same header even if
        // setHeader runs meanwhile.
        com.ellavia.more.attendance.AttendanceItem.AttendanceHeader header = mHeader;
        com.ellavia.domain.model.more.DayWise headerDayWise = null;
        java.lang.String headerWorkingHours = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null header or a null DayWise leaves every string null and every flag false, so
            // each optional view gets false and each text is set with null.
            if (header != null) {
                headerDayWise = header.getDayWise();
            }
            if (headerDayWise != null) {
                headerProcessStatus = headerDayWise.getProcessStatus();
                headerWorkingHours = headerDayWise.getWorkingHours();
                headerAttendanceOn = headerDayWise.getAttendanceOn();
                headerDisplayName = headerDayWise.getDisplayName();
                headerTimeIn = headerDayWise.getTimeIn();
                headerOutpunchSource = headerDayWise.getOutpunchSource();
                headerCalculatedOvertimeMinutes = headerDayWise.getCalculatedOvertimeMinutes();
                headerInPunchSource = headerDayWise.getInPunchSource();
                headerTimeout = headerDayWise.getTimeout();
                headerCompOff = headerDayWise.getCompOff();
                headerShowViewBreakUp = headerDayWise.getShowViewBreakUp();
            }

            // Formats working hours into the working_hr resource string. A null value still goes
            // through String.format, which writes the text null where a %s placeholder takes it.
            stringFormatWorkinghr = java.lang.String.format(summaryText.getResources().getString(com.ellavia.domain.R.string.working_hr), headerWorkingHours);
            // each view is shown only when its text is non-empty
            hasOutpunchSource = headerOutpunchSource != null && headerOutpunchSource.length() > 0;
            hasOvertime = headerCalculatedOvertimeMinutes != null && headerCalculatedOvertimeMinutes.length() > 0;
            hasInPunchSource = headerInPunchSource != null && headerInPunchSource.length() > 0;
            hasTimeout = headerTimeout != null && headerTimeout.length() > 0;
            hasDisplayName = headerDisplayName != null && headerDisplayName.length() > 0;
            hasTimeIn = headerTimeIn != null && headerTimeIn.length() > 0;
            // Empty counts the same as null; for example, compOff "" gives hasCompOff false, so
            // dateText gets false while still receiving the empty text.
            hasCompOff = headerCompOff != null && headerCompOff.length() > 0;
        }
        // Uses the same 0x3 mask as the block above, so views are only touched when values were
        // computed. For example, after setHeader alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so
        // this block runs while the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // rootLayout and view2 both follow showViewBreakUp rather than a text check.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.rootLayout, headerShowViewBreakUp);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.dateText, hasCompOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, headerCompOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, headerAttendanceOn);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.statusText, hasDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, headerDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, stringFormatWorkinghr);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.detailText, hasTimeIn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, headerTimeIn);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView10, hasInPunchSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, headerInPunchSource);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView12, hasOutpunchSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, headerOutpunchSource);
            // mboundView8 gets the out-punch source text but no visibility flag here; its
            // visibility is set only in the 0x2 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, headerOutpunchSource);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.totalText, hasTimeout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, headerTimeout);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.hoursText, hasOvertime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursText, headerCalculatedOvertimeMinutes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, headerProcessStatus);
            // rightText shows the in-punch source, the same value mboundView10 shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, headerInPunchSource);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.view2, headerShowViewBreakUp);
        }
        // Runs only when bit 0x2 was set, that is, after invalidateAll. For example, the
        // constructor's pass has dirtyFlags 0x2, and 0x2 & 0x2 = 2, so both labels get false,
        // while a later setHeader alone (0x1) leaves their visibility as it was.
        if ((dirtyFlags & 0x2L) != 0) {
                // on a full rebind these two labels are hidden
                com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView8, false);
                com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.rightText, false);
        }
    }
    // dirty flag: bit 0 header changed, bit 1 full rebind
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}

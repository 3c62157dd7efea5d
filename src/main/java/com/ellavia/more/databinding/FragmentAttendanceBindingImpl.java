/*
 * Binds an attendance layout to one AttendanceVm and ten included legend bindings. The constructor
 * resolves the inflated view tree into a 40-slot array by index, passes the views to the
 * superclass and forces a first full bind. setVm, invalidateAll and every observed LiveData or
 * legend change set bits in mDirtyFlags under this object's lock, and each of them leads to a
 * rebind. executeBindings swaps those bits out and re-reads only the vm properties whose bits are
 * set. It re-registers their LiveData, turns the values into texts and visibility flags, writes
 * the matching views and then runs each legend's bindings. The legend children share this
 * binding's lifecycle owner, invalidation and pending-state checks.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.more.attendance.AttendanceVm;
import com.ellavia.more.attendance.CalenderType;

/**
 * Adds rootLayout and all dirty-bit bookkeeping on top of the view fields inherited from
 * FragmentAttendanceBinding; mVm is inherited as well.
 */
public class FragmentAttendanceBindingImpl extends FragmentAttendanceBinding {

    /**
     * Static tables consumed by mapBindings in the constructor; every instance shares them, and
     * the static block below fills them once.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 40 equals the slot count given to mapBindings, so slots 0 to 39 are the valid
        // indices for both tables.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Ten copies of item_attendance_legend are included under the view at slot 6, which is the
        // container passed to the superclass as bindings[6]; their bindings are placed in slots 12
        // to 21 in the order listed.
        sIncludes.setIncludes(6, 
            new String[] {"item_attendance_legend", "item_attendance_legend", "item_attendance_legend", "item_attendance_legend", "item_attendance_legend", "item_attendance_legend", "item_attendance_legend", "item_attendance_legend", "item_attendance_legend", "item_attendance_legend"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19, 20, 21},
            new int[] {com.ellavia.android.R.layout.item_attendance_legend, com.ellavia.android.R.layout.item_attendance_legend, com.ellavia.android.R.layout.item_attendance_legend,
                com.ellavia.android.R.layout.item_attendance_legend, com.ellavia.android.R.layout.item_attendance_legend, com.ellavia.android.R.layout.item_attendance_legend,
                com.ellavia.android.R.layout.item_attendance_legend, com.ellavia.android.R.layout.item_attendance_legend, com.ellavia.android.R.layout.item_attendance_legend,
                com.ellavia.android.R.layout.item_attendance_legend});
        // Views that carry no bound expression are found by id and placed in slots 22 to 39; the
        // lower slots are filled from the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.header, 22);
        sViewsWithIds.put(com.ellavia.android.R.id.backIcon, 23);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 24);
        sViewsWithIds.put(com.ellavia.android.R.id.guideline, 25);
        sViewsWithIds.put(com.ellavia.android.R.id.options, 26);
        sViewsWithIds.put(com.ellavia.android.R.id.type, 27);
        sViewsWithIds.put(com.ellavia.android.R.id.pendingRequests, 28);
        sViewsWithIds.put(com.ellavia.android.R.id.lateMsgHeading, 29);
        sViewsWithIds.put(com.ellavia.android.R.id.totalView, 30);
        sViewsWithIds.put(com.ellavia.android.R.id.totalCount, 31);
        sViewsWithIds.put(com.ellavia.android.R.id.totalTxt, 32);
        sViewsWithIds.put(com.ellavia.android.R.id.dateRange, 33);
        sViewsWithIds.put(com.ellavia.android.R.id.partition, 34);
        sViewsWithIds.put(com.ellavia.android.R.id.date, 35);
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 36);
        sViewsWithIds.put(com.ellavia.android.R.id.attendanceCalendarView, 37);
        sViewsWithIds.put(com.ellavia.android.R.id.requestAr, 38);
        sViewsWithIds.put(com.ellavia.android.R.id.iconDown, 39);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Public entry point: mapBindings walks the root's view tree once and returns the filled slot
     * array that the private constructor unpacks.
     */
    public FragmentAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type by fixed index, so the slot numbers here must stay in step
     * with the static tables; a slot holding another type throws ClassCastException here. The
     * count 18 is the number of observable slots and matches ids 0 to 17 in onFieldChange.
     */
    private FragmentAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (com.ellavia.more.databinding.ItemAttendanceLegendBinding) bindings[16]
            , (com.ellavia.more.databinding.ItemAttendanceLegendBinding) bindings[20]
            , (com.ellavia.essentials.widget.calendar.EllaViaCalendarView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.ellavia.more.databinding.ItemAttendanceLegendBinding) bindings[18]
            , (com.ellavia.more.databinding.ItemAttendanceLegendBinding) bindings[19]
            , (android.view.View) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.ellavia.more.databinding.ItemAttendanceLegendBinding) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.ellavia.more.databinding.ItemAttendanceLegendBinding) bindings[21]
            , (com.ellavia.more.databinding.ItemAttendanceLegendBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.ellavia.more.databinding.ItemAttendanceLegendBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.ellavia.more.databinding.ItemAttendanceLegendBinding) bindings[17]
            , (com.ellavia.more.databinding.ItemAttendanceLegendBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            );
        // These views were located through layout tags; each tag is reset to null once its view is
        // mapped.
        this.calendarContainer.setTag(null);
        this.detailLayout.setTag(null);
        this.infoIcon.setTag(null);
        this.labelAbsent.setTag(null);
        this.labelLate.setTag(null);
        this.labelTotal.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The one view field this class declares itself; executeBindings sets its visibility from
        // the calendar type and the two date strings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.rootLayout.setTag(null);
        this.femaleFAb.setTag(null);
        this.valueLate.setTag(null);
        this.valueOvertime.setTag(null);
        this.valueTotal.setTag(null);
        // Makes each legend a child of this binding, so a rebind it requests is handled through
        // this binding. The same ten children are walked in invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings.
        setContainedBinding(this.legendAbsent);
        setContainedBinding(this.legendHalfDay);
        setContainedBinding(this.legendHolidays);
        setContainedBinding(this.legendPaidLeave);
        setContainedBinding(this.legendDeductionLeave);
        setContainedBinding(this.legendOvertime);
        setContainedBinding(this.legendArrears);
        setContainedBinding(this.legendDeductionPd);
        setContainedBinding(this.legendUnpaidLeave);
        setContainedBinding(this.legendWeeklyOff);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Starts with everything dirty, so the first bind pass writes every vm-driven view even
        // before a vm is set, using null, false or 0 as the values.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of all ten legend children.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with flag 19 alone.
                // 0x80000 is part of every vm mask in executeBindings, so the next pass still
                // recomputes all vm-driven views.
                mDirtyFlags = 0x80000L;
        }
        // Children are invalidated before requestRebind, so their own next pass, run at the end of
        // executeBindings, is also complete.
        legendHalfDay.invalidateAll();
        legendUnpaidLeave.invalidateAll();
        legendDeductionLeave.invalidateAll();
        legendOvertime.invalidateAll();
        legendArrears.invalidateAll();
        legendDeductionPd.invalidateAll();
        legendPaidLeave.invalidateAll();
        legendHolidays.invalidateAll();
        legendAbsent.invalidateAll();
        legendWeeklyOff.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any legend child has pending work. Its own
     * flags are checked first under the lock, then the children in turn, stopping at the first
     * that reports true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (legendHalfDay.hasPendingBindings()) {
            return true;
        }
        if (legendUnpaidLeave.hasPendingBindings()) {
            return true;
        }
        if (legendDeductionLeave.hasPendingBindings()) {
            return true;
        }
        if (legendOvertime.hasPendingBindings()) {
            return true;
        }
        if (legendArrears.hasPendingBindings()) {
            return true;
        }
        if (legendDeductionPd.hasPendingBindings()) {
            return true;
        }
        if (legendPaidLeave.hasPendingBindings()) {
            return true;
        }
        if (legendHolidays.hasPendingBindings()) {
            return true;
        }
        if (legendAbsent.hasPendingBindings()) {
            return true;
        }
        if (legendWeeklyOff.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and its value is cast to AttendanceVm: an object of another
     * type throws ClassCastException, while null passes and clears the vm. Any other id changes
     * nothing and returns false, so the caller knows the variable was not recognised.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the binding variable id of vm
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((com.ellavia.more.attendance.AttendanceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the vm and sets flag 18 (0x40000), which every vm mask in executeBindings contains,
     * so each vm-derived view is recomputed on the next pass.
     */
    @Override
    public final void setVm(com.ellavia.more.attendance.AttendanceVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells property listeners that viewModel changed, then schedules a rebind instead of
        // running executeBindings inline.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the owner on to every legend child, so the LiveData they observe follows the same
     * lifecycle as this binding's own observers.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        legendHalfDay.setLifecycleOwner(owner);
        legendUnpaidLeave.setLifecycleOwner(owner);
        legendDeductionLeave.setLifecycleOwner(owner);
        legendOvertime.setLifecycleOwner(owner);
        legendArrears.setLifecycleOwner(owner);
        legendDeductionPd.setLifecycleOwner(owner);
        legendPaidLeave.setLifecycleOwner(owner);
        legendHolidays.setLifecycleOwner(owner);
        legendAbsent.setLifecycleOwner(owner);
        legendWeeklyOff.setLifecycleOwner(owner);
    }

    /**
     * Dispatches a change by the slot id it was registered under, and the cast in each case must
     * match what that slot holds. A true result makes the base class request a rebind; ids outside
     * 0 to 17 return false and cause none.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLegendWeekend((com.ellavia.more.databinding.ItemAttendanceLegendBinding) object, fieldId);
            case 1 :
                return onChangeLegendOvertime((com.ellavia.more.databinding.ItemAttendanceLegendBinding) object, fieldId);
            case 2 :
                return onChangeLegendHalfDay((com.ellavia.more.databinding.ItemAttendanceLegendBinding) object, fieldId);
            case 3 :
                return onChangeLegendOther((com.ellavia.more.databinding.ItemAttendanceLegendBinding) object, fieldId);
            case 4 :
                return onChangeLegendHoliday((com.ellavia.more.databinding.ItemAttendanceLegendBinding) object, fieldId);
            case 5 :
                return onChangeLegendShift((com.ellavia.more.databinding.ItemAttendanceLegendBinding) object, fieldId);
            case 6 :
                // Example: a new value on vm.getTotalDeduction(), registered as slot 6 in
                // executeBindings, arrives here and sets 0x40. That bit lies in mask 0xc0040, so
                // the next pass reformats the valueOvertime text.
                return onChangeVmTotalDeduction((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmShowDeduction((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLegendAbsent((com.ellavia.more.databinding.ItemAttendanceLegendBinding) object, fieldId);
            case 9 :
                // Slot 9 is registered from two places in executeBindings, and both pass
                // vm.getShowLegend() when a vm is set, so either registration reports here.
                return onChangeVmShowLegend((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeLegendPresent((com.ellavia.more.databinding.ItemAttendanceLegendBinding) object, fieldId);
            case 11 :
                return onChangeVmEarlyGoingDates((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmMenuName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmMenuCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeLegendPublicHoliday((com.ellavia.more.databinding.ItemAttendanceLegendBinding) object, fieldId);
            case 15 :
                return onChangeVmLateComingDates((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmCalendarType((androidx.lifecycle.MutableLiveData<com.ellavia.more.attendance.CalenderType>) object, fieldId);
            case 17 :
                return onChangeLegendLeave((com.ellavia.more.databinding.ItemAttendanceLegendBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one rule: only a whole-object change (BR._all) sets that slot's
     * bit and returns true. A change reported for any single property id is ignored and returns
     * false.
     */
    private boolean onChangeLegendWeekend(com.ellavia.more.databinding.ItemAttendanceLegendBinding LegendWeekend, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // The set bit keeps hasPendingBindings true until the next pass clears it; the legend
            // child itself is rebound by executeBindingsOn at the end of every pass.
            return true;
        }
        return false;
    }
    private boolean onChangeLegendOvertime(com.ellavia.more.databinding.ItemAttendanceLegendBinding LegendOvertime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegendHalfDay(com.ellavia.more.databinding.ItemAttendanceLegendBinding LegendHalfDay, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegendOther(com.ellavia.more.databinding.ItemAttendanceLegendBinding LegendOther, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegendHoliday(com.ellavia.more.databinding.ItemAttendanceLegendBinding LegendHoliday, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegendShift(com.ellavia.more.databinding.ItemAttendanceLegendBinding LegendShift, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalDeduction(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalDeduction, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDeduction(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDeduction, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegendAbsent(com.ellavia.more.databinding.ItemAttendanceLegendBinding LegendAbsent, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLegend(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowLegend, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegendPresent(com.ellavia.more.databinding.ItemAttendanceLegendBinding LegendPresent, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEarlyGoingDates(androidx.lifecycle.MutableLiveData<java.lang.String> VmEarlyGoingDates, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMenuName(androidx.lifecycle.MutableLiveData<java.lang.String> VmMenuName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 falls in mask 0xc2000, which recomputes menuCountNotZero and menuCountAboveOne
     * and the two views they drive.
     */
    private boolean onChangeVmMenuCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmMenuCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegendPublicHoliday(com.ellavia.more.databinding.ItemAttendanceLegendBinding LegendPublicHoliday, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLateComingDates(androidx.lifecycle.MutableLiveData<java.lang.String> VmLateComingDates, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 falls in mask 0xd8800, so a new calendar type recomputes isAttendanceCalendar
     * and rootLayout's visibility.
     */
    private boolean onChangeVmCalendarType(androidx.lifecycle.MutableLiveData<com.ellavia.more.attendance.CalenderType> VmCalendarType, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLegendLeave(com.ellavia.more.databinding.ItemAttendanceLegendBinding LegendLeave, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass in two stages. The first stage reads each vm property whose own bit, the
     * vm bit or the invalidate bit is set. It re-registers that property's LiveData under a fixed
     * slot id, derives locals, and adds branch bits 20 to 25 to the local copy to record which way
     * showDeduction, the calendar type and the early-going test went. The second stage uses those
     * branch bits to compute the combined flags, and each view write is gated by the mask that
     * produced its input.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works on a single vm even if setVm runs meanwhile.
        AttendanceVm vm = mVm;
        LiveData<Boolean> vmShowLegend = null;
        LiveData<String> vmEarlyGoingDates = null;
        LiveData<String> vmLateComingDates = null;
        Boolean vmShowLegendGetValue = null;
        String lateAlertText = null;
        String vmEarlyGoingDatesGetValue = null;
        String vmLateComingDatesGetValue = null;
        String vmMenuNameGetValue = null;
        boolean showDeduction = false;
        boolean showLegend = false;
        boolean menuCountAboveOne = false;
        boolean menuCountNotZero = false;
        boolean hasEarlyGoingDates = false;
        boolean hasLateComingDates = false;
        boolean isAttendanceCalendar = false;
        int earlyGoingDatesLength = 0;
        int lateComingDatesLength = 0;

        // 0xdbac0 is the union of every vm-related bit (6, 7, 9, 11, 12, 13, 15, 16, 18 and 19).
        // When only legend bits are set, all vm reads are skipped and every gated view write below
        // is skipped too.
        if ((dirtyFlags & 0xdbac0L) != 0) {
            if ((dirtyFlags & 0xc0040L) != 0) {
                LiveData<String> vmTotalDeduction = null;
                if (vm != null) {
                    // read vm.totalDeduction
                    vmTotalDeduction = vm.getTotalDeduction();
                }
                // Re-registering on every pass moves the observer to whatever LiveData the vm now
                // returns; with no vm, null is passed and the slot no longer observes anything.
                updateLiveDataRegistration(6, vmTotalDeduction);
                String vmTotalDeductionGetValue = vmTotalDeduction != null ? vmTotalDeduction.getValue() : null;
                // The valueOvertime text is the lateAlertMsg resource formatted with the current
                // total deduction; a missing vm or empty LiveData passes null as the argument.
                lateAlertText = String.format(valueOvertime.getResources().getString(com.ellavia.domain.R.string.lateAlertMsg), vmTotalDeductionGetValue);
            }
            // Mask 0xc0280 holds the showLegend bit as well as showDeduction's, so a legend change
            // also re-runs this branch and, through it, the femaleFAb write.
            if ((dirtyFlags & 0xc0280L) != 0) {
                LiveData<Boolean> vmShowDeduction = null;
                if (vm != null) {
                    // read vm.showDeduction
                    vmShowDeduction = vm.getShowDeduction();
                }
                updateLiveDataRegistration(7, vmShowDeduction);
                showDeduction = ViewDataBinding.safeUnbox(vmShowDeduction != null ? vmShowDeduction.getValue() : null);
                // The outcome is recorded only on the local copy: 0x200000 for true and 0x100000
                // for false. The second stage tests 0x200000 to decide whether showLegend must be
                // combined with it.
                if (showDeduction) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                if (vm != null) {
                    // read vm.showLegend
                    vmShowLegend = vm.getShowLegend();
                }
                updateLiveDataRegistration(9, vmShowLegend);
                if (vmShowLegend != null) {
                    vmShowLegendGetValue = vmShowLegend.getValue();
                }
                // safeUnbox turns a null Boolean into false, so detailLayout gets false when there
                // is no vm or no value yet.
                showLegend = ViewDataBinding.safeUnbox(vmShowLegendGetValue);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                if (vm != null) {
                    // read vm.earlyGoingDates
                    vmEarlyGoingDates = vm.getEarlyGoingDates();
                }
                updateLiveDataRegistration(11, vmEarlyGoingDates);
                if (vmEarlyGoingDates != null) {
                    vmEarlyGoingDatesGetValue = vmEarlyGoingDates.getValue();
                }
                // A null or empty string gives length 0 and so false; a value of length 5 gives
                // true.
                earlyGoingDatesLength = vmEarlyGoingDatesGetValue != null ? vmEarlyGoingDatesGetValue.length() : 0;
                hasEarlyGoingDates = earlyGoingDatesLength > 0;
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (hasEarlyGoingDates) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                LiveData<String> vmMenuName = null;
                if (vm != null) {
                    // read vm.menuName
                    vmMenuName = vm.getMenuName();
                }
                updateLiveDataRegistration(12, vmMenuName);
                if (vmMenuName != null) {
                    vmMenuNameGetValue = vmMenuName.getValue();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                LiveData<Integer> vmMenuCount = null;
                if (vm != null) {
                    // read vm.menuCount
                    vmMenuCount = vm.getMenuCount();
                }
                updateLiveDataRegistration(13, vmMenuCount);
                // A null count unboxes to 0. Example: 0 makes both flags false; 1 makes
                // menuCountNotZero true and menuCountAboveOne false; 2 or more makes both true; a
                // negative count makes only menuCountNotZero true.
                int menuCount = ViewDataBinding.safeUnbox(vmMenuCount != null ? vmMenuCount.getValue() : null);
                menuCountAboveOne = menuCount > 1;
                menuCountNotZero = menuCount != 0;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                if (vm != null) {
                    // read vm.lateComingDates
                    vmLateComingDates = vm.getLateComingDates();
                }
                updateLiveDataRegistration(15, vmLateComingDates);
                if (vmLateComingDates != null) {
                    vmLateComingDatesGetValue = vmLateComingDates.getValue();
                }
                lateComingDatesLength = vmLateComingDatesGetValue != null ? vmLateComingDatesGetValue.length() : 0;
                hasLateComingDates = lateComingDatesLength > 0;
            }
            // Mask 0xd8800 also contains the early- and late-date bits, because rootLayout's
            // visibility depends on all three values.
            if ((dirtyFlags & 0xd8800L) != 0) {
                LiveData<CalenderType> vmCalendarType = null;
                if (vm != null) {
                    // read vm.calendarType
                    vmCalendarType = vm.getCalendarType();
                }
                updateLiveDataRegistration(16, vmCalendarType);
                CalenderType vmCalendarTypeGetValue = null;
                if (vmCalendarType != null) {
                    vmCalendarTypeGetValue = vmCalendarType.getValue();
                }
                // Compared by reference to the enum constant; a null value or a missing vm counts
                // as not ATTENDANCE.
                isAttendanceCalendar = vmCalendarTypeGetValue == CalenderType.ATTENDANCE;
                // 0x2000000 marks the ATTENDANCE branch for the second stage and for
                // showRootLayout; 0x1000000 records the other branch.
                if (isAttendanceCalendar) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        // deduction summary is shown only while the legend is hidden
        boolean showDeductionWithoutLegend = false;
        // Second stage: 0x2200000 is set when showDeduction came out true or the calendar is
        // ATTENDANCE, and only then are the combined values computed.
        if ((dirtyFlags & 0x2200000L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                LiveData<Boolean> showLegendSource;
                if (vm != null) {
                    showLegendSource = vm.getShowLegend();
                } else {
                    showLegendSource = vmShowLegend;
                }
                // Registers under slot 9 again, the same slot as the first stage, so showLegend
                // stays a single observation.
                updateLiveDataRegistration(9, showLegendSource);
                // A null LiveData falls back to the value read in the first stage. Example:
                // showDeduction true and showLegend false give showDeductionWithoutLegend true.
                showLegend = ViewDataBinding.safeUnbox(showLegendSource != null ? showLegendSource.getValue() : vmShowLegendGetValue);
                showDeductionWithoutLegend = !showLegend;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (vm != null) {
                    vmEarlyGoingDates = vm.getEarlyGoingDates();
                }
                updateLiveDataRegistration(11, vmEarlyGoingDates);
                if (vmEarlyGoingDates != null) {
                    vmEarlyGoingDatesGetValue = vmEarlyGoingDates.getValue();
                }
                // A null value falls back to the length found in the first stage. The branch bit
                // set next, 0x800000 or 0x400000, decides whether the late-coming dates are read.
                hasEarlyGoingDates = (vmEarlyGoingDatesGetValue != null ? vmEarlyGoingDatesGetValue.length() : earlyGoingDatesLength) > 0;
                if (hasEarlyGoingDates) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        // Resets the flag when the deduction branch did not run in this pass or came out false, so
        // femaleFAb can only get true for showDeduction true with showLegend false.
        if ((dirtyFlags & 0xc0280L) == 0 || !showDeduction) {
            showDeductionWithoutLegend = false;
        }
        // 0x400000 is only set under the ATTENDANCE branch with no early-going dates; only then do
        // the late-coming dates decide rootLayout.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (vm != null) {
                vmLateComingDates = vm.getLateComingDates();
            }
            updateLiveDataRegistration(15, vmLateComingDates);
            if (vmLateComingDates != null) {
                vmLateComingDatesGetValue = vmLateComingDates.getValue();
            }
            // As with the early-going dates, a null value falls back to the first-stage length.
            hasLateComingDates = (vmLateComingDatesGetValue != null ? vmLateComingDatesGetValue.length() : lateComingDatesLength) > 0;
        }
        // True only when the calendar block ran, the type is ATTENDANCE and at least one date
        // string is non-empty. Example: with ATTENDANCE, empty early-going dates and late-coming
        // dates of length 4, hasEarlyGoingDates is false and 0x400000 is set. hasLateComingDates
        // then becomes true, and so does showRootLayout.
        boolean showRootLayout = (dirtyFlags & 0xd8800L) != 0 && isAttendanceCalendar
                ? (dirtyFlags & 0x2000000L) != 0 ? hasEarlyGoingDates ? true : hasLateComingDates : false
                : false;
        // Each write below runs only under the mask that produced its value, so views not touched
        // by this pass keep what the last pass gave them.
        if ((dirtyFlags & 0xc2000L) != 0) {
            BaseAdapter.setVisibleGone(this.calendarContainer, menuCountNotZero);
            BaseAdapter.setVisibleGone(this.infoIcon, menuCountAboveOne);
        }
        // labelTotal receives the early-going string, and it shares hasEarlyGoingDates with
        // labelLate for visibility.
        if ((dirtyFlags & 0xc0800L) != 0) {
            BaseAdapter.setVisibleGone(this.labelTotal, hasEarlyGoingDates);
            TextViewBindingAdapter.setText(this.labelTotal, vmEarlyGoingDatesGetValue);
            BaseAdapter.setVisibleGone(this.labelLate, hasEarlyGoingDates);
        }
        // Also reached through the showLegend bit, since 0xc0280 contains it; the value is the
        // combined flag from the second stage.
        if ((dirtyFlags & 0xc0280L) != 0) {
            BaseAdapter.setVisibleGone(this.femaleFAb, showDeductionWithoutLegend);
        }
        // valueTotal and valueLate mirror the early-going pair, using the late-coming string.
        if ((dirtyFlags & 0xc8000L) != 0) {
            BaseAdapter.setVisibleGone(this.valueTotal, hasLateComingDates);
            TextViewBindingAdapter.setText(this.valueTotal, vmLateComingDatesGetValue);
            BaseAdapter.setVisibleGone(this.valueLate, hasLateComingDates);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            BaseAdapter.setVisibleGone(this.detailLayout, showLegend);
        }
        if ((dirtyFlags & 0xd8800L) != 0) {
            BaseAdapter.setVisibleGone(this.rootLayout, showRootLayout);
        }
        // Reached through the total-deduction bit, the vm bit or invalidateAll.
        if ((dirtyFlags & 0xc0040L) != 0) {
            TextViewBindingAdapter.setText(this.valueOvertime, lateAlertText);
        }
        // labelAbsent gets the menu name, which is null when there is no vm or no value.
        if ((dirtyFlags & 0xc1000L) != 0) {
            TextViewBindingAdapter.setText(this.labelAbsent, vmMenuNameGetValue);
        }
        // Legend children run last and on every pass, whatever this binding's bits were; each
        // child does its own work only if it has pending bindings.
        executeBindingsOn(legendHalfDay);
        executeBindingsOn(legendUnpaidLeave);
        executeBindingsOn(legendDeductionLeave);
        executeBindingsOn(legendOvertime);
        executeBindingsOn(legendArrears);
        executeBindingsOn(legendDeductionPd);
        executeBindingsOn(legendPaidLeave);
        executeBindingsOn(legendHolidays);
        executeBindingsOn(legendAbsent);
        executeBindingsOn(legendWeeklyOff);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): legendWeeklyOff
        flag 1 (0x2L): legendOvertime
        flag 2 (0x4L): legendHalfDay
        flag 3 (0x8L): legendDeductionLeave
        flag 4 (0x10L): legendHolidays
        flag 5 (0x20L): legendUnpaidLeave
        flag 6 (0x40L): vm.getTotalDeduction()
        flag 7 (0x80L): vm.getShowDeduction()
        flag 8 (0x100L): legendAbsent
        flag 9 (0x200L): vm.getShowLegend()
        flag 10 (0x400L): legendArrears
        flag 11 (0x800L): vm.getEarlyGoingDates()
        flag 12 (0x1000L): vm.getMenuName()
        flag 13 (0x2000L): vm.getMenuCount()
        flag 14 (0x4000L): legendDeductionPd
        flag 15 (0x8000L): vm.getLateComingDates()
        flag 16 (0x10000L): vm.getCalendarType()
        flag 17 (0x20000L): legendPaidLeave
        flag 18 (0x40000L): vm
        flag 19 (0x80000L): null
    flag mapping end*/
}

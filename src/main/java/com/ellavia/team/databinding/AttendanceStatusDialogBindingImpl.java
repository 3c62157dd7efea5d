/*
 * Binds an attendance-status dialog's views to an AttendanceStatusVm. It watches seven LiveData
 * fields of the view model and pushes their values into the submit button, the select-all
 * checkbox, the count texts, the date texts and the shift list. Each observed field, the view
 * model itself and a full refresh each own one bit in mDirtyFlags. Change callbacks, setViewModel
 * and invalidateAll set these bits. executeBindings then takes and clears them, re-reads only the
 * fields whose masks match, and writes only the matching views.
 */
package com.ellavia.team.databinding;

import app.util.UiHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.team.attendance_status.AttendanceStatusVm;

import java.util.List;

public class AttendanceStatusDialogBindingImpl extends AttendanceStatusDialogBinding {

    /**
     * Maps the layout ids of views that carry no binding expression to slots 10 to 16 of the
     * 17-entry array that mapBindings fills. Slots 0 to 9 hold the other views, and slot 0 is the
     * root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-update bits: 0x1 to 0x40 for observed fields 0 to 6 in onFieldChange order, 0x80 for
     * a new view model, and 0x100 for a full refresh. It starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x100. Read and written only under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.llDates, 10);
        sViewsWithIds.put(R.id.cl_from_date, 11);
        sViewsWithIds.put(R.id.fromLine, 12);
        sViewsWithIds.put(R.id.cl_to_date, 13);
        sViewsWithIds.put(R.id.toLine, 14);
        sViewsWithIds.put(R.id.materialCardView2, 15);
        sViewsWithIds.put(R.id.btnIgnore, 16);
    }

    public AttendanceStatusDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and fills a 17-slot array, which the private
        // constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private AttendanceStatusDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching ids 0 to 6 in onFieldChange and in
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 7
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[16]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tag of each of the ten views in slots 0 to 9, the ones mapBindings located by
        // tag rather than by id.
        this.btnSubmit.setTag(null);
        this.cbSelectAll.setTag(null);
        this.tvSelectedCount.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rvShifts.setTag(null);
        this.tvFromDateError.setTag(null);
        this.tvFromDate.setTag(null);
        this.tvEmployeeCount.setTag(null);
        this.tvToDateError.setTag(null);
        this.tvToDate.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Requests the first bind with the full-refresh bit, so the error texts are written along
        // with every field.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x100 is in every mask
                // executeBindings tests, so every field is re-read and every view written.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change callback whose rebind
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.team.attendance_status.AttendanceStatusVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.team.attendance_status.AttendanceStatusVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every field mask. After a new model, executeBindings re-reads and
            // re-registers all seven LiveData fields, but it skips the two error texts, which need
            // 0x100.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case casts to that slot's LiveData. A true result is what makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedCount((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFromDate((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSelectAll((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSubmitEnable((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelToDate((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelShifts((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedEmployees((LiveData) object, fieldId);
        }
        // An unknown slot marks nothing dirty.
        return false;
    }
    // fieldId 0 means the observed value itself changed
    private boolean onChangeViewModelSelectedCount(MutableLiveData ViewModelSelectedCount, int fieldId) {
        // Only a whole-value change sets the bit; any other fieldId is ignored and returns false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds tvFromDate through the 0x182 masks.
     */
    private boolean onChangeViewModelFromDate(MutableLiveData ViewModelFromDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds cbSelectAll through the 0x184 masks.
     */
    private boolean onChangeViewModelSelectAll(MutableLiveData ViewModelSelectAll, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds btnSubmit through the 0x188 masks.
     */
    private boolean onChangeViewModelSubmitEnable(MutableLiveData ViewModelSubmitEnable, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds tvToDate through the 0x190 masks.
     */
    private boolean onChangeViewModelToDate(MutableLiveData ViewModelToDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds rvShifts through the 0x1a0 masks.
     */
    private boolean onChangeViewModelShifts(LiveData ViewModelShifts, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds tvEmployeeCount through the 0x1c0 masks.
     */
    private boolean onChangeViewModelSelectedEmployees(LiveData ViewModelSelectedEmployees, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and is bound on the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeeSelectedText = null;
        boolean viewModelSubmitEnableGetValue = false;
        java.lang.String viewModelFromDateGetValue = null;
        boolean viewModelSelectAllGetValue = false;
        java.lang.String viewModelToDateGetValue = null;
        List viewModelShiftsGetValue = null;
        // These defaults reach the views when the view model or a LiveData is null: "0" for the
        // count, false for the checkbox and the submit button, null for the texts and the list.
        int viewModelSelectedCountGetValue = 0;
        AttendanceStatusVm viewModel = mViewModel;

        // 0x1ff covers all nine bits; with none set, no field is read and no view is written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask joins one field bit with 0x80 and 0x100. For example, 0x181 matches a
            // selectedCount change, a new view model, or a full refresh.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel != null ? viewModel.selectedCount : null
                    LiveData viewModelSelectedCount = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.selectedCount
                        viewModelSelectedCount = viewModel.selectedCount;
                    }


                    // Moves the slot-0 observer onto the current LiveData and off any previous
                    // one; with null, it only drops the old observer.
                    updateLiveDataRegistration(0, viewModelSelectedCount);


                    // safeUnbox turns a null value into 0.
                    viewModelSelectedCountGetValue = safeUnbox(viewModelSelectedCount != null ? (java.lang.Integer) viewModelSelectedCount.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel != null ? viewModel.fromDate : null
                    LiveData viewModelFromDate = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.fromDate
                        viewModelFromDate = viewModel.fromDate;
                    }


                    updateLiveDataRegistration(1, viewModelFromDate);


                    // A null LiveData leaves the from-date text null.
                    if (viewModelFromDate != null) {
                        viewModelFromDateGetValue = (java.lang.String) viewModelFromDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel != null ? viewModel.selectAll : null
                    LiveData viewModelSelectAll = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.selectAll
                        viewModelSelectAll = viewModel.selectAll;
                    }


                    updateLiveDataRegistration(2, viewModelSelectAll);


                    // A null value unboxes to false, leaving the checkbox unchecked.
                    viewModelSelectAllGetValue = safeUnbox(viewModelSelectAll != null ? (java.lang.Boolean) viewModelSelectAll.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel != null ? viewModel.submitEnable : null
                    LiveData viewModelSubmitEnable = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.submitEnable
                        viewModelSubmitEnable = viewModel.submitEnable;
                    }


                    updateLiveDataRegistration(3, viewModelSubmitEnable);


                    // A null value unboxes to false for the submit button.
                    viewModelSubmitEnableGetValue = safeUnbox(viewModelSubmitEnable != null ? (java.lang.Boolean) viewModelSubmitEnable.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel != null ? viewModel.toDate : null
                    LiveData viewModelToDate = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.toDate
                        viewModelToDate = viewModel.toDate;
                    }


                    updateLiveDataRegistration(4, viewModelToDate);


                    if (viewModelToDate != null) {
                        viewModelToDateGetValue = (java.lang.String) viewModelToDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel != null ? viewModel.shifts : null
                    LiveData viewModelShifts = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.shifts
                        viewModelShifts = viewModel.shifts;
                    }


                    updateLiveDataRegistration(5, viewModelShifts);


                    if (viewModelShifts != null) {
                        // The list may stay null here and is passed on as null to setShiftItems.
                        viewModelShiftsGetValue = (List) viewModelShifts.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel != null ? viewModel.selectedEmployees : null
                    LiveData viewModelSelectedEmployees = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.selectedEmployees
                        viewModelSelectedEmployees = viewModel.selectedEmployees;
                    }


                    updateLiveDataRegistration(6, viewModelSelectedEmployees);


                    List viewModelSelectedEmployeesGetValue = null;
                    if (viewModelSelectedEmployees != null) {
                        viewModelSelectedEmployeesGetValue = (List) viewModelSelectedEmployees.getValue();
                    }
                    // an empty or missing list counts as zero selected employees
                    int viewModelSelectedEmployeesGetValueInt0 = viewModelSelectedEmployeesGetValue != null ? viewModelSelectedEmployeesGetValue.size() : 0;
                    // Uses tvEmployeeCount's resources to format the employee_selected string with
                    // the size; for example, a list of three employees fills in 3.
                    employeeSelectedText = java.lang.String.format(this.tvEmployeeCount.getResources().getString(com.ellavia.domain.R.string.employee_selected),
                            viewModelSelectedEmployeesGetValueInt0);
            }
        }
        // Each write uses the same mask as its read, so a view is written only when its own field,
        // the view model, or a full refresh triggered this pass.
        if ((dirtyFlags & 0x188L) != 0) {

            this.btnSubmit.setEnable(viewModelSubmitEnableGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectAll, viewModelSelectAllGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.tvSelectedCount.setText(java.lang.String.valueOf(viewModelSelectedCountGetValue));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TeamBindingAdapterKt.setShiftItems(this.rvShifts, viewModelShiftsGetValue);
        }
        // Only a full refresh sets the two error views; their fixed strings depend on no
        // view-model field.
        if ((dirtyFlags & 0x100L) != 0) {

            UiHelpers.setTextFromResource(this.tvFromDateError, com.ellavia.domain.R.string.from_mandatory, this.tvFromDateError);
            UiHelpers.setTextFromResource(this.tvToDateError, com.ellavia.domain.R.string.to_mandatory, this.tvToDateError);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromDate, viewModelFromDateGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // employeeSelectedText is always computed under this same mask, so here it holds the
            // formatted text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmployeeCount, employeeSelectedText);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToDate, viewModelToDateGetValue);
        }
    }
}

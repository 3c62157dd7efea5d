/*
 * Binds an AssignShiftVm to the assign-shift dialog views using a dirty-bit mask. Setting the view
 * model, a change in one of seven observed LiveData fields, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask, re-reads only
 * the LiveData whose bits are set, and pushes their values to the views. The slot each LiveData is
 * registered under in executeBindings is the local field id that onFieldChange receives: slot 0,
 * errorMessageRes, maps to bit 0x1, through slot 6, weeklyOffPending, at 0x40. Bit 0x80 marks a
 * new view model and 0x100 a full refresh.
 */
package com.ellavia.team.databinding;

import app.util.UiHelpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.team.assign_shift.AssignShiftVm;

import java.util.List;

public class AssignShiftDilaogBindingImpl extends AssignShiftDilaogBinding {

    /**
     * Maps layout ids to slots 10 to 16 of the bindings array. Slots 0 to 9 hold the root and the
     * views whose tags the constructor clears, so mapBindings is asked for 17 slots in total.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDates, 10);
        sViewsWithIds.put(R.id.cl_from_date, 11);
        sViewsWithIds.put(R.id.fromLine, 12);
        sViewsWithIds.put(R.id.cl_to_date, 13);
        sViewsWithIds.put(R.id.toLine, 14);
        sViewsWithIds.put(R.id.materialCardView2, 15);
        sViewsWithIds.put(R.id.btnIgnore, 16);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x100, which
     * every mask in executeBindings includes.
     */
    public long mDirtyFlags = -1;

    public AssignShiftDilaogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 must cover the highest slot, 16, that sViewsWithIds assigns to
        // btnIgnore.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private AssignShiftDilaogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData slots, matching cases 0 to 6 of onFieldChange. The casts
        // fix which bindings slot feeds which parameter, for example slot 9 to btnSubmit and slot
        // 1 to tvSelectedCount.
        super(bindingComponent, root, 7
                , (EllaViaButton) bindings[16]
                , (EllaViaButton) bindings[9]
                , (AppCompatCheckBox) bindings[7]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[13]
                , (AppCompatTextView) bindings[6]
                , (View) bindings[12]
                , (LinearLayoutCompat) bindings[10]
                , (CardView) bindings[15]
                , (RecyclerView) bindings[8]
                , (View) bindings[14]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        // Clears the tags by which mapBindings located these views, so the views end up with no
        // tag.
        this.btnSubmit.setTag(null);
        this.cbSelectAll.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rvShifts.setTag(null);
        this.tvEmployeeCount.setTag(null);
        this.tvFromDate.setTag(null);
        this.tvFromDateError.setTag(null);
        this.tvSelectedCount.setTag(null);
        this.tvToDate.setTag(null);
        this.tvToDateError.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the fixed error texts and default values reach the views
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are dropped. That loses nothing,
            // because 0x100 alone selects every block in executeBindings.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set counts as pending, including 0x100 before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable id, so the caller learns that this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 23 is the id of the view model variable.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((AssignShiftVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable AssignShiftVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 makes the next pass re-read all seven LiveData fields from the new model.
            // That pass also moves each registration onto the new model's LiveData, or drops it
            // when the model is null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change reported with field id 0 (the whole value) marks its flag dirty.
        switch (localFieldId) {
            // Each case forwards to a handler that ORs in bit 1 << localFieldId. For example, slot
            // 3, isSubmitEnabled, sets 0x8. An unknown slot returns false and marks nothing.
            case 0:
                return onChangeViewModelErrorMessageRes((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelFromDateText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsShiftDropDownEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsSubmitEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelToDateText((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelShiftItems((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelWeeklyOffPending((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessageRes(MutableLiveData<Integer> ViewModelErrorMessageRes, int fieldId) {
        // The boolean result reports whether this change marked anything dirty. A change reported
        // under another field id leaves the mask as it was.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFromDateText(MutableLiveData<String> ViewModelFromDateText, int fieldId) {
        // Slot 1, fromDateText, marks bit 0x2 and is later read as a String for tvFromDate.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShiftDropDownEnabled(MutableLiveData<Boolean> ViewModelIsShiftDropDownEnabled, int fieldId) {
        // Slot 2, isShiftDropDownEnabled, marks bit 0x4 and later drives the checked state of
        // cbSelectAll.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSubmitEnabled(MutableLiveData<Boolean> ViewModelIsSubmitEnabled, int fieldId) {
        // Slot 3, isSubmitEnabled, marks bit 0x8 and later drives btnSubmit.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToDateText(MutableLiveData<String> ViewModelToDateText, int fieldId) {
        // Slot 4, toDateText, marks bit 0x10 and is later read as a String for tvToDate.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShiftItems(LiveData ViewModelShiftItems, int fieldId) {
        // Slots 5 and 6 arrive as raw LiveData rather than typed MutableLiveData. Their handling
        // is the same, with bits 0x20 and 0x40.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeeklyOffPending(LiveData ViewModelWeeklyOffPending, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the mask under the lock. A change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model, a LiveData or its value is null: 0, null
        // or false, and a count of 0.
        int errorMessageResValue = 0;
        String employeeSelectedText = null;
        boolean isSubmitEnabledValue = false;
        String viewModelFromDateTextValue = null;
        List viewModelShiftItemsValue = null;
        int employeesCount = 0;
        String viewModelToDateTextValue = null;
        AssignShiftVm viewModel = mViewModel;
        boolean viewModelIsShiftDropDownEnabledValue = false;
        LiveData viewModelWeeklyOffPending = null;
        List viewModelWeeklyOffPendingGetValue = null;

        // 0x1ff covers all nine bits, and each inner mask is one field's bit plus 0x80 and 0x100.
        // Example: after setViewModel alone the mask is 0x80, so every block runs. After only
        // toDateText changes the mask is 0x10, so only the 0x190 block runs.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData viewModelErrorMessageRes = null;
                if (viewModel != null) {
                    viewModelErrorMessageRes = viewModel.errorMessageRes;
                }
                // Registers slot 0 on the current LiveData so later changes come back through
                // onFieldChange case 0. Passing null drops the observer.
                updateLiveDataRegistration(0, viewModelErrorMessageRes);
                // safeUnbox turns a missing Integer into 0, so an empty LiveData yields 0.
                errorMessageResValue = ViewDataBinding.safeUnbox(
                        viewModelErrorMessageRes != null ? (Integer) viewModelErrorMessageRes.getValue() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelFromDateText = null;
                if (viewModel != null) {
                    viewModelFromDateText = viewModel.fromDateText;
                }
                updateLiveDataRegistration(1, viewModelFromDateText);
                if (viewModelFromDateText != null) {
                    viewModelFromDateTextValue = (String) viewModelFromDateText.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData viewModelIsShiftDropDownEnabled = null;
                if (viewModel != null) {
                    viewModelIsShiftDropDownEnabled = viewModel.isShiftDropDownEnabled;
                }
                updateLiveDataRegistration(2, viewModelIsShiftDropDownEnabled);
                // safeUnbox turns a missing Boolean into false, so the checkbox is unchecked until
                // a value arrives.
                viewModelIsShiftDropDownEnabledValue = ViewDataBinding.safeUnbox(
                        viewModelIsShiftDropDownEnabled != null ? (Boolean) viewModelIsShiftDropDownEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelIsSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelIsSubmitEnabled = viewModel.isSubmitEnabled;
                }
                updateLiveDataRegistration(3, viewModelIsSubmitEnabled);
                isSubmitEnabledValue = ViewDataBinding.safeUnbox(
                        viewModelIsSubmitEnabled != null ? (Boolean) viewModelIsSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelToDateText = null;
                if (viewModel != null) {
                    viewModelToDateText = viewModel.toDateText;
                }
                updateLiveDataRegistration(4, viewModelToDateText);
                if (viewModelToDateText != null) {
                    viewModelToDateTextValue = (String) viewModelToDateText.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData viewModelShiftItems = null;
                if (viewModel != null) {
                    viewModelShiftItems = viewModel.shiftItems;
                }
                updateLiveDataRegistration(5, viewModelShiftItems);
                if (viewModelShiftItems != null) {
                    // The list is passed on as is, so it can be null when there is no model or no
                    // value yet.
                    viewModelShiftItemsValue = (List) viewModelShiftItems.getValue();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    viewModelWeeklyOffPending = viewModel.weeklyOffPending;
                }

                updateLiveDataRegistration(6, viewModelWeeklyOffPending);

                if (viewModelWeeklyOffPending != null) {
                    viewModelWeeklyOffPendingGetValue = (List) viewModelWeeklyOffPending.getValue();
                }

                // Counts the entries of the weeklyOffPending list, giving 0 when the list or the
                // LiveData is null. Example: three entries give 3, which String.format puts into
                // the employee_selected pattern from tvSelectedCount's resources.
                employeesCount = ((viewModelWeeklyOffPendingGetValue) != null) ? viewModelWeeklyOffPendingGetValue.size() : 0;

                employeeSelectedText = String.format(tvSelectedCount.getResources().getString(com.ellavia.domain.R.string.employee_selected), Integer.valueOf(employeesCount));
            }
        }
        // The view writes use the same masks as the reads above, so a view is touched only when
        // its source was re-read in this pass.
        if ((dirtyFlags & 0x188L) != 0) {
            this.btnSubmit.setEnable(isSubmitEnabledValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbSelectAll, viewModelIsShiftDropDownEnabledValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // setText with an int treats the value as a string resource id, so errorMessageRes
            // must hold a valid one whenever this block runs.
            this.tvEmployeeCount.setText(errorMessageResValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // TeamBindingAdapterKt.setShiftItems receives null when there is no model or no value.
            TeamBindingAdapterKt.setShiftItems(this.rvShifts, viewModelShiftItemsValue);
        }
        // Only a full refresh (0x100) sets the two fixed error messages, since they depend on no
        // observed field.
        if ((dirtyFlags & 0x100L) != 0) {
            UiHelpers.setTextFromResource(this.tvFromDateError, com.ellavia.domain.R.string.from_date_mandatory, tvFromDateError);
            UiHelpers.setTextFromResource(this.tvToDateError, com.ellavia.domain.R.string.to_date_mandatory, tvToDateError);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.tvFromDate, viewModelFromDateTextValue);
        }
        // This shares mask 0x1c0 with the block that built employeeSelectedText, so that text is
        // always computed before it is set here.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.tvSelectedCount, employeeSelectedText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.tvToDate, viewModelToDateTextValue);
        }
    }
}

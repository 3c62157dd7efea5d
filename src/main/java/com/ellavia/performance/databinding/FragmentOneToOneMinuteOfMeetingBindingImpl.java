/*
 * Binds the one-to-one minutes-of-meeting layout to a MinuteOfMeetVm. Construction maps the views
 * and requests a full first pass. setViewModel and changes to the observed OneOnOneDetail LiveData
 * set dirty bits under the object's lock and schedule a rebind. executeBindings copies the
 * detail's agenda, plans, progress, problems, other minutes, date and time range, and the
 * employee's image, name and company line into the views. Local branch bits decide which pair of
 * values the company line is formatted from.
 */
package com.ellavia.performance.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.EmployeeInfo;
import com.ellavia.domain.model.performance.OneOnOneDetail;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.performance.MinuteOfMeetVm;

public class FragmentOneToOneMinuteOfMeetingBindingImpl extends FragmentOneToOneMinuteOfMeetingBinding {

    /**
     * Places the thirteen id-only views at slots 12 to 24 of the bindings array. Slots 0 to 11
     * come from binding tags, and the constructor casts must agree with both.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 12);
        sViewsWithIds.put(com.ellavia.domain.R.id.info, 13);
        sViewsWithIds.put(R.id.tv_agenda, 14);
        sViewsWithIds.put(R.id.cl_date_time, 15);
        sViewsWithIds.put(R.id.cl_requested_on, 16);
        sViewsWithIds.put(R.id.tv_requested_on, 17);
        sViewsWithIds.put(R.id.cl_approved_on, 18);
        sViewsWithIds.put(R.id.tv_approved_on, 19);
        sViewsWithIds.put(R.id.tv_feedback, 20);
        sViewsWithIds.put(R.id.tv_progress, 21);
        sViewsWithIds.put(R.id.tv_plans, 22);
        sViewsWithIds.put(R.id.tv_challenges, 23);
        sViewsWithIds.put(R.id.tv_any_feedback, 24);
    }
    /**
     * Slot 1, the container whose visibility follows whether the employee name is non-empty. It
     * has no field in the base class, so it is kept here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Collects the 25 views under root into one array, tagged views at their tag index and id-only
     * views at the index from sViewsWithIds.
     */
    public FragmentOneToOneMinuteOfMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private FragmentOneToOneMinuteOfMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single LiveData observed at slot 0. Casts follow
        // the base constructor's parameter order; for example, ivEmployeeImage is slot 2 and
        // tvChallenges is slot 10.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ellavia.essentials.widget.EllaViaImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears each bound view's tag now that mapBindings has used it to place the view.
        this.ivEmployeeImage.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCompany.setTag(null);
        this.tvEmployeeName.setTag(null);
        this.tvDateTime.setTag(null);
        this.tvDate.setTag(null);
        this.tvAgenda.setTag(null);
        this.tvOtherMinutes.setTag(null);
        this.tvPlans.setTag(null);
        this.tvProgress.setTag(null);
        this.tvChallenges.setTag(null);
        // Puts this binding on the root view. It must follow the root's tag clearing above, or
        // that clearing would erase it.
        setRootTag(root);
        // Requests a full first pass, so every view is filled before any view model arrives.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x4. Every view write in executeBindings is gated by a 0x7
     * mask, so this bit alone refreshes every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True between a change notification and the next executeBindings pass, which resets the bits
     * to zero.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. A non-null value of the wrong
     * type fails the cast with a ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.performance.MinuteOfMeetVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2, notifies listeners of the bindable property and schedules a
     * rebind. The views change later, in executeBindings.
     */
    @Override
    public final void setViewModel(com.ellavia.performance.MinuteOfMeetVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the OneOnOneDetail LiveData registered in executeBindings; changes reported
     * for other local fields are ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOneOnOneDetail((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.performance.OneOnOneDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, asking for a rebind, only for the BR._all id; other field ids
     * change nothing and return false.
     */
    private boolean onChangeViewModelOneOnOneDetail(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.performance.OneOnOneDetail> ViewModelOneOnOneDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the bits in one locked step, so a change during this pass sets fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MinuteOfMeetVm viewModel = this.mViewModel;
        // Any source bit (detail changed, view model set, full refresh) forces every value below
        // to be recomputed.
        long dirtyViewModel = dirtyFlags & 0x7L;
        String viewModelOneOnOneDetailRequestPlan;
        EmployeeInfo viewModelOneOnOneDetailEmployeeDetails;
        String viewModelOneOnOneDetailOtherMinutesOfMeeting;
        String viewModelOneOnOneDetailEmployeeDetailsCompanyName;
        String tvDateTimeText;
        boolean viewModelOneOnOneDetailEmployeeDetailsCompanyNameNotNull;
        String tvEmployeeNameText;
        boolean viewModelOneOnOneDetailEmployeeDetailsEmployeeNameNotNull;
        String viewModelOneOnOneDetailFormattedDate;
        String viewModelOneOnOneDetailRequestAgenda;
        String viewModelOneOnOneDetailRequestProgress;
        String viewModelOneOnOneDetailRequestProblems;
        String viewModelOneOnOneDetailEmployeeDetailsEmployeeName;
        String viewModelOneOnOneDetailEmployeeDetailsEmployeeImage;
        if (dirtyViewModel != 0) {
            LiveData viewModelOneOnOneDetailLiveData;
            if (viewModel != null) {
                viewModelOneOnOneDetailLiveData = viewModel.getOneOnOneDetail();
            } else {
                viewModelOneOnOneDetailLiveData = null;
            }
            // Points observation slot 0 at the current LiveData so later value changes reach
            // onFieldChange. A null model leaves it null.
            updateLiveDataRegistration(0, viewModelOneOnOneDetailLiveData);
            OneOnOneDetail viewModelOneOnOneDetail;
            if (viewModelOneOnOneDetailLiveData != null) {
                viewModelOneOnOneDetail = (OneOnOneDetail) viewModelOneOnOneDetailLiveData.getValue();
            } else {
                viewModelOneOnOneDetail = null;
            }
            String viewModelOneOnOneDetailRequestTime;
            String viewModelOneOnOneDetailRequestEndTime;
            // A null detail leaves every text null and the employee details absent, which also
            // nulls the name, code, company and image read next.
            if (viewModelOneOnOneDetail != null) {
                viewModelOneOnOneDetailRequestPlan = viewModelOneOnOneDetail.getRequestPlan();
                viewModelOneOnOneDetailRequestTime = viewModelOneOnOneDetail.getRequestTime();
                viewModelOneOnOneDetailFormattedDate = viewModelOneOnOneDetail.getFormattedDate();
                viewModelOneOnOneDetailEmployeeDetails = viewModelOneOnOneDetail.getEmployeeDetails();
                viewModelOneOnOneDetailRequestAgenda = viewModelOneOnOneDetail.getRequestAgenda();
                viewModelOneOnOneDetailRequestEndTime = viewModelOneOnOneDetail.getRequestEndTime();
                viewModelOneOnOneDetailRequestProgress = viewModelOneOnOneDetail.getRequestProgress();
                viewModelOneOnOneDetailRequestProblems = viewModelOneOnOneDetail.getRequestProblems();
                viewModelOneOnOneDetailOtherMinutesOfMeeting = viewModelOneOnOneDetail.getOtherMinutesOfMeeting();
            } else {
                viewModelOneOnOneDetailOtherMinutesOfMeeting = null;
                viewModelOneOnOneDetailRequestPlan = null;
                viewModelOneOnOneDetailRequestTime = null;
                viewModelOneOnOneDetailFormattedDate = null;
                viewModelOneOnOneDetailEmployeeDetails = null;
                viewModelOneOnOneDetailRequestAgenda = null;
                viewModelOneOnOneDetailRequestEndTime = null;
                viewModelOneOnOneDetailRequestProgress = null;
                viewModelOneOnOneDetailRequestProblems = null;
            }
            String viewModelOneOnOneDetailEmployeeDetailsEmployeeCode;
            if (viewModelOneOnOneDetailEmployeeDetails != null) {
                viewModelOneOnOneDetailEmployeeDetailsEmployeeCode = viewModelOneOnOneDetailEmployeeDetails.getEmployeeCode();
                viewModelOneOnOneDetailEmployeeDetailsCompanyName = viewModelOneOnOneDetailEmployeeDetails.getCompanyName();
                viewModelOneOnOneDetailEmployeeDetailsEmployeeName = viewModelOneOnOneDetailEmployeeDetails.getEmployeeName();
                viewModelOneOnOneDetailEmployeeDetailsEmployeeImage = viewModelOneOnOneDetailEmployeeDetails.getEmployeeImage();
            } else {
                viewModelOneOnOneDetailEmployeeDetailsEmployeeCode = null;
                viewModelOneOnOneDetailEmployeeDetailsCompanyName = null;
                viewModelOneOnOneDetailEmployeeDetailsEmployeeName = null;
                viewModelOneOnOneDetailEmployeeDetailsEmployeeImage = null;
            }
            // The start and end times fill the start_end_time_format resource in that order. The
            // name and employee code fill joiner_name_with_code the same way.
            tvDateTimeText = String.format(tvDateTime.getResources().getString(com.ellavia.domain.R.string.start_end_time_format),
                    viewModelOneOnOneDetailRequestTime, viewModelOneOnOneDetailRequestEndTime);
            viewModelOneOnOneDetailEmployeeDetailsCompanyNameNotNull = viewModelOneOnOneDetailEmployeeDetailsCompanyName != null;
            tvEmployeeNameText = String.format(tvEmployeeName.getResources().getString(com.ellavia.domain.R.string.joiner_name_with_code),
                    viewModelOneOnOneDetailEmployeeDetailsEmployeeName, viewModelOneOnOneDetailEmployeeDetailsEmployeeCode);
            // Records whether a company name exists: 0x10 if so, 0x8 if not. Only 0x10 lets the
            // sub-department be read below.
            if (dirtyViewModel != 0) {
                if (viewModelOneOnOneDetailEmployeeDetailsCompanyNameNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The container at slot 1 shows only for a name of at least one character; a null name
            // counts as length 0, giving false.
            viewModelOneOnOneDetailEmployeeDetailsEmployeeNameNotNull = (viewModelOneOnOneDetailEmployeeDetailsEmployeeName != null
                    ? viewModelOneOnOneDetailEmployeeDetailsEmployeeName.length() : 0) > 0;
        } else {
            viewModelOneOnOneDetailEmployeeDetailsEmployeeNameNotNull = false;
            viewModelOneOnOneDetailEmployeeDetailsCompanyNameNotNull = false;
            viewModelOneOnOneDetailOtherMinutesOfMeeting = null;
            tvEmployeeNameText = null;
            tvDateTimeText = null;
            viewModelOneOnOneDetailFormattedDate = null;
            viewModelOneOnOneDetailRequestAgenda = null;
            viewModelOneOnOneDetailRequestPlan = null;
            viewModelOneOnOneDetailEmployeeDetails = null;
            viewModelOneOnOneDetailEmployeeDetailsCompanyName = null;
            viewModelOneOnOneDetailRequestProgress = null;
            viewModelOneOnOneDetailRequestProblems = null;
            viewModelOneOnOneDetailEmployeeDetailsEmployeeName = null;
            viewModelOneOnOneDetailEmployeeDetailsEmployeeImage = null;
        }
        String viewModelOneOnOneDetailEmployeeDetailsEmployeeSubDepartment;
        boolean viewModelOneOnOneDetailEmployeeDetailsEmployeeSubDepartmentNotNull;
        // The sub-department is looked up only when a company name exists; otherwise its presence
        // flag stays false.
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModelOneOnOneDetailEmployeeDetails != null) {
                viewModelOneOnOneDetailEmployeeDetailsEmployeeSubDepartment = viewModelOneOnOneDetailEmployeeDetails.getEmployeeSubDepartment();
            } else {
                viewModelOneOnOneDetailEmployeeDetailsEmployeeSubDepartment = null;
            }
            viewModelOneOnOneDetailEmployeeDetailsEmployeeSubDepartmentNotNull = viewModelOneOnOneDetailEmployeeDetailsEmployeeSubDepartment != null;
        } else {
            viewModelOneOnOneDetailEmployeeDetailsEmployeeSubDepartmentNotNull = false;
            viewModelOneOnOneDetailEmployeeDetailsEmployeeSubDepartment = null;
        }
        // Turns the combined condition into 0x40 (company name and sub-department both present) or
        // 0x20 (anything else).
        long dirtyCompany = dirtyFlags & 0x7L;
        if (dirtyCompany != 0) {
            // company and sub department are shown only when both are present
            if (!viewModelOneOnOneDetailEmployeeDetailsCompanyNameNotNull) {
                viewModelOneOnOneDetailEmployeeDetailsEmployeeSubDepartmentNotNull = false;
            }
            if (dirtyCompany != 0) {
                if (viewModelOneOnOneDetailEmployeeDetailsEmployeeSubDepartmentNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            viewModelOneOnOneDetailEmployeeDetailsEmployeeSubDepartmentNotNull = false;
        }
        String tvCompanyText;
        // Fallback company line: designation, then department, in the company_format resource.
        // Example: a company name with a null sub-department sets 0x10, then 0x20, so this branch
        // runs.
        if ((dirtyFlags & 0x20L) != 0) {
            String viewModelOneOnOneDetailEmployeeDetailsEmployeeDepartment;
            String viewModelOneOnOneDetailEmployeeDetailsDesignation;
            if (viewModelOneOnOneDetailEmployeeDetails != null) {
                viewModelOneOnOneDetailEmployeeDetailsEmployeeDepartment = viewModelOneOnOneDetailEmployeeDetails.getEmployeeDepartment();
                viewModelOneOnOneDetailEmployeeDetailsDesignation = viewModelOneOnOneDetailEmployeeDetails.getDesignation();
            } else {
                viewModelOneOnOneDetailEmployeeDetailsEmployeeDepartment = null;
                viewModelOneOnOneDetailEmployeeDetailsDesignation = null;
            }
            tvCompanyText = String.format(tvCompany.getResources().getString(com.ellavia.domain.R.string.company_format),
                    viewModelOneOnOneDetailEmployeeDetailsDesignation, viewModelOneOnOneDetailEmployeeDetailsEmployeeDepartment);
        } else {
            tvCompanyText = null;
        }
        String tvCompanySubDepartmentText;
        // Preferred line: company name, then sub-department, in the same format resource. The
        // employee details are non-null whenever 0x40 is set, so the sub-department is read from
        // them again.
        if ((dirtyFlags & 0x40L) != 0) {
            String subDepartment = viewModelOneOnOneDetailEmployeeDetails != null
                    ? viewModelOneOnOneDetailEmployeeDetails.getEmployeeSubDepartment()
                    : viewModelOneOnOneDetailEmployeeDetailsEmployeeSubDepartment;
            tvCompanySubDepartmentText = String.format(tvCompany.getResources().getString(com.ellavia.domain.R.string.company_format),
                    viewModelOneOnOneDetailEmployeeDetailsCompanyName, subDepartment);
        } else {
            tvCompanySubDepartmentText = null;
        }
        long dirtyBindings = dirtyFlags & 0x7L;
        // Uses the sub-department line when both parts are present; otherwise tvCompanyText keeps
        // the designation line.
        if (dirtyBindings != 0) {
            if (viewModelOneOnOneDetailEmployeeDetailsEmployeeSubDepartmentNotNull) {
                tvCompanyText = tvCompanySubDepartmentText;
            }
        } else {
            tvCompanyText = null;
        }
        // All eleven setters run together whenever a source bit is set. The image view receives
        // the image URL together with the employee name.
        if (dirtyBindings != 0) {
            TextBindingAdapter.bindImageUrlAndName(this.ivEmployeeImage, viewModelOneOnOneDetailEmployeeDetailsEmployeeImage, viewModelOneOnOneDetailEmployeeDetailsEmployeeName);
            BaseAdapter.setVisibleGone(this.mboundView1, viewModelOneOnOneDetailEmployeeDetailsEmployeeNameNotNull);
            TextViewBindingAdapter.setText(this.tvCompany, tvCompanyText);
            TextViewBindingAdapter.setText(this.tvEmployeeName, tvEmployeeNameText);
            TextViewBindingAdapter.setText(this.tvDateTime, tvDateTimeText);
            TextViewBindingAdapter.setText(this.tvDate, viewModelOneOnOneDetailFormattedDate);
            TextViewBindingAdapter.setText(this.tvAgenda, viewModelOneOnOneDetailRequestAgenda);
            TextViewBindingAdapter.setText(this.tvOtherMinutes, viewModelOneOnOneDetailOtherMinutesOfMeeting);
            TextViewBindingAdapter.setText(this.tvPlans, viewModelOneOnOneDetailRequestPlan);
            TextViewBindingAdapter.setText(this.tvProgress, viewModelOneOnOneDetailRequestProgress);
            TextViewBindingAdapter.setText(this.tvChallenges, viewModelOneOnOneDetailRequestProblems);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.oneOnOneDetail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

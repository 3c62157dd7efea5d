/*
 * Binds the one-to-one details layout to a OneToOneVm. It reads six LiveData fields of the view
 * model, fills four input fields and three text views from the meeting details, shows a per-field
 * error on each input, and toggles between a veil recycler and the scroll view. Eight bits in
 * mDirtyFlags track what changed: bits 0x1 to 0x20 for the six observed LiveData, 0x40 for the
 * view model itself, and 0x80 for a full invalidation. setViewModel and the LiveData callbacks
 * raise bits and request a rebind; executeBindings then takes the bits, re-reads only the affected
 * values, re-registers observers and writes to the views.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.text.BindingHelpers;

public class LastOneToOneBindingImpl extends LastOneToOneBinding  {

    /**
     * Gives the errorMsg view, which has no binding expression, slot 10 in the bindings array so
     * it can still be found by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.errorMsg, 10);
    }
    /**
     * These four views are bound by expressions but not declared in the base class, so they are
     * kept here. The scroll view is toggled by isRejectVisible, and the three texts show the
     * agenda, date and time.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agendaText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    public LastOneToOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are filled. Slot 0 is the root; slots 1 to 4 are the scroll view and the
        // agenda, date and time texts. Slots 5 to 9 are the progress, plan, problems and
        // other-minutes fields and the veil recycler, and slot 10 is the error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LastOneToOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 reserves one observer slot per LiveData. Slots 0 to 5 used by
        // updateLiveDataRegistration and by the onFieldChange switch must stay within this count
        // and match each other.
        super(bindingComponent, root, 6
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[7]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[8]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[5]
            );
        this.problemsField.setTag(null);
        this.otherMinutesField.setTag(null);
        this.veilRecycler.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout root0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        root0.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.agendaText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.agendaText.setTag(null);
        this.dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.dateText.setTag(null);
        this.timeText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.timeText.setTag(null);
        this.planField.setTag(null);
        this.progressField.setTag(null);
        setRootTag(root);
        // Bit 0x80 is part of every mask in executeBindings, so the first pass fills every view
        // and registers all six observers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model arrives under the layout variable named vm; any other id is rejected with
        // false and changes nothing.
        if (com.ellavia.domain.BR.vm == variableId) {
            setViewModel((com.ellavia.inbox.details.one_to_one.OneToOneVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ellavia.inbox.details.one_to_one.OneToOneVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0). A new view
            // model therefore re-reads all six LiveData and moves each observer to the new
            // instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData emits. The slot number selects which dirty bit to raise;
        // an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOneToOneDetails((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPlanError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelOtherMinutesError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsRejectVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelProgressError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelProblemsError((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOneToOneDetails(androidx.lifecycle.MutableLiveData viewModelOneToOneDetails, int fieldId) {
        // Only a whole-object change id marks the details dirty. Returning true tells the base
        // class a rebind is needed, and any other id is ignored.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanError(androidx.lifecycle.MutableLiveData viewModelPlanError, int fieldId) {
        // The plan error raises bit 0x2, which feeds only the 0xc2 read and the plan field's error
        // write.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherMinutesError(androidx.lifecycle.MutableLiveData viewModelOtherMinutesError, int fieldId) {
        // The other-minutes error raises bit 0x4, which feeds only the 0xc4 block and the
        // other-minutes field's error.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRejectVisible(androidx.lifecycle.MutableLiveData viewModelIsRejectVisible, int fieldId) {
        // isRejectVisible raises bit 0x8, which feeds the 0xc8 block that toggles the veil
        // recycler and the scroll view.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressError(androidx.lifecycle.MutableLiveData viewModelProgressError, int fieldId) {
        // The progress error raises bit 0x10, matched by mask 0xd0 for the progress field's error.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProblemsError(androidx.lifecycle.MutableLiveData viewModelProblemsError, int fieldId) {
        // The problems error raises bit 0x20, matched by mask 0xe0 for the problems field's error.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means that a bit raised while this
            // pass runs is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A null view model, a null LiveData or a null value
        // therefore flows through as null text, a null error or a false flag.
        boolean longAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsRejectVisibleGetValue = false;
        java.lang.String viewModelOneToOneDetailsRequestProblems = null;
        java.lang.Integer viewModelPlanErrorGetValue = null;
        java.lang.Integer viewModelOtherMinutesErrorGetValue = null;
        com.ellavia.inbox.details.one_to_one.OneToOneVm viewModel = mViewModel;
        java.lang.String viewModelOneToOneDetailsTime = null;
        java.lang.Integer viewModelProgressErrorGetValue = null;
        java.lang.Integer viewModelProblemsErrorGetValue = null;
        boolean longAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsRejectVisibleGetValue = false;
        androidx.lifecycle.LiveData viewModelOneToOneDetails = null;
        com.ellavia.domain.model.inbox.OneToOne viewModelOneToOneDetailsGetValue = null;
        androidx.lifecycle.LiveData viewModelPlanError = null;
        androidx.lifecycle.LiveData viewModelOtherMinutesError = null;
        androidx.lifecycle.LiveData viewModelIsRejectVisible = null;
        androidx.lifecycle.LiveData viewModelProgressError = null;
        androidx.lifecycle.LiveData viewModelProblemsError = null;
        java.lang.Boolean viewModelIsRejectVisibleGetValue = null;
        com.ellavia.domain.model.inbox.OneToOne viewModelOneToOneDetailsLastMinutesOfMeetingDetails = null;
        java.lang.String viewModelOneToOneDetailsRequestProgress = null;
        java.lang.String viewModelOneToOneDetailsDate = null;
        java.lang.String viewModelOneToOneDetailsRequestAgenda = null;
        java.lang.String viewModelOneToOneDetailsRequestPlan = null;
        java.lang.String viewModelOneToOneDetailsOtherMinutesOfMeeting = null;

        // Mask 0xff is the union of all eight bits; when no bit is set, nothing is read and only
        // the write guards below are checked.
        if ((dirtyFlags & 0xffL) != 0) {


            // Worked case: after setViewModel the flags are 0x40, and 0x40 & 0xc1 is non-zero, so
            // the details are re-read. If only the details LiveData emits, the flags are 0x1, and
            // only this block and the 0xc1 writes run.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oneToOneDetails
                    viewModelOneToOneDetails = viewModel.oneToOneDetails;
                }
                // Registration runs even with a null LiveData, which drops any observer that a
                // previous view model left on slot 0.
                updateLiveDataRegistration(0, viewModelOneToOneDetails);


                if (viewModelOneToOneDetails != null) {
                    // read viewModel.oneToOneDetails.getValue()
                    viewModelOneToOneDetailsGetValue = (com.ellavia.domain.model.inbox.OneToOne) viewModelOneToOneDetails.getValue();
                }


                // Each step in the chain is null-guarded. A missing details value or a missing
                // last-minutes entry leaves all seven strings null.
                if (viewModelOneToOneDetailsGetValue != null) {
                    // read viewModel.oneToOneDetails.getValue().lastMinutesOfMeetingDetails
                    viewModelOneToOneDetailsLastMinutesOfMeetingDetails = viewModelOneToOneDetailsGetValue.getLastMinutesOfMeetingDetails();
                }


                if (viewModelOneToOneDetailsLastMinutesOfMeetingDetails != null) {
                    // read viewModel.oneToOneDetails.getValue().lastMinutesOfMeetingDetails.time
                    viewModelOneToOneDetailsTime = viewModelOneToOneDetailsLastMinutesOfMeetingDetails.getTime();
                    // read viewModel.oneToOneDetails.getValue().lastMinutesOfMeetingDetails.requestProblems
                    viewModelOneToOneDetailsRequestProblems = viewModelOneToOneDetailsLastMinutesOfMeetingDetails.getRequestProblems();
                    // read viewModel.oneToOneDetails.getValue().lastMinutesOfMeetingDetails.requestProgress
                    viewModelOneToOneDetailsRequestProgress = viewModelOneToOneDetailsLastMinutesOfMeetingDetails.getRequestProgress();
                    // read viewModel.oneToOneDetails.getValue().lastMinutesOfMeetingDetails.date
                    viewModelOneToOneDetailsDate = viewModelOneToOneDetailsLastMinutesOfMeetingDetails.getDate();
                    // read viewModel.oneToOneDetails.getValue().lastMinutesOfMeetingDetails.requestAgenda
                    viewModelOneToOneDetailsRequestAgenda = viewModelOneToOneDetailsLastMinutesOfMeetingDetails.getRequestAgenda();
                    // read viewModel.oneToOneDetails.getValue().lastMinutesOfMeetingDetails.requestPlan
                    viewModelOneToOneDetailsRequestPlan = viewModelOneToOneDetailsLastMinutesOfMeetingDetails.getRequestPlan();
                    // read viewModel.oneToOneDetails.getValue().lastMinutesOfMeetingDetails.otherMinutesOfMeeting
                    viewModelOneToOneDetailsOtherMinutesOfMeeting = viewModelOneToOneDetailsLastMinutesOfMeetingDetails.getOtherMinutesOfMeeting();
                }
            }
            // The plan error value is read as an Integer and passed as-is, possibly null, to the
            // plan field's error binding.
            if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.planError
                    viewModelPlanError = viewModel.planError;
                }
                updateLiveDataRegistration(1, viewModelPlanError);


                if (viewModelPlanError != null) {
                    // read viewModel.planError.getValue()
                    viewModelPlanErrorGetValue = (java.lang.Integer) viewModelPlanError.getValue();
                }
            }
            // Same read as the plan error, on observer slot 2, for the other-minutes field.
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.otherMinutesError
                    viewModelOtherMinutesError = viewModel.otherMinutesError;
                }
                updateLiveDataRegistration(2, viewModelOtherMinutesError);


                if (viewModelOtherMinutesError != null) {
                    // read viewModel.otherMinutesError.getValue()
                    viewModelOtherMinutesErrorGetValue = (java.lang.Integer) viewModelOtherMinutesError.getValue();
                }
            }
            // safeUnbox turns a null Boolean into false. With no value, the unboxed flag is false
            // and its negation is true.
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isRejectVisible
                    viewModelIsRejectVisible = viewModel.isRejectVisible();
                }
                updateLiveDataRegistration(3, viewModelIsRejectVisible);


                if (viewModelIsRejectVisible != null) {
                    // read viewModel.isRejectVisible.getValue()
                    viewModelIsRejectVisibleGetValue = (java.lang.Boolean) viewModelIsRejectVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRejectVisible.getValue())
                longAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsRejectVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRejectVisibleGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRejectVisible.getValue())
                longAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsRejectVisibleGetValue = !longAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsRejectVisibleGetValue;
            }
            // Progress error read on observer slot 4; mask 0xd0 combines bit 0x10 with the view
            // model and invalidation bits.
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressError
                    viewModelProgressError = viewModel.progressError;
                }
                updateLiveDataRegistration(4, viewModelProgressError);


                if (viewModelProgressError != null) {
                    // read viewModel.progressError.getValue()
                    viewModelProgressErrorGetValue = (java.lang.Integer) viewModelProgressError.getValue();
                }
            }
            // Problems error read on observer slot 5; mask 0xe0 combines bit 0x20 with the view
            // model and invalidation bits.
            if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.problemsError
                    viewModelProblemsError = viewModel.problemsError;
                }
                updateLiveDataRegistration(5, viewModelProblemsError);


                if (viewModelProblemsError != null) {
                    // read viewModel.problemsError.getValue()
                    viewModelProblemsErrorGetValue = (java.lang.Integer) viewModelProblemsError.getValue();
                }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when its source was re-read in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.problemsField, viewModelProblemsErrorGetValue);
        }
        // When the details or their last-minutes entry are null, all seven views receive null.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.problemsField, viewModelOneToOneDetailsRequestProblems);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.otherMinutesField, viewModelOneToOneDetailsOtherMinutesOfMeeting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agendaText, viewModelOneToOneDetailsRequestAgenda);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelOneToOneDetailsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelOneToOneDetailsTime);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.planField, viewModelOneToOneDetailsRequestPlan);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.progressField, viewModelOneToOneDetailsRequestProgress);
        }
        // Within this class, bit 0x80 is raised only by invalidateAll, so this block runs only on
        // a full invalidation. It marks each input field disabled and sets its text from a string
        // resource; neither step depends on the view model.
        if ((dirtyFlags & 0x80L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindDisabled(this.problemsField, true);
            com.ellavia.essentials.widget.EllaViaInputTextField2 viewModelProblemsFieldAndroidStringChallenges = this.problemsField;
            BindingHelpers.setFieldTextFromResource(viewModelProblemsFieldAndroidStringChallenges, com.ellavia.domain.R.string.challenges, viewModelProblemsFieldAndroidStringChallenges);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindDisabled(this.otherMinutesField, true);
            com.ellavia.essentials.widget.EllaViaInputTextField2 viewModelOtherMinutesFieldAndroidStringAnyFeedback = this.otherMinutesField;
            BindingHelpers.setFieldTextFromResource(viewModelOtherMinutesFieldAndroidStringAnyFeedback, com.ellavia.domain.R.string.any_feedback, viewModelOtherMinutesFieldAndroidStringAnyFeedback);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindDisabled(this.planField, true);
            com.ellavia.essentials.widget.EllaViaInputTextField2 viewModelPlanFieldAndroidStringPlans = this.planField;
            BindingHelpers.setFieldTextFromResource(viewModelPlanFieldAndroidStringPlans, com.ellavia.domain.R.string.plans, viewModelPlanFieldAndroidStringPlans);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindDisabled(this.progressField, true);
            com.ellavia.essentials.widget.EllaViaInputTextField2 viewModelProgressFieldAndroidStringProgress = this.progressField;
            BindingHelpers.setFieldTextFromResource(viewModelProgressFieldAndroidStringProgress, com.ellavia.domain.R.string.progress, viewModelProgressFieldAndroidStringProgress);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.otherMinutesField, viewModelOtherMinutesErrorGetValue);
        }
        // The veil recycler gets the negated flag and the scroll view the flag itself, so the two
        // always receive opposite values. With a null isRejectVisible value, the veil recycler
        // gets true and the scroll view false.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.veilRecycler, longAndroidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsRejectVisibleGetValue);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.scrollView, longAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsRejectVisibleGetValue);
        }
        // The plan error may be null; it is passed unchanged to the adapter.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.planField, viewModelPlanErrorGetValue);
        }
        // The progress error is written only when bit 0x10, 0x40 or 0x80 was set in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.progressField, viewModelProgressErrorGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oneToOneDetails
        flag 1 (0x2L): viewModel.planError
        flag 2 (0x4L): viewModel.otherMinutesError
        flag 3 (0x8L): viewModel.isRejectVisible
        flag 4 (0x10L): viewModel.progressError
        flag 5 (0x20L): viewModel.problemsError
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

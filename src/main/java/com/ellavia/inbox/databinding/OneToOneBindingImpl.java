/*
 * Connects a one-to-one meeting screen to OneToOneVm. Eleven LiveData fields of the view model
 * drive four input fields and their error messages, a loading indicator, a no-data label and four
 * header texts. Edits typed into the input fields flow back into the view model's string LiveData
 * through the inverse listeners. Each LiveData change sets one bit in mDirtyFlags through
 * onFieldChange, setViewModel sets 0x800 and invalidateAll sets 0x1000. executeBindings then takes
 * and clears the flags under the lock and refreshes only the views whose bits are set. Because
 * 0x800 and 0x1000 are part of every section mask, a new view model or a full invalidation rereads
 * every field.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.EmployeeInfo;
import com.ellavia.domain.model.inbox.OneToOne;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.one_to_one.OneToOneVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import app.ui.text.BindingHelpers;

@SuppressWarnings("unchecked")
public class OneToOneBindingImpl extends OneToOneBinding {

    /**
     * Maps the layout ids of views that have an id but no binding expression to their slots in the
     * bindings array; slots 12, 13 and 14 are later handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailsHeading, 12);
        sViewsWithIds.put(R.id.viewShowOneToOne, 13);
        sViewsWithIds.put(R.id.errorMsg, 14);
    }
    // listeners
    public InverseBindingListener challengesFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited text back into viewModel.problems
            String viewModelProblemsGetValue = TextBindingAdapter.getInputValue(OneToOneBindingImpl.this.challengesField);
            OneToOneVm viewModel = OneToOneBindingImpl.this.mViewModel;
            boolean androidDbViewModelNonNull = viewModel != null;
            if (androidDbViewModelNonNull) {
                MutableLiveData<String> viewModelProblems = viewModel.problems;
                boolean androidDbViewModelProblemsJavaLangObjectNull = viewModelProblems != null;
                if (androidDbViewModelProblemsJavaLangObjectNull) {
                    viewModelProblems.setValue(viewModelProblemsGetValue);
                }
            }
        }
    };
    /**
     * Reads from feedbackField but stores into viewModel.otherMinutes; executeBindings pairs the
     * same two names in its 0x1808 and 0x1900 sections.
     */
    public InverseBindingListener otherMinutesFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited text back into viewModel.otherMinutes
            String viewModelOtherMinutesGetValue = TextBindingAdapter.getInputValue(OneToOneBindingImpl.this.feedbackField);
            OneToOneVm viewModel = OneToOneBindingImpl.this.mViewModel;
            boolean androidDbViewModelNonNull = viewModel != null;
            if (androidDbViewModelNonNull) {
                MutableLiveData<String> viewModelOtherMinutes = viewModel.otherMinutes;
                boolean androidDbViewModelOtherMinutesJavaLangObjectNull = viewModelOtherMinutes != null;
                if (androidDbViewModelOtherMinutesJavaLangObjectNull) {
                    viewModelOtherMinutes.setValue(viewModelOtherMinutesGetValue);
                }
            }
        }
    };
    public InverseBindingListener planFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited text back into viewModel.plan
            String viewModelPlanGetValue = TextBindingAdapter.getInputValue(OneToOneBindingImpl.this.planField);
            OneToOneVm viewModel = OneToOneBindingImpl.this.mViewModel;
            boolean androidDbViewModelNonNull = viewModel != null;
            if (androidDbViewModelNonNull) {
                MutableLiveData<String> viewModelPlan = viewModel.plan;
                boolean androidDbViewModelPlanJavaLangObjectNull = viewModelPlan != null;
                if (androidDbViewModelPlanJavaLangObjectNull) {
                    viewModelPlan.setValue(viewModelPlanGetValue);
                }
            }
        }
    };
    public InverseBindingListener progressFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited text back into viewModel.progress
            String viewModelProgressGetValue = TextBindingAdapter.getInputValue(OneToOneBindingImpl.this.progressField);
            OneToOneVm viewModel = OneToOneBindingImpl.this.mViewModel;
            boolean androidDbViewModelNonNull = viewModel != null;
            if (androidDbViewModelNonNull) {
                MutableLiveData<String> viewModelProgress = viewModel.progress;
                boolean androidDbViewModelProgressJavaLangObjectNull = viewModelProgress != null;
                if (androidDbViewModelProgressJavaLangObjectNull) {
                    viewModelProgress.setValue(viewModelProgressGetValue);
                }
            }
        }
    };
    /**
     * One bit per tracked source, as listed in the flag mapping at the end of the class. The
     * starting value of -1 marks everything dirty until the constructor's invalidateAll replaces
     * it with 0x1000. Every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    public final NestedScrollView mboundView1;
    public final AppCompatTextView noData;
    public final AppCompatTextView oneToOneDetails;
    public final AppCompatTextView timeText;
    public final AppCompatTextView oneToOneDate;
    public final AppCompatTextView oneToOneTime;

    public OneToOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 15 views, slots 0 to 14, from the layout into the array that the
        // private constructor casts and distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private OneToOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 here is the number of LiveData slots, 0 to 10, that executeBindings can register,
        // and it matches the cases in onFieldChange.
        super(bindingComponent, root, 11
            , (EllaViaInputTextField2) bindings[8]
            , (EllaViaInputTextField2) bindings[9]
            , (VeilRecyclerFrameView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[14]
            , (EllaViaInputTextField2) bindings[7]
            , (EllaViaInputTextField2) bindings[6]
            , (AppCompatTextView) bindings[13]
            );
        // Clears the tags the layout used to mark bound views, once those views have been looked
        // up.
        this.challengesField.setTag(null);
        this.feedbackField.setTag(null);
        this.loading.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.noData = (AppCompatTextView) bindings[10];
        this.noData.setTag(null);
        this.oneToOneDetails = (AppCompatTextView) bindings[2];
        this.oneToOneDetails.setTag(null);
        this.timeText = (AppCompatTextView) bindings[3];
        this.timeText.setTag(null);
        this.oneToOneDate = (AppCompatTextView) bindings[4];
        this.oneToOneDate.setTag(null);
        this.oneToOneTime = (AppCompatTextView) bindings[5];
        this.oneToOneTime.setTag(null);
        this.planField.setTag(null);
        this.progressField.setTag(null);
        setRootTag(root);
        // Marks the initial-binding bit so the first executeBindings installs the listeners and
        // reads every field.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The earlier bits can be dropped because 0x1000 alone
                // passes every section mask in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the state before the first executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller knows it was
        // not applied. A value of the wrong type fails the cast with ClassCastException.
        if (com.ellavia.domain.BR.vm == variableId) {
            setViewModel((OneToOneVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(OneToOneVm ViewModel) {
        // The field is stored before the bit is set. Bit 0x800 is in every section mask, so the
        // next pass reads each LiveData again from the new view model and registers it in its
        // slot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and slot n sets
        // bit 1 << n. For example, slot 5 (oneToOneDetails) leads to 0x20, and slot 10
        // (problemsError) leads to 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProblems((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlanError((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressError((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOtherMinutes((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAllFieldsEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelOneToOneDetails((MutableLiveData<OneToOne>) object, fieldId);
            case 6 :
                return onChangeViewModelPlan((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelProgress((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelOtherMinutesError((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelProblemsError((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of BR._all dirties the binding; returning true asks for a rebind. The ten
     * handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelProblems(MutableLiveData<String> ViewModelProblems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanError(MutableLiveData<Integer> ViewModelPlanError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressError(MutableLiveData<Integer> ViewModelProgressError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherMinutes(MutableLiveData<String> ViewModelOtherMinutes, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllFieldsEmpty(MutableLiveData<Boolean> ViewModelAllFieldsEmpty, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneToOneDetails(MutableLiveData<OneToOne> ViewModelOneToOneDetails, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlan(MutableLiveData<String> ViewModelPlan, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(MutableLiveData<String> ViewModelProgress, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherMinutesError(MutableLiveData<Integer> ViewModelOtherMinutesError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProblemsError(MutableLiveData<Integer> ViewModelProblemsError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated lands in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneToOneVm viewModel = mViewModel;
        String viewModelProblemsGetValue = null;
        Integer viewModelPlanErrorGetValue = null;
        Integer viewModelProgressErrorGetValue = null;
        String viewModelOtherMinutesGetValue = null;
        boolean viewModelAllFieldsEmptyGetValue = false;
        String viewModelOneToOneDateText = null;
        String viewModelOneToOneDetailsRequestAgenda = null;
        String viewModelOneToOneTimeText = null;
        String oneOnOneBetweenText = null;
        String viewModelPlanGetValue = null;
        String viewModelProgressGetValue = null;
        Integer viewModelOtherMinutesErrorGetValue = null;
        boolean viewModelLoadingGetValue = false;
        boolean viewModelLoadingGetValue1 = false;
        Integer viewModelProblemsErrorGetValue = null;

        // 0x1fff covers all 13 bits; when none is set, no LiveData is read, and the view writes
        // below are skipped too because each of their masks is a subset.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 is the problems bit 0x1 plus the view-model bit 0x800 plus the initial
            // bit 0x1000. Every section below uses the same pattern with its own field bit.
            if ((dirtyFlags & 0x1801L) != 0) {
                    LiveData viewModelProblems = null;
                    if (viewModel != null) {
                        // read viewModel.problems
                        viewModelProblems = viewModel.problems;
                    }
                    // Registers slot 0 even when the LiveData is null, so a missing view model
                    // replaces whatever was observed in that slot before.
                    updateLiveDataRegistration(0, viewModelProblems);


                    if (viewModelProblems != null) {
                        // read viewModel.problems.getValue()
                        viewModelProblemsGetValue = (String) viewModelProblems.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    LiveData viewModelPlanError = null;
                    if (viewModel != null) {
                        // read viewModel.planError
                        viewModelPlanError = viewModel.planError;
                    }
                    updateLiveDataRegistration(1, viewModelPlanError);


                    if (viewModelPlanError != null) {
                        // read viewModel.planError.getValue()
                        viewModelPlanErrorGetValue = (Integer) viewModelPlanError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    LiveData viewModelProgressError = null;
                    if (viewModel != null) {
                        // read viewModel.progressError
                        viewModelProgressError = viewModel.progressError;
                    }
                    updateLiveDataRegistration(2, viewModelProgressError);


                    if (viewModelProgressError != null) {
                        // read viewModel.progressError.getValue()
                        viewModelProgressErrorGetValue = (Integer) viewModelProgressError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    LiveData viewModelOtherMinutes = null;
                    if (viewModel != null) {
                        // read viewModel.otherMinutes
                        viewModelOtherMinutes = viewModel.otherMinutes;
                    }
                    updateLiveDataRegistration(3, viewModelOtherMinutes);


                    if (viewModelOtherMinutes != null) {
                        // read viewModel.otherMinutes.getValue()
                        viewModelOtherMinutesGetValue = (String) viewModelOtherMinutes.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    LiveData viewModelAllFieldsEmpty = null;
                    if (viewModel != null) {
                        // read viewModel.allFieldsEmpty
                        viewModelAllFieldsEmpty = viewModel.allFieldsEmpty;
                    }
                    updateLiveDataRegistration(4, viewModelAllFieldsEmpty);


                    // read viewModel.allFieldsEmpty.getValue()
                    viewModelAllFieldsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelAllFieldsEmpty != null ? (Boolean) viewModelAllFieldsEmpty.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    LiveData viewModelOneToOneDetails = null;
                    if (viewModel != null) {
                        // read viewModel.oneToOneDetails
                        viewModelOneToOneDetails = viewModel.oneToOneDetails;
                    }
                    updateLiveDataRegistration(5, viewModelOneToOneDetails);


                    OneToOne viewModelOneToOneDetailsGetValue = null;
                    if (viewModelOneToOneDetails != null) {
                        // read viewModel.oneToOneDetails.getValue()
                        viewModelOneToOneDetailsGetValue = (OneToOne) viewModelOneToOneDetails.getValue();
                    }


                    // When oneToOneDetails or its value is null, the name, date, agenda and time
                    // all stay null, and the heading is still formatted, with null names.
                    EmployeeInfo viewModelOneToOneDetailsEmployeeDetails = null;
                    String viewModelOneToOneDetailsRequestToEmployeeName = null;
                    if (viewModelOneToOneDetailsGetValue != null) {
                        // read viewModel.oneToOneDetails.employeeDetails
                        viewModelOneToOneDetailsEmployeeDetails = viewModelOneToOneDetailsGetValue.getEmployeeDetails();
                        // read viewModel.oneToOneDetails.requestToEmployeeName
                        viewModelOneToOneDetailsRequestToEmployeeName = viewModelOneToOneDetailsGetValue.getRequestToEmployeeName();
                        // read viewModel.oneToOneDetails.date
                        viewModelOneToOneDateText = viewModelOneToOneDetailsGetValue.getDate();
                        // read viewModel.oneToOneDetails.requestAgenda
                        viewModelOneToOneDetailsRequestAgenda = viewModelOneToOneDetailsGetValue.getRequestAgenda();
                        // read viewModel.oneToOneDetails.time
                        viewModelOneToOneTimeText = viewModelOneToOneDetailsGetValue.getTime();
                    }


                    String viewModelOneToOneDetailsEmployeeDetailsEmployeeName = null;
                    if (viewModelOneToOneDetailsEmployeeDetails != null) {
                        // read viewModel.oneToOneDetails.employeeDetails.employeeName
                        viewModelOneToOneDetailsEmployeeDetailsEmployeeName = viewModelOneToOneDetailsEmployeeDetails.getEmployeeName();
                    }


                    // heading built from the one_on_one_between format with both participant names
                    oneOnOneBetweenText = String.format(oneToOneDetails.getResources().getString(com.ellavia.domain.R.string.one_on_one_between), viewModelOneToOneDetailsEmployeeDetailsEmployeeName, viewModelOneToOneDetailsRequestToEmployeeName);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    LiveData viewModelPlan = null;
                    if (viewModel != null) {
                        // read viewModel.plan
                        viewModelPlan = viewModel.plan;
                    }
                    updateLiveDataRegistration(6, viewModelPlan);


                    if (viewModelPlan != null) {
                        // read viewModel.plan.getValue()
                        viewModelPlanGetValue = (String) viewModelPlan.getValue();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    LiveData viewModelProgress = null;
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    updateLiveDataRegistration(7, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = (String) viewModelProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    LiveData viewModelOtherMinutesError = null;
                    if (viewModel != null) {
                        // read viewModel.otherMinutesError
                        viewModelOtherMinutesError = viewModel.otherMinutesError;
                    }
                    updateLiveDataRegistration(8, viewModelOtherMinutesError);


                    if (viewModelOtherMinutesError != null) {
                        // read viewModel.otherMinutesError.getValue()
                        viewModelOtherMinutesErrorGetValue = (Integer) viewModelOtherMinutesError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    LiveData viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateLiveDataRegistration(9, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                    // read !viewModel.loading.getValue()
                    viewModelLoadingGetValue1 = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelLoadingGetValue));
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    LiveData viewModelProblemsError = null;
                    if (viewModel != null) {
                        // read viewModel.problemsError
                        viewModelProblemsError = viewModel.problemsError;
                    }
                    updateLiveDataRegistration(10, viewModelProblemsError);


                    if (viewModelProblemsError != null) {
                        // read viewModel.problemsError.getValue()
                        viewModelProblemsErrorGetValue = (Integer) viewModelProblemsError.getValue();
                    }
            }
        }
        // View updates happen only after every read above, and each one is guarded by the same
        // mask as the read that produced its value.
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.challengesField, viewModelProblemsErrorGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextBindingAdapter.bindInputValue(this.challengesField, viewModelProblemsGetValue);
        }
        // Runs only on a pass that includes the initial bit. Input listeners, labels from string
        // resources and the 500-character limit are therefore set up once, not on every LiveData
        // change.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextBindingAdapter.setInputListeners(this.challengesField, this.challengesFieldandroidTextAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.challengesField, com.ellavia.domain.R.string.challenges, this.challengesField);
            this.challengesField.setMaxLength(500);
            TextBindingAdapter.setInputListeners(this.feedbackField, this.otherMinutesFieldandroidTextAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.feedbackField, com.ellavia.domain.R.string.any_feedback, this.feedbackField);
            this.feedbackField.setMaxLength(500);
            TextBindingAdapter.setInputListeners(this.planField, this.planFieldandroidTextAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.planField, com.ellavia.domain.R.string.plans, this.planField);
            this.planField.setMaxLength(500);
            TextBindingAdapter.setInputListeners(this.progressField, this.progressFieldandroidTextAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.progressField, com.ellavia.domain.R.string.progress, this.progressField);
            this.progressField.setMaxLength(500);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.feedbackField, viewModelOtherMinutesErrorGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextBindingAdapter.bindInputValue(this.feedbackField, viewModelOtherMinutesGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            BaseAdapter.setVisibleGone(this.loading, viewModelLoadingGetValue);
            // The loading view and the form container always receive opposite flags in the same
            // pass.
            BaseAdapter.setVisibleGone(this.mboundView1, viewModelLoadingGetValue1);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            BaseAdapter.setVisibleGone(this.noData, viewModelAllFieldsEmptyGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // timeText receives the request agenda, while oneToOneTime receives the time; the date
            // and time come from the same OneToOne value.
            TextViewBindingAdapter.setText(this.oneToOneDetails, oneOnOneBetweenText);
            TextViewBindingAdapter.setText(this.timeText, viewModelOneToOneDetailsRequestAgenda);
            TextViewBindingAdapter.setText(this.oneToOneDate, viewModelOneToOneDateText);
            TextViewBindingAdapter.setText(this.oneToOneTime, viewModelOneToOneTimeText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.planField, viewModelPlanErrorGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextBindingAdapter.bindInputValue(this.planField, viewModelPlanGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.progressField, viewModelProgressErrorGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextBindingAdapter.bindInputValue(this.progressField, viewModelProgressGetValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.problems
        flag 1 (0x2L): viewModel.planError
        flag 2 (0x4L): viewModel.progressError
        flag 3 (0x8L): viewModel.otherMinutes
        flag 4 (0x10L): viewModel.allFieldsEmpty
        flag 5 (0x20L): viewModel.oneToOneDetails
        flag 6 (0x40L): viewModel.plan
        flag 7 (0x80L): viewModel.progress
        flag 8 (0x100L): viewModel.otherMinutesError
        flag 9 (0x200L): viewModel.loading
        flag 10 (0x400L): viewModel.problemsError
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): initial binding
    flag mapping end*/
}

/*
 * Binds a one-on-one evaluation screen to OneOnOnePIpEvaluationVm. Nine LiveData fields of the
 * view model fill four editable text inputs, their error messages, and a read-only header with
 * time, date, agenda, photo, name and company line. Four inverse listeners write the user's typing
 * back into the problems, otherMinutes, requestPlan and progress LiveData. Pending work is kept as
 * bits in mDirtyFlags, set by invalidateAll, setViewModel and the onChange handlers, and
 * executeBindings later consumes those bits to re-read only the affected LiveData and touch only
 * the affected views. Local field ids 0 to 8 tie each registration made in executeBindings to the
 * matching case in onFieldChange, so the two lists must stay in step.
 */
package com.ellavia.pip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.EmployeeInfo;
import com.ellavia.domain.model.performance.OneOnOneDetail;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.pipApproval.evaluation.OneOnOnePIpEvaluationVm;
import app.ui.text.BindingHelpers;

public class FragmentOneToOnePipEvaluationBindingImpl extends FragmentOneToOnePipEvaluationBinding {

    /**
     * Maps layout ids of views that carry no binding expression to their slots in the array
     * mapBindings fills, so the constructor can still hand them to the base class; these take
     * slots 14 to 17, after the bound views in slots 0 to 13.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.cl_header, 15);
        sViewsWithIds.put(com.ellavia.domain.R.id.info, 16);
        sViewsWithIds.put(R.id.cl_buttons, 17);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The agenda field (slot 5) gets a label and the request agenda, but unlike the four editable
     * inputs it has no inverse listener, so text typed into it is never written back to the view
     * model.
     */
    public final EllaViaInputTextField2 rootLayout2;
    /**
     * Copies the text of firstInput into viewModel.problems; when no view model is set, or its
     * problems LiveData is null, the typed text is simply not stored.
     */
    public InverseBindingListener firstInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.problems.getValue()
            //         is viewModel.problems.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextBindingAdapter.getInputValue(firstInput);
            // localize variables for thread safety
            // viewModel.problems != null
            boolean viewModelProblemsJavaLangObjectNull = false;
            // viewModel
            OneOnOnePIpEvaluationVm viewModel = mViewModel;
            // viewModel.problems
            MutableLiveData<String> viewModelProblems = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProblems = viewModel.problems;

                viewModelProblemsJavaLangObjectNull = (viewModelProblems) != (null);
                if (viewModelProblemsJavaLangObjectNull) {




                    viewModelProblems.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for firstInput, taking secondInput's text into viewModel.otherMinutes
     * under the same two null checks.
     */
    public InverseBindingListener secondInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherMinutes.getValue()
            //         is viewModel.otherMinutes.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextBindingAdapter.getInputValue(secondInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otherMinutes
            MutableLiveData<String> viewModelOtherMinutes = null;
            // viewModel.otherMinutes != null
            boolean viewModelOtherMinutesJavaLangObjectNull = false;
            // viewModel
            OneOnOnePIpEvaluationVm viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtherMinutes = viewModel.otherMinutes;

                viewModelOtherMinutesJavaLangObjectNull = (viewModelOtherMinutes) != (null);
                if (viewModelOtherMinutesJavaLangObjectNull) {




                    viewModelOtherMinutes.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, taking fifthInput's text into viewModel.requestPlan.
     */
    public InverseBindingListener fifthInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.requestPlan.getValue()
            //         is viewModel.requestPlan.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextBindingAdapter.getInputValue(fifthInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.requestPlan != null
            boolean viewModelRequestPlanJavaLangObjectNull = false;
            // viewModel.requestPlan
            MutableLiveData<String> viewModelRequestPlan = null;
            // viewModel
            OneOnOnePIpEvaluationVm viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequestPlan = viewModel.requestPlan;

                viewModelRequestPlanJavaLangObjectNull = (viewModelRequestPlan) != (null);
                if (viewModelRequestPlanJavaLangObjectNull) {




                    viewModelRequestPlan.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, taking sixthInput's text into viewModel.progress.
     */
    public InverseBindingListener sixthInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.progress.getValue()
            //         is viewModel.progress.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextBindingAdapter.getInputValue(sixthInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.progress != null
            boolean viewModelProgressJavaLangObjectNull = false;
            // viewModel
            OneOnOnePIpEvaluationVm viewModel = mViewModel;
            // viewModel.progress
            MutableLiveData<String> viewModelProgress = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProgress = viewModel.progress;

                viewModelProgressJavaLangObjectNull = (viewModelProgress) != (null);
                if (viewModelProgressJavaLangObjectNull) {




                    viewModelProgress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects its 18 views into one array, using
     * sViewsWithIds for the four views that have only an id; the private constructor then
     * distributes that array.
     */
    public FragmentOneToOnePipEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentOneToOnePipEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData slots this binding can observe, matching local field ids
        // 0 to 8. The casts must follow the base constructor's parameter order, so reordering
        // views in one place but not the other either misassigns fields or throws
        // ClassCastException.
        super(bindingComponent, root, 9
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[10]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[11]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[13]
                , (com.google.android.material.card.MaterialCardView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[7]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.ellavia.essentials.widget.EllaViaImageView) bindings[2]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[9]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[8]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                );
        // Each bound view's tag is reset to null once the view has its field.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.firstButton.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Header container in slot 1; executeBindings shows it only while the employee name is
        // non-empty.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.rootLayout2 = (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[5];
        this.rootLayout2.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        this.secondButton.setTag(null);
        this.textView10.setTag(null);
        this.textView7.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass; without it no listener, label or value would be set until some LiveData
        // changed.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns exactly 0x400 instead of OR-ing, which also replaces the initial -1. Nothing pending
     * is lost, because 0x400 is part of every LiveData mask in executeBindings (0x601 through
     * 0x700). One pass therefore re-reads all nine fields and also runs the setup block that only
     * 0x400 triggers.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted, and any other id returns false to tell the caller the
        // variable is not part of this layout. The object is cast without a check, so a value of
        // the wrong type for viewModel throws ClassCastException.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((OneOnOnePIpEvaluationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(OneOnOnePIpEvaluationVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        // Since bits are OR-ed, several changes made before the scheduled pass runs are handled
        // together in one executeBindings call.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelProblems((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelProblemsError((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressError((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPlanError((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelOtherMinutes((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelOneOnOneDetail((MutableLiveData<OneOnOneDetail>) object, fieldId);
            case 7 :
                return onChangeViewModelOtherMinutesError((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRequestPlan((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks its bit only when the change is reported as BR._all and returns true; any other
     * fieldId leaves the flags unchanged and returns false. The eight handlers below follow the
     * same rule, each with its own bit.
     */
    private boolean onChangeViewModelProgress(MutableLiveData<String> ViewModelProgress, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProblems(MutableLiveData<String> ViewModelProblems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProblemsError(MutableLiveData<Integer> ViewModelProblemsError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressError(MutableLiveData<Integer> ViewModelProgressError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanError(MutableLiveData<Integer> ViewModelPlanError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherMinutes(MutableLiveData<String> ViewModelOtherMinutes, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOneOnOneDetail(MutableLiveData<OneOnOneDetail> ViewModelOneOnOneDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherMinutesError(MutableLiveData<Integer> ViewModelOtherMinutesError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestPlan(MutableLiveData<String> ViewModelRequestPlan, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives while views are
     * being updated sets fresh bits for a later pass instead of being lost. The rest of the method
     * works on the local copy, which can also gain the derived bits 0x800 to 0x4000; these never
     * reach mDirtyFlags.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneOnOnePIpEvaluationVm viewModel = mViewModel;
        String viewModelProblems;
        Integer viewModelProblemsError;
        String viewModelOtherMinutes;
        EmployeeInfo employeeDetails;
        String employeeDetailsCompanyName;
        String timeText;
        boolean hasCompanyName;
        boolean hasEmployeeName;
        Integer viewModelOtherMinutesError;
        String viewModelRequestPlan;
        String formattedDate;
        String employeeDetailsEmployeeImage;
        String viewModelProgress;
        String requestAgenda;
        Integer viewModelProgressError;
        String employeeDetailsEmployeeName;
        Integer viewModelPlanError;
        String nameWithCodeText;

        // 0x7ff covers bits 0x1 to 0x400, that is the nine LiveData, the view model and
        // invalidation; if none is set, every value below defaults to null or false.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x601 is invalidation (0x400), a new view model (0x200) and progress (0x1); each
            // block below repeats this pattern with its own bit. Registering before reading keeps
            // slot 0 observing the current view model's LiveData.
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<String> progressData = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    progressData = viewModel.progress;
                }
                updateLiveDataRegistration(0, progressData);
                // A missing LiveData, or one that holds no value yet, gives null, and that null is
                // passed on to the input unchanged.
                viewModelProgress = progressData != null ? progressData.getValue() : null;
            } else {
                viewModelProgress = null;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<String> problemsData = null;
                if (viewModel != null) {
                    // read viewModel.problems
                    problemsData = viewModel.problems;
                }
                // Slot 1 must match case 1 in onFieldChange, or typing into firstInput would mark
                // the wrong bit.
                updateLiveDataRegistration(1, problemsData);
                viewModelProblems = problemsData != null ? problemsData.getValue() : null;
            } else {
                viewModelProblems = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<Integer> problemsErrorData = null;
                if (viewModel != null) {
                    // read viewModel.problemsError
                    problemsErrorData = viewModel.problemsError;
                }
                updateLiveDataRegistration(2, problemsErrorData);
                viewModelProblemsError = problemsErrorData != null ? problemsErrorData.getValue() : null;
            } else {
                viewModelProblemsError = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Integer> progressErrorData = null;
                if (viewModel != null) {
                    // read viewModel.progressError
                    progressErrorData = viewModel.progressError;
                }
                updateLiveDataRegistration(3, progressErrorData);
                viewModelProgressError = progressErrorData != null ? progressErrorData.getValue() : null;
            } else {
                viewModelProgressError = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<Integer> planErrorData = null;
                if (viewModel != null) {
                    // read viewModel.planError
                    planErrorData = viewModel.planError;
                }
                updateLiveDataRegistration(4, planErrorData);
                viewModelPlanError = planErrorData != null ? planErrorData.getValue() : null;
            } else {
                viewModelPlanError = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<String> otherMinutesData = null;
                if (viewModel != null) {
                    // read viewModel.otherMinutes
                    otherMinutesData = viewModel.otherMinutes;
                }
                updateLiveDataRegistration(5, otherMinutesData);
                viewModelOtherMinutes = otherMinutesData != null ? otherMinutesData.getValue() : null;
            } else {
                viewModelOtherMinutes = null;
            }
            // All header values are derived together from one OneOnOneDetail. A null detail, or
            // null employee details, leaves the times, date, agenda, code, company, name and image
            // null.
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<OneOnOneDetail> oneOnOneDetailData = null;
                if (viewModel != null) {
                    // read viewModel.oneOnOneDetail
                    oneOnOneDetailData = viewModel.oneOnOneDetail;
                }
                updateLiveDataRegistration(6, oneOnOneDetailData);
                OneOnOneDetail detail = oneOnOneDetailData != null ? oneOnOneDetailData.getValue() : null;
                String requestTime;
                String requestEndTime;
                if (detail != null) {
                    requestTime = detail.getRequestTime();
                    formattedDate = detail.getFormattedDate();
                    employeeDetails = detail.getEmployeeDetails();
                    requestAgenda = detail.getRequestAgenda();
                    requestEndTime = detail.getRequestEndTime();
                } else {
                    requestEndTime = null;
                    requestTime = null;
                    formattedDate = null;
                    employeeDetails = null;
                    requestAgenda = null;
                }
                String employeeCode;
                if (employeeDetails != null) {
                    employeeCode = employeeDetails.getEmployeeCode();
                    employeeDetailsCompanyName = employeeDetails.getCompanyName();
                    employeeDetailsEmployeeName = employeeDetails.getEmployeeName();
                    employeeDetailsEmployeeImage = employeeDetails.getEmployeeImage();
                } else {
                    employeeCode = null;
                    employeeDetailsCompanyName = null;
                    employeeDetailsEmployeeName = null;
                    employeeDetailsEmployeeImage = null;
                }
                // Both texts are formatted even when detail is null, so the resource formats
                // receive null arguments; thirdInput's and textView7's resources only supply the
                // format strings.
                timeText = String.format(this.thirdInput.getResources().getString(com.ellavia.domain.R.string.start_end_time_format),
                        requestTime, requestEndTime);
                hasCompanyName = employeeDetailsCompanyName != null;
                nameWithCodeText = String.format(this.textView7.getResources().getString(com.ellavia.domain.R.string.joiner_name_with_code),
                        employeeDetailsEmployeeName, employeeCode);
                // Records in the local copy whether a company name exists: 0x1000 when it is
                // non-null, 0x800 when it is null. The company text and the subtitle choice below
                // depend on which of the two is set.
                if ((dirtyFlags & 0x640L) != 0) {
                    if (hasCompanyName) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // Null and empty names both count as length 0, so hasEmployeeName is true only for
                // a name of one or more characters; for example "A" gives 1 > 0.
                hasEmployeeName = (employeeDetailsEmployeeName != null ? employeeDetailsEmployeeName.length() : 0) > 0;
            } else {
                timeText = null;
                hasCompanyName = false;
                nameWithCodeText = null;
                hasEmployeeName = false;
                formattedDate = null;
                employeeDetails = null;
                requestAgenda = null;
                employeeDetailsCompanyName = null;
                employeeDetailsEmployeeName = null;
                employeeDetailsEmployeeImage = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<Integer> otherMinutesErrorData = null;
                if (viewModel != null) {
                    // read viewModel.otherMinutesError
                    otherMinutesErrorData = viewModel.otherMinutesError;
                }
                updateLiveDataRegistration(7, otherMinutesErrorData);
                viewModelOtherMinutesError = otherMinutesErrorData != null ? otherMinutesErrorData.getValue() : null;
            } else {
                viewModelOtherMinutesError = null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<String> requestPlanData = null;
                if (viewModel != null) {
                    // read viewModel.requestPlan
                    requestPlanData = viewModel.requestPlan;
                }
                updateLiveDataRegistration(8, requestPlanData);
                viewModelRequestPlan = requestPlanData != null ? requestPlanData.getValue() : null;
            } else {
                viewModelRequestPlan = null;
            }
        } else {
            employeeDetailsEmployeeImage = null;
            timeText = null;
            hasCompanyName = false;
            requestAgenda = null;
            viewModelOtherMinutesError = null;
            viewModelProblemsError = null;
            employeeDetailsEmployeeName = null;
            viewModelProblems = null;
            nameWithCodeText = null;
            hasEmployeeName = false;
            viewModelPlanError = null;
            viewModelOtherMinutes = null;
            formattedDate = null;
            viewModelProgress = null;
            employeeDetails = null;
            viewModelProgressError = null;
            employeeDetailsCompanyName = null;
            viewModelRequestPlan = null;
        }

        String subDepartment;
        boolean hasSubDepartment;
        // The sub department is read here only when a company name exists (0x1000); otherwise
        // subDepartment stays null for now.
        if ((dirtyFlags & 0x1000L) != 0) {
            subDepartment = employeeDetails != null ? employeeDetails.getEmployeeSubDepartment() : null;
            hasSubDepartment = subDepartment != null;
        } else {
            subDepartment = null;
            hasSubDepartment = false;
        }
        // the sub department is only shown together with a company name
        if ((dirtyFlags & 0x640L) != 0) {
            if (!hasCompanyName) {
                hasSubDepartment = false;
            }
            // Sets exactly one of 0x4000, for the company plus sub department text, or 0x2000, for
            // the designation text, on each pass that re-read the detail.
            if ((dirtyFlags & 0x640L) != 0) {
                if (hasSubDepartment) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            hasSubDepartment = false;
        }
        String companyText;
        // In either case the sub department is read again, which fills it when no company name
        // exists. Example: company null and sub department "Ops" gives 0x800, then 0x2000;
        // subDepartment becomes "Ops" here, and subtitleText = format(company_format, designation,
        // "Ops").
        if ((dirtyFlags & 0x6000L) != 0) {
            if (employeeDetails != null) {
                subDepartment = employeeDetails.getEmployeeSubDepartment();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                companyText = String.format(this.textView10.getResources().getString(com.ellavia.domain.R.string.company_format),
                        employeeDetailsCompanyName, subDepartment);
            } else {
                companyText = null;
            }
        } else {
            companyText = null;
        }
        String subtitleText;
        // Example: company "Acme" with a null sub department gives 0x1000 but hasSubDepartment
        // false, hence 0x2000 and a subtitle built from the designation and null. With sub
        // department "Ops", 0x4000 is set instead, and the companyText "Acme"/"Ops" replaces it at
        // the next step.
        if ((dirtyFlags & 0x2000L) != 0) {
            String designation = employeeDetails != null ? employeeDetails.getDesignation() : null;
            subtitleText = String.format(this.textView10.getResources().getString(com.ellavia.domain.R.string.company_format),
                    designation, subDepartment);
        } else {
            subtitleText = null;
        }
        // Kept so the header views below are rebound only when the detail, the view model or the
        // whole binding was invalidated.
        long detailFlags = dirtyFlags & 0x640L;
        if (detailFlags != 0) {
            if (hasSubDepartment) {
                subtitleText = companyText;
            }
        } else {
            subtitleText = null;
        }

        // Each bind below runs only under its own field's mask, so a change to one LiveData
        // touches just its view. Error ids go through bindErrorMsgIdValidated, and texts go
        // through bindInputValue.
        if ((dirtyFlags & 0x604L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.firstInput, viewModelProblemsError);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextBindingAdapter.bindInputValue(this.firstInput, viewModelProblems);
        }
        // One-time setup, run only on invalidateAll and not on setViewModel: it installs the four
        // inverse listeners, the field labels and icons, and the button texts. The time and date
        // fields are made non-focusable and show values bound from the detail, and both buttons
        // are always enabled.
        if ((dirtyFlags & 0x400L) != 0) {
            TextBindingAdapter.setInputListeners(this.firstInput, firstInputandroidTextAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.firstInput, com.ellavia.domain.R.string.challenges, this.firstInput);
            TextBindingAdapter.setInputListeners(this.secondInput, secondInputandroidTextAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.secondInput, com.ellavia.domain.R.string.any_feedback, this.secondInput);
            TextBindingAdapter.bindBtnText(this.firstButton, this.firstButton.getResources().getString(com.ellavia.domain.R.string.submit));
            TextBindingAdapter.bindEnable(this.firstButton, true);
            BindingHelpers.setFieldIconFromResource(this.thirdInput, R.drawable.ic_icon_time, this.thirdInput);
            TextBindingAdapter.bindFocusable(this.thirdInput, false);
            BindingHelpers.setFieldTextFromResource(this.thirdInput, com.ellavia.domain.R.string.time, this.thirdInput);
            BindingHelpers.setFieldIconFromResource(this.fourthInput, R.drawable.ic_calendar, this.fourthInput);
            TextBindingAdapter.bindFocusable(this.fourthInput, false);
            BindingHelpers.setFieldTextFromResource(this.fourthInput, com.ellavia.domain.R.string.date, this.fourthInput);
            BindingHelpers.setFieldTextFromResource(this.rootLayout2, com.ellavia.domain.R.string.agenda, this.rootLayout2);
            TextBindingAdapter.setInputListeners(this.fifthInput, fifthInputandroidTextAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.fifthInput, com.ellavia.domain.R.string.plans, this.fifthInput);
            TextBindingAdapter.setInputListeners(this.sixthInput, sixthInputandroidTextAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.sixthInput, com.ellavia.domain.R.string.progress, this.sixthInput);
            TextBindingAdapter.bindBtnText(this.secondButton, this.secondButton.getResources().getString(com.ellavia.domain.R.string.ignore));
            TextBindingAdapter.bindEnable(this.secondButton, true);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.secondInput, viewModelOtherMinutesError);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextBindingAdapter.bindInputValue(this.secondInput, viewModelOtherMinutes);
        }
        // The header views are rebound together from the detail pass, and the rootLayout container
        // is hidden when the employee name is null or empty.
        if (detailFlags != 0) {
            TextBindingAdapter.bindInputValue(this.thirdInput, timeText);
            TextBindingAdapter.bindInputValue(this.fourthInput, formattedDate);
            TextBindingAdapter.bindImageUrlAndName(this.imageView, employeeDetailsEmployeeImage, employeeDetailsEmployeeName);
            BaseAdapter.setVisible(this.rootLayout, hasEmployeeName);
            TextBindingAdapter.bindInputValue(this.rootLayout2, requestAgenda);
            TextViewBindingAdapter.setText(this.textView10, subtitleText);
            TextViewBindingAdapter.setText(this.textView7, nameWithCodeText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.fifthInput, viewModelPlanError);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextBindingAdapter.bindInputValue(this.fifthInput, viewModelRequestPlan);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.sixthInput, viewModelProgressError);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextBindingAdapter.bindInputValue(this.sixthInput, viewModelProgress);
        }
    }
}

/*
 * Binds a CreateGoalVm to the create-goal screen's views. LiveData values on the view model drive
 * visibility, text, tab selection and list contents, and five inverse listeners write edits from
 * the text fields, the tab strip and one hint view back into the view model. Incoming changes pass
 * through onFieldChange and setViewModel, which only set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later snapshots and clears those bits and refreshes only
 * the views whose inputs are marked. Bit 0x2000 marks a new view model and 0x4000 a full
 * invalidation, which also attaches the listeners; bits from 0x8000 upward are set only inside
 * executeBindings, to carry derived yes/no results between its steps.
 */
package com.ellavia.goals.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ellavia.android.R;
import com.ellavia.domain.model.goals.GoalField;
import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.goals.GoalType;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.goals.creategoal.CreateGoalVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

import app.ui.text.BindingHelpers;

public class FragmentCreateGoalBindingImpl extends FragmentCreateGoalBinding  {

    /**
     * Maps layout IDs of views that carry no binding expression to fixed slots 21 to 28 of the
     * bindings array built by mapBindings. The constructor then casts those slots to the parent's
     * view fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ellavia.android.R.id.ivIcon, 21);
        sViewsWithIds.put(com.ellavia.android.R.id.top_view, 22);
        sViewsWithIds.put(com.ellavia.android.R.id.detailTxt, 23);
        sViewsWithIds.put(com.ellavia.android.R.id.periodTxt, 24);
        sViewsWithIds.put(com.ellavia.android.R.id.tabs, 25);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_feedback_list, 26);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_feedback_options, 27);
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 28);
    }

    /**
     * Inverse listener for taskComment. It reads the field's current input through
     * TextBindingAdapter and stores it only when both the view model and its comment LiveData are
     * non-null, so any edit made before setViewModel is dropped.
     */
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the edited text back into viewModel.comment
            String callbackArg_0 = TextBindingAdapter.getInputValue(taskComment);
            CreateGoalVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelComment = viewModel.getComment();
                if (viewModelComment != null) {
                    viewModelComment.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as firstInputListener, but the text comes from taskDescription. All three
     * text fields feed the same comment LiveData, so the field edited last decides the stored
     * value, and executeBindings then shows that value in all three.
     */
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the edited text back into viewModel.comment
            String callbackArg_0 = TextBindingAdapter.getInputValue(taskDescription);
            CreateGoalVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelComment = viewModel.getComment();
                if (viewModelComment != null) {
                    viewModelComment.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Takes its text from taskTarget. Like the two listeners above, it does nothing until a view
     * model with a non-null comment LiveData is bound.
     */
    public InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the edited text back into viewModel.comment
            String callbackArg_0 = TextBindingAdapter.getInputValue(taskTarget);
            CreateGoalVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelComment = viewModel.getComment();
                if (viewModelComment != null) {
                    viewModelComment.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to viewMonthTabs when bit 0x4000 is processed. It stores the tab index reported by
     * BaseAdapter.getCurrentTab into selectedCount, which marks bit 0x800 and so decides which
     * tab-dependent empty view shows on the next pass.
     */
    public InverseBindingListener selectedIndexListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the selected tab back into viewModel.selectedCount
            int callbackArg_0 = BaseAdapter.getCurrentTab(viewMonthTabs);
            CreateGoalVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelSelectedCount = viewModel.getSelectedCount();
                if (viewModelSelectedCount != null) {
                    viewModelSelectedCount.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Registered as the text watcher's change callback on viewTaskTargetHint. It copies that
     * view's text into feedbackName, the same LiveData that executeBindings writes back into the
     * view under bit 0x40.
     */
    public InverseBindingListener feedbackTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the edited text back into viewModel.feedbackName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(viewTaskTargetHint);
            CreateGoalVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFeedbackName = viewModel.getFeedbackName();
                if (viewModelFeedbackName != null) {
                    viewModelFeedbackName.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Pending-change bits. The field starts fully set, but the constructor's invalidateAll
     * replaces it with 0x4000 before any binding pass runs. The methods here read and write it
     * only inside synchronized(this) blocks.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Shown only while loading is false; veilLayout always takes the opposite state.
     */
    public final ConstraintLayout mboundView1;
    /**
     * Container shown only when the goal type is Feedback.
     */
    public final ConstraintLayout mboundView12;
    /**
     * Empty view shown when the first tab is selected, loading has finished and the getKraItems
     * list is null or empty.
     */
    public final EllaViaEmptyView isKra;
    /**
     * Empty view shown when the second tab is selected, loading has finished, the goal type is
     * Competency and the competency list is null or empty.
     */
    public final EllaViaEmptyView isKra2;
    /**
     * Container shown only when the goal type is Kra and the getKraItems list has at least one
     * item.
     */
    public final ConstraintLayout mboundView9;
    /**
     * Container shown only when the goal type is Competency and the competency list has at least
     * one item.
     */
    public final ConstraintLayout mboundView91;

    public FragmentCreateGoalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the 29-slot bindings array from the root view. Slots 21 to 28 are resolved
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentCreateGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the parent is the number of local observer slots. It matches ids 0 to
        // 12 handled in onFieldChange and the slot numbers used with updateLiveDataRegistration.
        super(bindingComponent, root, 13
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[27]
            , (EllaViaInputTextField2) bindings[8]
            , (EllaViaInputTextField2) bindings[11]
            , (EllaViaInputTextField2) bindings[17]
            , (AppCompatTextView) bindings[23]
            , (VeilRecyclerFrameView) bindings[20]
            , (View) bindings[28]
            , (AppCompatImageView) bindings[21]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[24]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[7]
            , (TabLayout) bindings[5]
            , (ConstraintLayout) bindings[25]
            , (MaterialCardView) bindings[22]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            );
        this.isKra = (EllaViaEmptyView) bindings[18];
        this.isKra.setTag(null);
        this.isKra2 = (EllaViaEmptyView) bindings[19];
        this.isKra2.setTag(null);
        this.taskComment.setTag(null);
        this.taskDescription.setTag(null);
        this.taskTarget.setTag(null);
        this.veilLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[6];
        this.mboundView9.setTag(null);
        this.mboundView91 = (ConstraintLayout) bindings[9];
        this.mboundView91.setTag(null);
        this.tvNote.setTag(null);
        this.top2.setTag(null);
        this.tvPeriod.setTag(null);
        this.viewCompetencyList.setTag(null);
        this.viewFeedbackTemplateList.setTag(null);
        this.viewGoals.setTag(null);
        this.viewMonthTabs.setTag(null);
        this.viewTaskCommentHint.setTag(null);
        this.viewTaskDescriptionHint.setTag(null);
        this.viewTaskTargetHint.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // full pass, which also attaches every listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4000 rather than all bits. Every group mask in executeBindings
                // contains 0x4000 (0x7fff covers it, and each 0x6xxx or 0x7000 mask includes it),
                // so this one bit refreshes every view and also runs the one-time listener setup.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by setViewModel or by a LiveData
            // change that has not yet been processed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Slot N maps to dirty bit 1 << N; for example, slot 10 (kra items) sets 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsApproval((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGoalFields((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.goals.GoalFieldIndividual>) object, fieldId);
            case 2 :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGoalCyclePeriod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOutsideGoalCycle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCompetencyItems((androidx.lifecycle.LiveData<java.util.List<?>>) object, fieldId);
            case 6 :
                return onChangeViewModelFeedbackName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNoPermission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelGoalType((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.goals.GoalType>) object, fieldId);
            case 9 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelKraItems((androidx.lifecycle.LiveData<java.util.List<?>>) object, fieldId);
            case 11 :
                return onChangeViewModelSelectedCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelFeedbackTemplates((androidx.lifecycle.LiveData<java.util.List<?>>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelIsApproval(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsApproval, int fieldId) {
        // Returning true tells the base class to schedule a rebind. Any other fieldId leaves the
        // bits untouched and returns false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalFields(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.goals.GoalFieldIndividual> ViewModelGoalFields, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalCyclePeriod(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGoalCyclePeriod, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutsideGoalCycle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOutsideGoalCycle, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompetencyItems(androidx.lifecycle.LiveData<java.util.List<?>> ViewModelCompetencyItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFeedbackName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoPermission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNoPermission, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalType(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.goals.GoalType> ViewModelGoalType, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Loading bit 0x200 sits in masks 0x6f20, 0x6b20, 0x6e00 and 0x6200. Finishing a load can
     * therefore change the veil, the content container and both empty views.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 rebinds the kra list adapter. It also feeds masks 0x6500 and 0x6e00, which decide
     * the kra container and the kra empty view.
     */
    private boolean onChangeViewModelKraItems(androidx.lifecycle.LiveData<java.util.List<?>> ViewModelKraItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 belongs to masks 0x6800, 0x6b20 and 0x6e00, so a tab change refreshes the tab
     * strip and both empty views.
     */
    private boolean onChangeViewModelSelectedCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedCount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackTemplates(androidx.lifecycle.LiveData<java.util.List<?>> ViewModelFeedbackTemplates, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CreateGoalVm ViewModel) {
        // Storing the new view model and setting bit 0x2000 makes every 0x6xxx group re-read its
        // LiveData from it. Each updateLiveDataRegistration call then moves its observer to the
        // new source. notifyPropertyChanged reports the viewModel variable change to any observer
        // of this binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Generic setter keyed by BR id. It returns false for any id other than BR.viewModel, so
        // the caller knows the variable was not taken.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((CreateGoalVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and zeroing mDirtyFlags under the lock means a change that arrives
        // while views are being updated sets fresh bits. That change then triggers a later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateGoalVm viewModel = this.mViewModel;
        String commentValue;
        boolean noPermission;
        GoalType goalTypeValue;
        boolean isKraType;
        boolean notLoading;
        Integer selectedCountValue;
        boolean notLoadingUnboxed;
        boolean isLoading;
        Boolean isApprovalValue;
        boolean isFeedbackType;
        LiveData selectedCountData;
        String feedbackNameValue;
        String feedbackTemplateLabel;
        LiveData isApprovalData;
        int selectedCount;
        boolean isApproval;
        LiveData goalTypeData;
        boolean hasFeedbackTemplates;
        boolean isCompetencyType;
        LiveData kraItemsData;
        List feedbackTemplates;
        List kraItems;
        LiveData competencyItemsData;
        String goalCyclePeriodValue;
        List competencyItems;

        // 0x7fff covers every observed bit plus 0x2000 and 0x4000. When none of these is set, all
        // derived values fall back to null or false in the else branch.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each group mask is its own field bit plus 0x2000 (new view model) and 0x4000 (full
            // invalidation). For example, 0x6001 reads isApproval when it changed, when the view
            // model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x6001L) != 0) {
                isApprovalData = viewModel != null ? viewModel.isApproval() : null;
                updateLiveDataRegistration(0, isApprovalData);
                isApprovalValue = isApprovalData != null ? (Boolean) isApprovalData.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing isApproval value hides
                // the three text fields.
                isApproval = ViewDataBinding.safeUnbox(isApprovalValue);
            } else {
                isApprovalData = null;
                isApprovalValue = null;
                isApproval = false;
            }
            long goalFieldsDirty = dirtyFlags & 0x6002L;
            if (goalFieldsDirty != 0) {
                LiveData goalFieldsData = viewModel != null ? viewModel.getGoalFields() : null;
                updateLiveDataRegistration(1, goalFieldsData);
                GoalFieldIndividual goalFields = goalFieldsData != null ? (GoalFieldIndividual) goalFieldsData.getValue() : null;
                GoalField feedbackFields = goalFields != null ? goalFields.getFeedbackFields() : null;
                boolean mandatory = feedbackFields != null ? feedbackFields.isMandatory() : false;
                if (goalFieldsDirty != 0) {
                    dirtyFlags |= mandatory ? 0x40000L : 0x20000L;
                }
                // Label gets a star when the feedback template is mandatory
                feedbackTemplateLabel = String.format(viewTaskDescriptionHint.getResources()
                        .getString(mandatory ? com.ellavia.domain.R.string.value_with_star
                        : com.ellavia.domain.R.string.just_value),
                        viewTaskDescriptionHint.getResources().getString(com.ellavia.domain.R.string.please_select_feedback_template));
            } else {
                feedbackTemplateLabel = null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData commentData = viewModel != null ? viewModel.getComment() : null;
                updateLiveDataRegistration(2, commentData);
                commentValue = commentData != null ? (String) commentData.getValue() : null;
            } else {
                commentValue = null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData goalCyclePeriodData = viewModel != null ? viewModel.getGoalCyclePeriod() : null;
                updateLiveDataRegistration(3, goalCyclePeriodData);
                goalCyclePeriodValue = goalCyclePeriodData != null ? (String) goalCyclePeriodData.getValue() : null;
            } else {
                goalCyclePeriodValue = null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                competencyItemsData = viewModel != null ? viewModel.getCompetencyItems() : null;
                updateLiveDataRegistration(5, competencyItemsData);
                competencyItems = competencyItemsData != null ? (List) competencyItemsData.getValue() : null;
            } else {
                competencyItemsData = null;
                competencyItems = null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData feedbackNameData = viewModel != null ? viewModel.getFeedbackName() : null;
                updateLiveDataRegistration(6, feedbackNameData);
                feedbackNameValue = feedbackNameData != null ? (String) feedbackNameData.getValue() : null;
            } else {
                feedbackNameValue = null;
            }
            // Mask 0x6091 also includes the isApproval and outsideGoalCycle bits, because the
            // note's visibility depends on all three. The narrower 0x6090 governs only the note
            // text.
            if ((dirtyFlags & 0x6091L) != 0) {
                LiveData noPermissionData = viewModel != null ? viewModel.getFeedbackTemplateNotFound() : null;
                updateLiveDataRegistration(7, noPermissionData);
                noPermission = ViewDataBinding.safeUnbox(noPermissionData != null ? (Boolean) noPermissionData.getValue() : null);
                // The permission result is recorded twice: for the text path (0x100000000 or
                // 0x80000000) and for the visibility path (0x4000000000 or 0x2000000000). The
                // false-side bits later gate the read of outsideGoalCycle.
                if ((dirtyFlags & 0x6090L) != 0) {
                    dirtyFlags |= noPermission ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x6091L) != 0) {
                    dirtyFlags |= noPermission ? 0x4000000000L : 0x2000000000L;
                }
            } else {
                noPermission = false;
            }
            // Goal type is read when its own bit 0x100, the competency list bit 0x20 or the kra
            // list bit 0x400 is dirty, since the type decides which list container is shown.
            if ((dirtyFlags & 0x6520L) != 0) {
                goalTypeData = viewModel != null ? viewModel.getGoalType() : null;
                updateLiveDataRegistration(8, goalTypeData);
                goalTypeValue = goalTypeData != null ? (GoalType) goalTypeData.getValue() : null;
                // isFeedbackType is meaningful only when 0x6100 is dirty, which is also the only
                // time mboundView12 is updated.
                isFeedbackType = (dirtyFlags & 0x6100L) != 0 && goalTypeValue == GoalType.Feedback;
                long kraDirty = dirtyFlags & 0x6500L;
                if (kraDirty != 0) {
                    isKraType = goalTypeValue == GoalType.Kra;
                    if (kraDirty != 0) {
                        // Kra type sets 0x10000000, which later triggers the kra list size check;
                        // any other type sets 0x8000000.
                        dirtyFlags |= isKraType ? 0x10000000L : 0x8000000L;
                    }
                } else {
                    isKraType = false;
                }
                long competencyDirty = dirtyFlags & 0x6120L;
                if (competencyDirty != 0) {
                    isCompetencyType = goalTypeValue == GoalType.Competency;
                    if (competencyDirty != 0) {
                        // Competency type sets 0x400000, which later allows hasCompetencyItems to
                        // be computed; any other type sets 0x200000.
                        dirtyFlags |= isCompetencyType ? 0x400000L : 0x200000L;
                    }
                } else {
                    isCompetencyType = false;
                }
            } else {
                isKraType = false;
                isCompetencyType = false;
                goalTypeData = null;
                goalTypeValue = null;
                isFeedbackType = false;
            }
            // The loading state feeds the veil, the content container and both tab-dependent empty
            // views, so it is read when any of their inputs change.
            if ((dirtyFlags & 0x6f20L) != 0) {
                LiveData isLoadingData = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(9, isLoadingData);
                isLoading = ViewDataBinding.safeUnbox(isLoadingData != null ? (Boolean) isLoadingData.getValue() : null);
                notLoading = !isLoading;
                if ((dirtyFlags & 0x6b20L) != 0) {
                    // notLoading sets 0x10000 on the second-tab path and 0x4000000 on the
                    // first-tab path; a tab counts as selected for an empty view only when the
                    // matching bit is set. Example: isLoading false with selectedCount 0 sets
                    // 0x4000000, so the tab check below yields firstTabSelected true.
                    dirtyFlags |= notLoading ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x6e00L) != 0) {
                    dirtyFlags |= notLoading ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    notLoadingUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(notLoading));
                } else {
                    notLoadingUnboxed = false;
                }
            } else {
                isLoading = false;
                notLoading = false;
                notLoadingUnboxed = false;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                kraItemsData = viewModel != null ? viewModel.getKraItems() : null;
                updateLiveDataRegistration(10, kraItemsData);
                kraItems = kraItemsData != null ? (List) kraItemsData.getValue() : null;
            } else {
                kraItemsData = null;
                kraItems = null;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                selectedCountData = viewModel != null ? viewModel.getSelectedCount() : null;
                updateLiveDataRegistration(11, selectedCountData);
                selectedCountValue = selectedCountData != null ? (Integer) selectedCountData.getValue() : null;
                // A null selectedCount unboxes to 0, which selects the first tab.
                selectedCount = ViewDataBinding.safeUnbox(selectedCountValue);
            } else {
                selectedCountData = null;
                selectedCountValue = null;
                selectedCount = 0;
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                // The template list is read as a plain List rather than through LiveData. A null
                // list counts as zero templates, which hides viewTaskCommentHint.
                feedbackTemplates = viewModel != null ? viewModel.getFeedbackTemplates() : null;
                hasFeedbackTemplates = (feedbackTemplates != null ? feedbackTemplates.size() : 0) > 0;
            } else {
                hasFeedbackTemplates = false;
                feedbackTemplates = null;
            }
        } else {
            feedbackTemplates = null;
            hasFeedbackTemplates = false;
            isLoading = false;
            feedbackTemplateLabel = null;
            commentValue = null;
            goalCyclePeriodValue = null;
            competencyItemsData = null;
            feedbackNameValue = null;
            competencyItems = null;
            goalTypeData = null;
            goalTypeValue = null;
            selectedCountData = null;
            isApprovalValue = null;
            notLoading = false;
            kraItemsData = null;
            kraItems = null;
            isApproval = false;
            selectedCountValue = null;
            selectedCount = 0;
            isApprovalData = null;
            isFeedbackType = false;
            isCompetencyType = false;
            isKraType = false;
            noPermission = false;
            notLoadingUnboxed = false;
        }

        String noteText;
        // Starts as viewModel.outsideGoalCycle, later also true when permission is missing
        boolean showNote;
        // Mask 0x2080000000 holds the two "permission present" bits, so outsideGoalCycle is read
        // only when permission exists. When permission is missing, the note is forced on further
        // down regardless of this value.
        if ((dirtyFlags & 0x2080000000L) != 0) {
            LiveData outsideGoalCycleData = viewModel != null ? viewModel.getOutsideGoalCycle() : null;
            updateLiveDataRegistration(4, outsideGoalCycleData);
            showNote = ViewDataBinding.safeUnbox(outsideGoalCycleData != null ? (Boolean) outsideGoalCycleData.getValue() : null);
            if ((dirtyFlags & 0x80000000L) != 0) {
                dirtyFlags |= showNote ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (showNote) {
                    noteText = tvNote.getResources().getString(com.ellavia.domain.R.string.note_time_frame_expired);
                } else {
                    noteText = tvNote.getResources().getString(R.string.empty);
                }
            } else {
                noteText = null;
            }
        } else {
            noteText = null;
            showNote = false;
        }

        boolean hasKraItems;
        // 0x10000000 is set only for the Kra goal type, so the list size is computed only for that
        // type. The LiveData is fetched and registered again because kraItemsData is still null if
        // the 0x6400 group was skipped.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (viewModel != null) {
                kraItemsData = viewModel.getKraItems();
            }
            updateLiveDataRegistration(10, kraItemsData);
            if (kraItemsData != null) {
                kraItems = (List) kraItemsData.getValue();
            }
            hasKraItems = (kraItems != null ? kraItems.size() : 0) > 0;
        } else {
            hasKraItems = false;
        }

        boolean secondTabSelected;
        boolean firstTabSelected;
        // 0x4010000 covers both notLoading bits, so selectedCount is read here even when its own
        // group did not run. The earlier unboxed value is the fallback when the LiveData is null.
        if ((dirtyFlags & 0x4010000L) != 0) {
            if (viewModel != null) {
                selectedCountData = viewModel.getSelectedCount();
            }
            updateLiveDataRegistration(11, selectedCountData);
            selectedCount = ViewDataBinding.safeUnbox(selectedCountData != null ? (Integer) selectedCountData.getValue() : selectedCountValue);
            // Worked case: with selectedCount 1 and loading finished, secondTabSelected is true
            // and firstTabSelected is false. While loading, both stay false because neither
            // notLoading bit is set.
            firstTabSelected = (dirtyFlags & 0x4000000L) != 0 && selectedCount == 0;
            secondTabSelected = (dirtyFlags & 0x10000L) != 0 && selectedCount == 1;
        } else {
            firstTabSelected = false;
            secondTabSelected = false;
        }

        long secondTabDirty = dirtyFlags & 0x6b20L;
        if (secondTabDirty != 0) {
            // Loading forces the second-tab flag off. The result is then recorded as 0x100000
            // (selected) or 0x80000.
            if (!notLoading) {
                secondTabSelected = false;
            }
            if (secondTabDirty != 0) {
                dirtyFlags |= secondTabSelected ? 0x100000L : 0x80000L;
            }
        } else {
            secondTabSelected = false;
        }
        long firstTabDirty = dirtyFlags & 0x6e00L;
        if (firstTabDirty != 0) {
            // Loading forces the first-tab flag off. A true result sets 0x40000000, which enables
            // the kra emptiness check below.
            if (!notLoading) {
                firstTabSelected = false;
            }
            if (firstTabDirty != 0) {
                dirtyFlags |= firstTabSelected ? 0x40000000L : 0x20000000L;
            }
        } else {
            firstTabSelected = false;
        }
        if ((dirtyFlags & 0x6500L) != 0) {
            // hasKraItems survives only for the Kra goal type, so mboundView9 stays hidden for
            // other types even when the list has items.
            if (!isKraType) {
                hasKraItems = false;
            }
        } else {
            hasKraItems = false;
        }
        if ((dirtyFlags & 0x6090L) != 0) {
            // A missing permission replaces the outside-cycle text with note_no_permission. When
            // the text mask is clean, noteText is reset and tvNote is left untouched.
            if (noPermission) {
                noteText = tvNote.getResources().getString(com.ellavia.domain.R.string.note_no_permission);
            }
        } else {
            noteText = null;
        }
        long noteDirty = dirtyFlags & 0x6091L;
        if (noteDirty != 0) {
            // A missing permission also forces the note on. A true showNote sets 0x400000000,
            // which triggers a fresh read of isApproval below.
            if (noPermission) {
                showNote = true;
            }
            if (noteDirty != 0) {
                dirtyFlags |= showNote ? 0x400000000L : 0x200000000L;
            }
        } else {
            showNote = false;
        }
        // isApproval is re-read only when the note is to be shown, since top2's visibility then
        // depends on it. The value unboxed earlier serves as the fallback.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (viewModel != null) {
                isApprovalData = viewModel.isApproval();
            }
            updateLiveDataRegistration(0, isApprovalData);
            isApproval = ViewDataBinding.safeUnbox(isApprovalData != null ? (Boolean) isApprovalData.getValue() : isApprovalValue);
        }
        // With the second tab selected, the goal type is read again so competencyTabShown has a
        // value even when the goal-type group was skipped.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                goalTypeData = viewModel.getGoalType();
            }
            updateLiveDataRegistration(8, goalTypeData);
            isCompetencyType = (goalTypeData != null ? (GoalType) goalTypeData.getValue() : goalTypeValue) == GoalType.Competency;
            if ((dirtyFlags & 0x6120L) != 0) {
                dirtyFlags |= isCompetencyType ? 0x400000L : 0x200000L;
            }
        }

        boolean kraListEmpty;
        // 0x40000000 means the first tab is selected and loading has finished. Only then is the
        // kra list checked for emptiness, with a null list counting as empty.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (viewModel != null) {
                kraItemsData = viewModel.getKraItems();
            }
            updateLiveDataRegistration(10, kraItemsData);
            if (kraItemsData != null) {
                kraItems = (List) kraItemsData.getValue();
            }
            kraListEmpty = (kraItems != null ? kraItems.size() : 0) == 0;
        } else {
            kraListEmpty = false;
        }

        long competencyEmptyDirty = dirtyFlags & 0x6b20L;
        boolean competencyTabShown;
        if (competencyEmptyDirty != 0) {
            // The competency empty view needs both the second tab and the Competency type.
            // 0x1000000 records that result for the list-size check below.
            competencyTabShown = secondTabSelected ? isCompetencyType : false;
            if (competencyEmptyDirty != 0) {
                dirtyFlags |= competencyTabShown ? 0x1000000L : 0x800000L;
            }
        } else {
            competencyTabShown = false;
        }
        long kraEmptyViewDirty = dirtyFlags & 0x6e00L;
        // The kra empty view can show only while its mask is dirty and the first tab is selected;
        // otherwise it is set hidden whenever it is updated.
        if (kraEmptyViewDirty == 0 || !firstTabSelected) {
            kraListEmpty = false;
        }
        long noteVisibilityDirty = dirtyFlags & 0x6091L;
        // Worked case: with permission missing, showNote is true, so top2 shows only if isApproval
        // is also true. With permission present and outsideGoalCycle false, top2 is hidden.
        boolean noteVisible = noteVisibilityDirty != 0 && showNote ? isApproval : false;

        boolean competencyListEmpty;
        boolean hasCompetencyItems;
        // 0x1400000 is either the competency-tab bit or the competency-type bit. Each result below
        // also requires its own bit, and a null list counts as size 0.
        if ((dirtyFlags & 0x1400000L) != 0) {
            if (viewModel != null) {
                competencyItemsData = viewModel.getCompetencyItems();
            }
            updateLiveDataRegistration(5, competencyItemsData);
            if (competencyItemsData != null) {
                competencyItems = (List) competencyItemsData.getValue();
            }
            competencyListEmpty = (dirtyFlags & 0x1000000L) != 0 && (competencyItems != null ? competencyItems.size() : 0) == 0;
            hasCompetencyItems = (dirtyFlags & 0x400000L) != 0 && (competencyItems != null ? competencyItems.size() : 0) > 0;
        } else {
            competencyListEmpty = false;
            hasCompetencyItems = false;
        }
        long competencyListDirty = dirtyFlags & 0x6120L;
        // The competency container needs the Competency type and a non-empty list. Example: type
        // Competency with 3 items shows mboundView91; with 0 items, it is hidden.
        boolean showCompetencyList = competencyListDirty == 0 || !isCompetencyType ? false : hasCompetencyItems;
        long competencyEmptyViewDirty = dirtyFlags & 0x6b20L;
        if (competencyEmptyViewDirty == 0 || !competencyTabShown) {
            competencyListEmpty = false;
        }

        // All three text fields share the same isApproval visibility.
        if ((dirtyFlags & 0x6001L) != 0) {
            BaseAdapter.setVisibleGone(this.taskComment, isApproval);
            BaseAdapter.setVisibleGone(this.taskDescription, isApproval);
            BaseAdapter.setVisibleGone(this.taskTarget, isApproval);
        }
        // Bit 0x4000 is set only by invalidateAll, so this block wires the inverse listeners and
        // resource texts once per full invalidation, starting with the constructor's call. Until
        // it has run, edits cannot reach the view model.
        if ((dirtyFlags & 0x4000L) != 0) {
            BindingHelpers.setFieldTextFromResource(this.taskComment, com.ellavia.domain.R.string.comment, this.taskComment);
            TextBindingAdapter.setInputListeners(this.taskComment, firstInputListener);
            BindingHelpers.setFieldTextFromResource(this.taskComment, com.ellavia.domain.R.string.comments, this.taskComment);
            BindingHelpers.setFieldTextFromResource(this.taskDescription, com.ellavia.domain.R.string.comment, this.taskDescription);
            TextBindingAdapter.setInputListeners(this.taskDescription, secondInputListener);
            BindingHelpers.setFieldTextFromResource(this.taskDescription, com.ellavia.domain.R.string.comments, this.taskDescription);
            BindingHelpers.setFieldTextFromResource(this.taskTarget, com.ellavia.domain.R.string.comment, this.taskTarget);
            TextBindingAdapter.setInputListeners(this.taskTarget, thirdInputListener);
            BindingHelpers.setFieldTextFromResource(this.taskTarget, com.ellavia.domain.R.string.comments, this.taskTarget);
            BaseAdapter.setCurrentTabListener(this.viewMonthTabs, selectedIndexListener);
            TextViewBindingAdapter.setTextWatcher(this.viewTaskTargetHint, null, null, null, feedbackTextListener);
        }
        // All three input fields show the same comment value.
        if ((dirtyFlags & 0x6004L) != 0) {
            TextBindingAdapter.bindInputValue(this.taskComment, commentValue);
            TextBindingAdapter.bindInputValue(this.taskDescription, commentValue);
            TextBindingAdapter.bindInputValue(this.taskTarget, commentValue);
        }
        // The veil and the content container take opposite states from the same loading flag.
        if ((dirtyFlags & 0x6200L) != 0) {
            BaseAdapter.setVisibleGone(this.veilLayout, isLoading);
            BaseAdapter.setVisibleGone(this.mboundView1, notLoadingUnboxed);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            BaseAdapter.setVisibleGone(this.mboundView12, isFeedbackType);
        }
        // Uses the mask captured above, so the empty view keeps its state when none of its tab,
        // loading or list inputs changed.
        if (kraEmptyViewDirty != 0) {
            BaseAdapter.setVisibleGone(this.isKra, kraListEmpty);
        }
        if (competencyEmptyViewDirty != 0) {
            BaseAdapter.setVisibleGone(this.isKra2, competencyListEmpty);
        }
        if ((dirtyFlags & 0x6500L) != 0) {
            BaseAdapter.setVisibleGone(this.mboundView9, hasKraItems);
        }
        if (competencyListDirty != 0) {
            BaseAdapter.setVisibleGone(this.mboundView91, showCompetencyList);
        }
        // noteText is one of the three note strings chosen above, depending on permission and the
        // time frame.
        if ((dirtyFlags & 0x6090L) != 0) {
            TextViewBindingAdapter.setText(this.tvNote, noteText);
        }
        // top2 shows only when the note is on and isApproval is true.
        if (noteVisibilityDirty != 0) {
            BaseAdapter.setVisibleGone(this.top2, noteVisible);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.tvPeriod, goalCyclePeriodValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // The list is passed to the adapter setter as read, including null when the view model
            // or its LiveData is null.
            GoalBindingAdapterKt.setGoalsCompetency(this.viewCompetencyList, competencyItems);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // Templates are handed over as a plain list, and the hint is visible only when the
            // list has at least one entry.
            GoalBindingAdapterKt.setGoalsFeedbackTemplate(this.viewFeedbackTemplateList, feedbackTemplates);
            BaseAdapter.setVisibleGone(this.viewTaskCommentHint, hasFeedbackTemplates);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            GoalBindingAdapterKt.setGoalsKra(this.viewGoals, kraItems);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Pushes the stored index into the tabs; user selections come back through
            // selectedIndexListener into the same LiveData.
            BaseAdapter.setCurrentTab(this.viewMonthTabs, selectedCount);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // The label carries the star format only when the feedback field is mandatory.
            TextViewBindingAdapter.setText(this.viewTaskDescriptionHint, feedbackTemplateLabel);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // The text shown here is the same feedbackName that feedbackTextListener writes when
            // this view's text changes.
            TextViewBindingAdapter.setText(this.viewTaskTargetHint, feedbackNameValue);
        }
    }
}

/*
 * Binds a PipInitiativeEvaluationVm to the initiative evaluation screen. It observes five LiveData
 * values on the view model: completion percent, initiative detail, the date-empty flag, due date
 * and KPI label. From them it sets text, seek bar progress, visibility and the remarks field
 * value. Each source owns one bit of mDirtyFlags, 0x20 marks a new view model and 0x40 a full
 * invalidation. Setters and LiveData callbacks only set bits and request a rebind; executeBindings
 * later takes and clears the bits and refreshes only the views whose masks match.
 */
package com.ellavia.pip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.domain.model.more.InitiativeRequestDetail;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import app.helpers.AppHelpers;
import app.ui.text.BindingHelpers;

public class PipInitiativeEvaluationBindingImpl extends PipInitiativeEvaluationBinding   {

    /**
     * Maps ids of views that are located by id only to slots 14 to 18 of the 19-slot array filled
     * by mapBindings; the constructor reads those slots by these same indexes.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
viewIdIndexes.put(R.id.recycler_seekbar_divider, 14);
viewIdIndexes.put(R.id.cl_comment, 15);
viewIdIndexes.put(R.id.ivComment, 16);
viewIdIndexes.put(R.id.tv_view_activity_log, 17);
viewIdIndexes.put(R.id.cl_buttons, 18);}


    // views
    @NonNull
public final ConstraintLayout actionsLayout;
@NonNull
    public final NestedScrollView contentScrollView;
@NonNull
public final AppCompatTextView initiativeMessageText;
@NonNull
    public final AppCompatTextView initiativeTypeText;
@NonNull
    public final AppCompatTextView linkedKpiAddText;
@NonNull
    public final AppCompatTextView linkedKpiText;
    // Binding values
    public long mDirtyFlags = -1;

    /**
     * mapBindings walks the root once and fills a 19-slot array with the views it finds, which the
     * private constructor then casts into fields.
     */
    public PipInitiativeEvaluationBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdIndexes));
    }

    private PipInitiativeEvaluationBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 5 passed up is the local field count, one per LiveData slot 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange; each cast assumes the layout puts that
        // view type in that slot.
        super(bindingComponent, root, 5,
                (EllaViaButton) bindings[13],
                (MaterialCardView) bindings[18],
                (ConstraintLayout) bindings[15],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[8],
                (VeilRecyclerFrameView) bindings[1],
                (EllaViaInputTextField2) bindings[7],
                (AppCompatImageView) bindings[16],
                (RecyclerView) bindings[14],
                (EllaViaButton) bindings[12],
                (AppCompatSeekBar) bindings[9],
                (AppCompatTextView) bindings[17]);
this.saveButton.setTag(null);
this.titleText.setTag(null);
this.descriptionText.setTag(null);
this.commentsRecycler.setTag(null);
this.remarksField.setTag(null);
((ConstraintLayout) bindings[0]).setTag(null);
actionsLayout = (ConstraintLayout) bindings[11];
actionsLayout.setTag(null);
contentScrollView = (NestedScrollView) bindings[2];
contentScrollView.setTag(null);
initiativeMessageText = (AppCompatTextView) bindings[3];
initiativeMessageText.setTag(null);
initiativeTypeText = (AppCompatTextView) bindings[4];
initiativeTypeText.setTag(null);
linkedKpiAddText = (AppCompatTextView) bindings[5];
linkedKpiAddText.setTag(null);
linkedKpiText = (AppCompatTextView) bindings[6];
linkedKpiText.setTag(null);
this.updateButton.setTag(null);
this.scoreSeekBar.setTag(null);
setRootTag(root);
        // Leaves only 0x40 set, and every compute mask includes it, so the first pass fills every
        // view, including the static button and field settings.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x40 alone suffices because every mask in executeBindings contains
     * it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Only BR.vm is accepted; other ids return false, so the caller knows the variable is not part
     * of this layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.vm == variableId) {
            setViewModel((PipInitiativeEvaluationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in every source mask, so the next pass re-reads and re-registers all five
     * LiveData values. With a null model: progress is 0, detail texts are null, the count is
     * formatted as 0 and isDateEmpty counts as false.
     */
    @Override
    public final void setViewModel(@Nullable PipInitiativeEvaluationVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    /**
     * The slot numbers here must match the updateLiveDataRegistration calls in executeBindings;
     * changing one requires changing the other.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelCompletionPercent((MutableLiveData<Integer>) object, fieldId);
        case 1 :
            return onChangeViewModelInitiativeDetailData((MutableLiveData<InitiativeRequestDetail>) object, fieldId);
        case 2 :
            return onChangeViewModelIsDateEmpty((LiveData<Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelDueDate((MutableLiveData<String>) object, fieldId);
        case 4 :
            return onChangeViewModelKpiLabel((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to the whole-object id BR._all, sets its source bit and returns
     * true; other ids are ignored. Bits: 0x1 percent, 0x2 detail, 0x4 date-empty, 0x8 due date,
     * 0x10 KPI label.
     */
    private boolean onChangeViewModelDueDate(MutableLiveData<String> ViewModelDueDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitiativeDetailData(MutableLiveData<InitiativeRequestDetail> ViewModelInitiativeDetailData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDateEmpty(LiveData<Boolean> ViewModelIsDateEmpty, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKpiLabel(MutableLiveData<String> ViewModelKpiLabel, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompletionPercent(MutableLiveData<Integer> ViewModelCompletionPercent, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change arriving while views are
     * written sets fresh bits for another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInitiativeDetailDataNotificationCount = 0;
        int viewModelCompletionPercentInt = 0;
        String viewModelKpiLabelValue = null;
        String linkedKpiAddString = null;
        String viewModelInitiativeDetailDataInitiativeMessage = null;
        String viewModelInitiativeDetailDataLinkedKpi = null;
        InitiativeRequestDetail viewModelInitiativeDetailData = null;
        String viewModelDueDateValue = null;
        boolean viewModelIsDateNotEmpty = false;
        String viewModelInitiativeDetailDataInitiativeTypeDisplayName = null;
        String viewModelInitiativeDetailDataNotificationCountJavaLangString = null;
        String commentsCountString = null;
        LiveData<String> viewModelKpiLabel = null;
        Integer viewModelCompletionPercentJavaLangInteger = null;
        LiveData<InitiativeRequestDetail> viewModelInitiativeDetailData1 = null;
        LiveData<String> viewModelDueDate = null;
        PipInitiativeEvaluationVm viewModel = mViewModel;
        LiveData<Integer> viewModelCompletionPercent = null;
        LiveData<Boolean> viewModelIsDateEmpty = null;
        String completionPercentString = null;
        boolean viewModelIsDateEmptyValue = false;

        // Each group's mask is its own bit plus 0x20 and 0x40. Example: a due date change sets
        // 0x8, which matches only 0x68, so only the remarks field value is recomputed and written.
        if ((dirtyFlags & 0x7fL) != 0) {

                    if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.completionPercent
                        viewModelCompletionPercent = viewModel.completionPercent;
                    }
                    // Runs on every pass of this group, so slot 0 follows whichever LiveData the
                    // current view model holds, or none when it is null.
                    updateLiveDataRegistration(0, viewModelCompletionPercent);


                    if (viewModelCompletionPercent != null) {
                        // read viewModel.completionPercent.getValue()
                        viewModelCompletionPercentJavaLangInteger = viewModelCompletionPercent.getValue();
                    }

                    // The Integer is passed boxed, so a missing value reaches the format as null,
                    // while the seek bar gets 0 from safeUnbox.
                    completionPercentString = String.format(descriptionText.getResources().getString(com.ellavia.domain.R.string.percentage_no_space), viewModelCompletionPercentJavaLangInteger);
                        viewModelCompletionPercentInt = ViewDataBinding.safeUnbox(viewModelCompletionPercentJavaLangInteger);
                    }


                    if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.initiativeDetailData
                        viewModelInitiativeDetailData1 = viewModel.initiativeDetailData;
                    }
                    updateLiveDataRegistration(1, viewModelInitiativeDetailData1);


                    if (viewModelInitiativeDetailData1 != null) {
                        // read viewModel.initiativeDetailData.getValue()
                        viewModelInitiativeDetailData = viewModelInitiativeDetailData1.getValue();
                    }
                    if (viewModelInitiativeDetailData != null) {
                        viewModelInitiativeDetailDataNotificationCount = viewModelInitiativeDetailData.getNotificationCount();
                        viewModelInitiativeDetailDataInitiativeMessage = viewModelInitiativeDetailData.getInitiativeMessage();
                        viewModelInitiativeDetailDataLinkedKpi = viewModelInitiativeDetailData.getLinkedKpi();
                        viewModelInitiativeDetailDataInitiativeTypeDisplayName = viewModelInitiativeDetailData.getInitiativeTypeDisplayName();
                    }

                    // With no detail the count stays 0 and the title is still formatted; a count
                    // of 3 becomes the argument "3".
                    viewModelInitiativeDetailDataNotificationCountJavaLangString = String.valueOf(viewModelInitiativeDetailDataNotificationCount);

                    commentsCountString = String.format(titleText.getResources().getString(com.ellavia.domain.R.string.comments_count_initiative), viewModelInitiativeDetailDataNotificationCountJavaLangString);
                    }


                    if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDateEmpty()
                        viewModelIsDateEmpty = viewModel.isDateEmpty();
                    }
                    updateLiveDataRegistration(2, viewModelIsDateEmpty);

                        // safeUnbox turns a missing LiveData or value into false, so the date
                        // counts as not empty and viewModelIsDateNotEmpty becomes true.
                        viewModelIsDateEmptyValue = ViewDataBinding.safeUnbox((viewModelIsDateEmpty) != null ? (viewModelIsDateEmpty.getValue()) : (null));
                        viewModelIsDateNotEmpty = ViewDataBinding.safeUnbox(!viewModelIsDateEmptyValue);
                    }


                    if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dueDate
                        viewModelDueDate = viewModel.dueDate;
                    }
                    updateLiveDataRegistration(3, viewModelDueDate);


                    if (viewModelDueDate != null) {
                        // read viewModel.dueDate.getValue()
                        viewModelDueDateValue = viewModelDueDate.getValue();
                    }
                    }


                    if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.kpiLabel
                        viewModelKpiLabel = viewModel.kpiLabel;
                    }
                    updateLiveDataRegistration(4, viewModelKpiLabel);


                    if (viewModelKpiLabel != null) {
                        // read viewModel.kpiLabel.getValue()
                        viewModelKpiLabelValue = viewModelKpiLabel.getValue();
                    }

                    // A null KPI label is passed to the format as null.
                    linkedKpiAddString = String.format(linkedKpiAddText.getResources().getString(com.ellavia.domain.R.string.linked_kpi_add), viewModelKpiLabelValue);
                    }
                }
        // bindings that only change on a full invalidation
        if ((dirtyFlags & 0x40L) != 0) {
            // Depends on no view model value, so it runs only on the first pass and after
            // invalidateAll. Both buttons are enabled, and the remarks field gets a calendar icon,
            // no focus and the due_date label; its value comes from dueDate.
            TextBindingAdapter.bindBtnText(this.saveButton, saveButton.getResources().getString(com.ellavia.domain.R.string.complete));
            TextBindingAdapter.bindEnable(this.saveButton, true);
            AppHelpers.setDrawableFromRes(this.remarksField, R.drawable.ic_calendar);
            TextBindingAdapter.bindFocusable(this.remarksField, false);
            BindingHelpers.setFieldTextFromResource(this.remarksField, com.ellavia.domain.R.string.due_date, remarksField);
            TextBindingAdapter.bindBtnText(this.updateButton, updateButton.getResources().getString(com.ellavia.domain.R.string.update));
            TextBindingAdapter.bindEnable(this.updateButton, true);
        }
        // The title takes the formatted count; the other three take the detail fields directly,
        // null when there is no detail.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, commentsCountString);
            TextViewBindingAdapter.setText(this.initiativeMessageText, viewModelInitiativeDetailDataInitiativeMessage);
            TextViewBindingAdapter.setText(this.initiativeTypeText, viewModelInitiativeDetailDataInitiativeTypeDisplayName);
            TextViewBindingAdapter.setText(this.linkedKpiText, viewModelInitiativeDetailDataLinkedKpi);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, completionPercentString);
            TextBindingAdapter.bindHorizontalProgress(this.scoreSeekBar, viewModelCompletionPercentInt);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The comments list receives isDateEmpty and the other two its negation, so they
            // always get opposite flags.
            BaseAdapter.setVisibleGone(this.commentsRecycler, viewModelIsDateEmptyValue);
            BaseAdapter.setVisibleGone(this.actionsLayout, viewModelIsDateNotEmpty);
            BaseAdapter.setVisibleGone(this.contentScrollView, viewModelIsDateNotEmpty);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextBindingAdapter.bindInputValue(this.remarksField, viewModelDueDateValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.linkedKpiAddText, linkedKpiAddString);
        }
    }

}

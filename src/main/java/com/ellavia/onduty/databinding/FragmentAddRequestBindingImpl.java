/*
 * Binds the add-request screen's views to an AddRequestVm. Twenty-three LiveData fields on the
 * view model are observed through numbered slots, and each slot owns one bit of the mDirtyFlags
 * mask; the plain workPlan field is read only when the view model is set or everything is
 * invalidated. Setting the view model, invalidating, or any observed value changing ORs bits into
 * mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears the mask, re-reads
 * only the values whose bits are set, derives visibility, colours, drawables and strings from
 * them, and pushes the results to the views. Two inverse listeners carry user edits from the
 * comment field and the radio group back into the view model, and the next button's click reaches
 * AddRequestVm.next through _internalCallbackOnClick. After construction, every read or write of
 * the shared mask happens inside synchronized(this).
 */
package com.ellavia.onduty.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.domain.model.wfh.WorkPlan;
import com.ellavia.domain.model.wfh.WorkType;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView;
import com.ellavia.onduty.AddRequestVm;
import com.ellavia.onduty.OnDutySelection;
import com.ellavia.onduty.generated.callback.OnClickListener;

import java.util.List;

import app.ui.text.BindingHelpers;

/**
 * Also acts as the OnClickListener.Listener for its own click callbacks, so each callback created
 * in the constructor calls back into _internalCallbackOnClick with the source id it was built
 * with.
 */
public class FragmentAddRequestBindingImpl extends FragmentAddRequestBinding implements OnClickListener.Listener {

    /**
     * Gives the index in the bindings array for views that the code reaches only by id, not
     * through a binding expression: indexes 38 to 48 of the 49-slot array that mapBindings fills
     * in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    public InverseBindingListener commentsListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.comment.value
            String callbackArg_0 = TextBindingAdapter.getInputValue(FragmentAddRequestBindingImpl.this.inputField);
            AddRequestVm viewModel = FragmentAddRequestBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelComment = viewModel.comment;
                boolean viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {
                    viewModelComment.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads the radio group's current selection as a string and stores it in viewModel.dateLabel.
     * This pairs with bindSelected, which pushes dateLabel back into the group whenever bit 0x2000
     * is dirty. The hook that makes this fire is installed by bindSelectedAttrChanged, and only on
     * full passes. A null view model or a null dateLabel drops the selection.
     */
    public InverseBindingListener reasonListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.dateLabel.value
            String callbackArg_0 = TextBindingAdapter.getSelected(FragmentAddRequestBindingImpl.this.radioGroup);
            AddRequestVm viewModel = FragmentAddRequestBindingImpl.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelDateLabel = viewModel.dateLabel;
                boolean viewModelDateLabelJavaLangObjectNull = (viewModelDateLabel) != (null);
                if (viewModelDateLabelJavaLangObjectNull) {
                    viewModelDateLabel.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bit mask of pending work. Bits 0 to 22 are the observed LiveData slots (slot n is 1 << n, so
     * slot 0 is 0x1 and slot 22 is 0x400000), 0x800000 means the view model was replaced, and
     * 0x1000000 means a full rebind. Starting at -1 makes hasPendingBindings true from the start;
     * the constructor's invalidateAll then narrows the mask to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView11;
    public final AppCompatTextView mboundView14;
    public final AppCompatTextView mboundView23;
    public final AppCompatTextView mboundView26;
    public final AppCompatTextView mboundView29;
    // click callbacks
    public final OnClickListener mCallback47;
    public final OnClickListener mCallback46;
    public final OnClickListener mCallback51;
    public final OnClickListener mCallback50;
    public final OnClickListener mCallback49;
    public final OnClickListener mCallback48;

    static {
        sViewsWithIds.put(com.ellavia.android.R.id.header, 38);
        sViewsWithIds.put(com.ellavia.android.R.id.backIcon, 39);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 40);
        sViewsWithIds.put(com.ellavia.android.R.id.guideline, 41);
        sViewsWithIds.put(com.ellavia.android.R.id.topView, 42);
        sViewsWithIds.put(com.ellavia.android.R.id.guidelineInside, 43);
        sViewsWithIds.put(com.ellavia.android.R.id.divider_wplan, 44);
        sViewsWithIds.put(com.ellavia.android.R.id.dividerWp, 45);
        sViewsWithIds.put(com.ellavia.android.R.id.documentLy, 46);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_add, 47);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_buttons, 48);
    }

    /**
     * mapBindings walks the root's view hierarchy and returns a 49-entry array of views, which the
     * private constructor casts into typed fields.
     */
    public FragmentAddRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, null, sViewsWithIds));
    }

    private FragmentAddRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 23 to the base class, which is the number of LiveData slots that onFieldChange
        // handles, followed by the views it exposes as fields, each cast from its index in
        // bindings.
        super(bindingComponent, root, 23
            , (RecyclerView) bindings[34]
            , (AppCompatImageView) bindings[39]
            , (EllaViaCalendarView) bindings[8]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[48]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[15]
            , (EllaViaInputTextField2) bindings[30]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[45]
            , (View) bindings[44]
            , (ConstraintLayout) bindings[46]
            , (Guideline) bindings[41]
            , (Guideline) bindings[43]
            , (ConstraintLayout) bindings[38]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[16]
            , (EllaViaButton) bindings[36]
            , (EllaViaRadioGroup) bindings[7]
            , (AppCompatImageView) bindings[47]
            , (View) bindings[1]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (MaterialCardView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (EllaViaButton) bindings[37]
            , (AppCompatTextView) bindings[33]
            , (AppCompatTextView) bindings[40]
            , (MaterialCardView) bindings[42]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[31]
            , (AppCompatImageView) bindings[32]
            );
        // Clears the tag that mapBindings used to locate each expression-bound view.
        this.recyclerView.setTag(null);
        this.calendarView.setTag(null);
        this.layoutDateAction.setTag(null);
        this.layoutProject.setTag(null);
        this.layoutCategory.setTag(null);
        this.layoutTask.setTag(null);
        this.layoutReason.setTag(null);
        this.layoutLocation.setTag(null);
        this.layoutWorkPlan.setTag(null);
        this.inputField.setTag(null);
        this.stepView.setTag(null);
        this.layoutSecondOption.setTag(null);
        this.projectLabel.setTag(null);
        this.categoryLabel.setTag(null);
        this.taskLabel.setTag(null);
        this.reasonLabel.setTag(null);
        this.locationLabel.setTag(null);
        this.workPlanLabel.setTag(null);
        this.nextButton.setTag(null);
        this.radioGroup.setTag(null);
        this.firstOptionBar.setTag(null);
        this.secondOptionBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keeps its own references to the expression-bound views that the base class does not
        // hold, so executeBindings can write to them.
        this.mboundView11 = (ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView23 = (AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (AppCompatTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.firstOptionText.setTag(null);
        this.firstOptionCard.setTag(null);
        this.firstOptionRadio.setTag(null);
        this.secondOptionRadio.setTag(null);
        this.submitButton.setTag(null);
        this.documentView.setTag(null);
        this.locationValue.setTag(null);
        this.workPlanValue.setTag(null);
        this.uploadTitle.setTag(null);
        this.uploadIcon.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 1);
        mCallback51 = new OnClickListener(this, 6);
        mCallback50 = new OnClickListener(this, 5);
        mCallback49 = new OnClickListener(this, 4);
        mCallback48 = new OnClickListener(this, 3);
        // Runs last, so the first pass sees every view field and callback already assigned.
        invalidateAll();
    }

    /**
     * Replaces the mask with the full-rebind bit alone rather than ORing it in. Every section mask
     * in executeBindings includes 0x1000000, so all sections run, including the block that
     * attaches the click listeners, inverse hooks and fixed label strings, which runs on this bit
     * and no other.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16777216L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change being recorded and executeBindings
     * clearing the mask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (AddRequestVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelAddButtonText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsTaskBased((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelStepMessage((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCheckInTime((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelSubmitEnabled((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelTaskName((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelHasProjects((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelReasonText((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelIsCommentShown((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelWorkPlanId((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelComment((MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelCategoryName((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelDateLabel((MutableLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelIsHalfDay((MutableLiveData) object, fieldId);
            case 15 :
                return onChangeViewModelProjectName((MutableLiveData) object, fieldId);
            case 16 :
                return onChangeViewModelNote((MutableLiveData) object, fieldId);
            case 17 :
                return onChangeViewModelLocation((MutableLiveData) object, fieldId);
            case 18 :
                return onChangeViewModelOnDutySelection((MutableLiveData) object, fieldId);
            case 19 :
                return onChangeViewModelDayConfigs((MutableLiveData) object, fieldId);
            case 20 :
                return onChangeViewModelAttendanceResponses((MutableLiveData) object, fieldId);
            case 21 :
                return onChangeViewModelNextEnabled((MutableLiveData) object, fieldId);
            case 22 :
                return onChangeViewModelWorkPlanOption((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: reacts only to BR._all, the id that LiveData changes are reported with, and
     * marks the recycler view's item list for rebinding.
     */
    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the string resource id used as the submit button's text.
     */
    private boolean onChangeViewModelAddButtonText(MutableLiveData ViewModelAddButtonText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: only the visibility of layoutTask depends on it.
     */
    private boolean onChangeViewModelIsTaskBased(MutableLiveData ViewModelIsTaskBased, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the step message given to stepView, as an id or text.
     */
    private boolean onChangeViewModelStepMessage(MutableLiveData ViewModelStepMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the check-in time written into workPlanValue.
     */
    private boolean onChangeViewModelCheckInTime(MutableLiveData ViewModelCheckInTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: whether the submit button is enabled.
     */
    private boolean onChangeViewModelSubmitEnabled(MutableLiveData ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the task name text and whether the task label is visible.
     */
    private boolean onChangeViewModelTaskName(MutableLiveData ViewModelTaskName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: shows or hides the project and category pickers together.
     */
    private boolean onChangeViewModelHasProjects(MutableLiveData ViewModelHasProjects, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the reason text and whether the reason label is visible.
     */
    private boolean onChangeViewModelReasonText(MutableLiveData ViewModelReasonText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: whether the comment input is visible.
     */
    private boolean onChangeViewModelIsCommentShown(MutableLiveData ViewModelIsCommentShown, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: picks the office or city hint for both location views.
     */
    private boolean onChangeViewModelWorkPlanId(MutableLiveData ViewModelWorkPlanId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: the comment text pushed into inputField; edits also arrive here through
     * commentsListener.
     */
    private boolean onChangeViewModelComment(MutableLiveData ViewModelComment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: the category name text and whether the category label is visible.
     */
    private boolean onChangeViewModelCategoryName(MutableLiveData ViewModelCategoryName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: the radio group's selected value; reasonListener also writes it.
     */
    private boolean onChangeViewModelDateLabel(MutableLiveData ViewModelDateLabel, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: whether the location and work plan rows are shown.
     */
    private boolean onChangeViewModelIsHalfDay(MutableLiveData ViewModelIsHalfDay, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: the project name text and whether the project label is visible.
     */
    private boolean onChangeViewModelProjectName(MutableLiveData ViewModelProjectName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: the document text and the upload or close icon.
     */
    private boolean onChangeViewModelNote(MutableLiveData ViewModelNote, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: the location text and whether the location and work plan labels are
     * visible.
     */
    private boolean onChangeViewModelLocation(MutableLiveData ViewModelLocation, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: switches between the date section and mboundView11.
     */
    private boolean onChangeViewModelOnDutySelection(MutableLiveData ViewModelOnDutySelection, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: which option card is active, with its bar colours, radio icons and
     * dependent views.
     */
    private boolean onChangeViewModelDayConfigs(MutableLiveData ViewModelDayConfigs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: whether the upload title reads as mandatory.
     */
    private boolean onChangeViewModelAttendanceResponses(MutableLiveData ViewModelAttendanceResponses, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: whether the next button is enabled.
     */
    private boolean onChangeViewModelNextEnabled(MutableLiveData ViewModelNextEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: the integer value given to inputField through bindInputInteger.
     */
    private boolean onChangeViewModelWorkPlanOption(MutableLiveData ViewModelWorkPlanOption, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once for the whole pass. A null view model makes every LiveData below null, which
        // unregisters each slot, and safeUnbox then turns the values into false or 0.
        AddRequestVm viewModel = mViewModel;
        String documentPlaceholder = null;
        String categoryName;
        String projectName;
        boolean hasProjectName;
        int hasNote;
        int secondOptionColor;
        String checkInTime;
        boolean submitEnabled;
        String taskName;
        int addButtonText;
        boolean hasTaskName;
        boolean hasProjects;
        String locationLabelText;
        String dateLabel;
        boolean isHalfDay;
        Drawable uploadIconDrawable;
        boolean notDateSelection;
        boolean hasCategoryName;
        Integer stepMessage;
        boolean secondOptionSelected;
        String uploadTitleText;
        Drawable firstOptionDrawable;
        boolean nextEnabled;
        boolean isTaskBased;
        WorkPlan workPlan;
        int hasWorkPlan;
        List items;
        int firstOptionColor;
        boolean firstOptionSelected;
        boolean hasReasonText;
        String location;
        boolean dateSelection;
        Drawable secondOptionDrawable;
        String reasonText;
        String locationValueText;
        String comment;
        Integer workPlanOption;
        String note;
        boolean isCommentShown;
        boolean hasLocation;
        // 0x1ffffff covers bits 0 to 24: all LiveData slots plus the view-model and full-rebind
        // bits. If none of them is set, the else branch gives every value an empty default.
        if ((0x1ffffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1800001L) != 0L) {
                LiveData viewModelItems;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                } else {
                    viewModelItems = null;
                }
                // Ties slot 0 to this LiveData so that its later changes reach onFieldChange.
                // Passing null drops the previous observer, as happens when there is no view
                // model.
                updateLiveDataRegistration(0, viewModelItems);
                if (viewModelItems != null) {
                    items = (List) viewModelItems.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
            if ((dirtyFlags & 0x1800002L) != 0L) {
                LiveData viewModelAddButtonText;
                if (viewModel != null) {
                    viewModelAddButtonText = viewModel.addButtonText;
                } else {
                    viewModelAddButtonText = null;
                }
                updateLiveDataRegistration(1, viewModelAddButtonText);
                // safeUnbox maps a null Integer to 0, so a missing view model or an unset
                // addButtonText yields resource id 0.
                addButtonText = ViewDataBinding.safeUnbox(viewModelAddButtonText != null ? (Integer) viewModelAddButtonText.getValue() : null);
            } else {
                addButtonText = 0;
            }
            if ((0x1800004L & dirtyFlags) != 0L) {
                LiveData viewModelIsTaskBased;
                if (viewModel != null) {
                    viewModelIsTaskBased = viewModel.isTaskBased;
                } else {
                    viewModelIsTaskBased = null;
                }
                updateLiveDataRegistration(2, viewModelIsTaskBased);
                isTaskBased = ViewDataBinding.safeUnbox(viewModelIsTaskBased != null ? (Boolean) viewModelIsTaskBased.getValue() : null);
            } else {
                isTaskBased = false;
            }
            // workPlan is a plain field, not LiveData, so it is read only when the view model is
            // set or everything is invalidated. A later reassignment of that field is not seen
            // until one of those happens.
            long workPlanFlags = dirtyFlags & 0x1800000L;
            if (workPlanFlags != 0L) {
                if (viewModel != null) {
                    workPlan = viewModel.workPlan;
                } else {
                    workPlan = null;
                }
                if (workPlan != null) {
                    hasWorkPlan = 1;
                } else {
                    hasWorkPlan = 0;
                }
                // Records in the local dirtyFlags which branch was taken. With a work plan, bits
                // 0x40000000 and 0x400000000 (17179869184) are added; without one, 0x20000000 and
                // 0x200000000 (8589934592) are added instead. The hybrid check after the first
                // phase tests only the first pair.
                if (workPlanFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (hasWorkPlan != 0) {
                        flags = dirtyFlags | 0x40000000L;
                        extraFlags = 17179869184L;
                    } else {
                        flags = dirtyFlags | 0x20000000L;
                        extraFlags = 8589934592L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
            } else {
                hasWorkPlan = 0;
                workPlan = null;
            }
            if ((dirtyFlags & 0x1800008L) != 0L) {
                LiveData viewModelStepMessage;
                if (viewModel != null) {
                    viewModelStepMessage = viewModel.stepMessage;
                } else {
                    viewModelStepMessage = null;
                }
                updateLiveDataRegistration(3, viewModelStepMessage);
                // stepMessage stays a boxed Integer, so a null value reaches bindIdOrText
                // unchanged instead of becoming 0.
                if (viewModelStepMessage != null) {
                    stepMessage = (Integer) viewModelStepMessage.getValue();
                } else {
                    stepMessage = null;
                }
            } else {
                stepMessage = null;
            }
            if ((dirtyFlags & 0x1800010L) != 0L) {
                LiveData viewModelCheckInTime;
                if (viewModel != null) {
                    viewModelCheckInTime = viewModel.checkInTime;
                } else {
                    viewModelCheckInTime = null;
                }
                updateLiveDataRegistration(4, viewModelCheckInTime);
                if (viewModelCheckInTime != null) {
                    checkInTime = (String) viewModelCheckInTime.getValue();
                } else {
                    checkInTime = null;
                }
            } else {
                checkInTime = null;
            }
            if ((dirtyFlags & 0x1800020L) != 0L) {
                LiveData viewModelSubmitEnabled;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                } else {
                    viewModelSubmitEnabled = null;
                }
                updateLiveDataRegistration(5, viewModelSubmitEnabled);
                submitEnabled = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? (Boolean) viewModelSubmitEnabled.getValue() : null);
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                LiveData viewModelTaskName;
                if (viewModel != null) {
                    viewModelTaskName = viewModel.taskName;
                } else {
                    viewModelTaskName = null;
                }
                updateLiveDataRegistration(6, viewModelTaskName);
                if (viewModelTaskName != null) {
                    taskName = (String) viewModelTaskName.getValue();
                } else {
                    taskName = null;
                }
                // Null and empty are treated alike, because null counts as length 0. A taskName of
                // null or "" gives hasTaskName false, and the task label is later hidden.
                if ((taskName != null ? taskName.length() : 0) > 0) {
                    hasTaskName = true;
                } else {
                    hasTaskName = false;
                }
            } else {
                taskName = null;
                hasTaskName = false;
            }
            if ((dirtyFlags & 0x1800080L) != 0L) {
                LiveData viewModelHasProjects;
                if (viewModel != null) {
                    viewModelHasProjects = viewModel.hasProjects;
                } else {
                    viewModelHasProjects = null;
                }
                updateLiveDataRegistration(7, viewModelHasProjects);
                hasProjects = ViewDataBinding.safeUnbox(viewModelHasProjects != null ? (Boolean) viewModelHasProjects.getValue() : null);
            } else {
                hasProjects = false;
            }
            if ((dirtyFlags & 0x1800100L) != 0L) {
                LiveData viewModelReasonText;
                if (viewModel != null) {
                    viewModelReasonText = viewModel.reasonText;
                } else {
                    viewModelReasonText = null;
                }
                updateLiveDataRegistration(8, viewModelReasonText);
                if (viewModelReasonText != null) {
                    reasonText = (String) viewModelReasonText.getValue();
                } else {
                    reasonText = null;
                }
                if ((reasonText != null ? reasonText.length() : 0) > 0) {
                    hasReasonText = true;
                } else {
                    hasReasonText = false;
                }
            } else {
                reasonText = null;
                hasReasonText = false;
            }
            if ((dirtyFlags & 0x1800200L) != 0L) {
                LiveData viewModelIsCommentShown;
                if (viewModel != null) {
                    viewModelIsCommentShown = viewModel.isCommentShown;
                } else {
                    viewModelIsCommentShown = null;
                }
                updateLiveDataRegistration(9, viewModelIsCommentShown);
                isCommentShown = ViewDataBinding.safeUnbox(viewModelIsCommentShown != null ? (Boolean) viewModelIsCommentShown.getValue() : null);
            } else {
                isCommentShown = false;
            }
            long workPlanIdFlags = dirtyFlags & 0x1800400L;
            if (workPlanIdFlags != 0L) {
                LiveData viewModelWorkPlanId;
                if (viewModel != null) {
                    viewModelWorkPlanId = viewModel.workPlanId;
                } else {
                    viewModelWorkPlanId = null;
                }
                updateLiveDataRegistration(10, viewModelWorkPlanId);
                int isOffice;
                // A workPlanId of exactly 1 selects office_men for both location views. Any other
                // value, including null unboxed to 0, selects city_men; for example, workPlanId 2
                // gives city_men.
                if (ViewDataBinding.safeUnbox(viewModelWorkPlanId != null ? (Integer) viewModelWorkPlanId.getValue() : null) == 1) {
                    isOffice = 1;
                } else {
                    isOffice = 0;
                }
                // These branch bits go only into the local dirtyFlags. mDirtyFlags was already
                // cleared at the start, so they do not carry into the next pass.
                if (workPlanIdFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (isOffice != 0) {
                        flags = dirtyFlags | 0x100000000L;
                        extraFlags = 274877906944L;
                    } else {
                        flags = dirtyFlags | 0x80000000L;
                        extraFlags = 137438953472L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                locationLabelText = this.locationLabel.getResources()
                        .getString(isOffice != 0 ? com.ellavia.domain.R.string.office_men : com.ellavia.domain.R.string.city_men);
                locationValueText = locationValue.getResources()
                        .getString(isOffice != 0 ? com.ellavia.domain.R.string.office_men : com.ellavia.domain.R.string.city_men);
            } else {
                locationValueText = null;
                locationLabelText = null;
            }
            if ((dirtyFlags & 0x1800800L) != 0L) {
                LiveData viewModelComment;
                if (viewModel != null) {
                    viewModelComment = viewModel.comment;
                } else {
                    viewModelComment = null;
                }
                updateLiveDataRegistration(11, viewModelComment);
                if (viewModelComment != null) {
                    comment = (String) viewModelComment.getValue();
                } else {
                    comment = null;
                }
            } else {
                comment = null;
            }
            if ((dirtyFlags & 0x1801000L) != 0L) {
                LiveData viewModelCategoryName;
                if (viewModel != null) {
                    viewModelCategoryName = viewModel.categoryName;
                } else {
                    viewModelCategoryName = null;
                }
                updateLiveDataRegistration(12, viewModelCategoryName);
                if (viewModelCategoryName != null) {
                    categoryName = (String) viewModelCategoryName.getValue();
                } else {
                    categoryName = null;
                }
                if ((categoryName != null ? categoryName.length() : 0) > 0) {
                    hasCategoryName = true;
                } else {
                    hasCategoryName = false;
                }
            } else {
                categoryName = null;
                hasCategoryName = false;
            }
            if ((dirtyFlags & 0x1802000L) != 0L) {
                LiveData viewModelDateLabel;
                if (viewModel != null) {
                    viewModelDateLabel = viewModel.dateLabel;
                } else {
                    viewModelDateLabel = null;
                }
                updateLiveDataRegistration(13, viewModelDateLabel);
                if (viewModelDateLabel != null) {
                    dateLabel = (String) viewModelDateLabel.getValue();
                } else {
                    dateLabel = null;
                }
            } else {
                dateLabel = null;
            }
            if ((dirtyFlags & 0x1804000L) != 0L) {
                LiveData viewModelIsHalfDay;
                if (viewModel != null) {
                    viewModelIsHalfDay = viewModel.isHalfDay;
                } else {
                    viewModelIsHalfDay = null;
                }
                updateLiveDataRegistration(14, viewModelIsHalfDay);
                isHalfDay = ViewDataBinding.safeUnbox(viewModelIsHalfDay != null ? (Boolean) viewModelIsHalfDay.getValue() : null);
            } else {
                isHalfDay = false;
            }
            if ((dirtyFlags & 0x1808000L) != 0L) {
                LiveData viewModelProjectName;
                if (viewModel != null) {
                    viewModelProjectName = viewModel.projectName;
                } else {
                    viewModelProjectName = null;
                }
                updateLiveDataRegistration(15, viewModelProjectName);
                if (viewModelProjectName != null) {
                    projectName = (String) viewModelProjectName.getValue();
                } else {
                    projectName = null;
                }
                if ((projectName != null ? projectName.length() : 0) > 0) {
                    hasProjectName = true;
                } else {
                    hasProjectName = false;
                }
            } else {
                projectName = null;
                hasProjectName = false;
            }
            long noteFlags = dirtyFlags & 0x1810000L;
            if (noteFlags != 0L) {
                LiveData viewModelNote;
                if (viewModel != null) {
                    viewModelNote = viewModel.note;
                } else {
                    viewModelNote = null;
                }
                updateLiveDataRegistration(16, viewModelNote);
                if (viewModelNote != null) {
                    note = (String) viewModelNote.getValue();
                } else {
                    note = null;
                }
                // A non-empty note selects the close icon and an empty one the upload icon. For
                // example, note "a.pdf" gives ic_close, while null or "" gives ic_upload.
                if ((note != null ? note.length() : 0) > 0) {
                    hasNote = 1;
                } else {
                    hasNote = 0;
                }
                if (noteFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (hasNote != 0) {
                        flags = dirtyFlags | 0x1000000000L;
                        extraFlags = 1099511627776L;
                    } else {
                        flags = dirtyFlags | 0x800000000L;
                        extraFlags = 549755813888L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                uploadIconDrawable = AppCompatResources.getDrawable(uploadIcon.getContext(),
                        hasNote != 0 ? com.ellavia.android.R.drawable.ic_close : com.ellavia.android.R.drawable.ic_upload);
            } else {
                hasNote = 0;
                uploadIconDrawable = null;
                note = null;
            }
            if ((dirtyFlags & 0x1820000L) != 0L) {
                LiveData viewModelLocation;
                if (viewModel != null) {
                    viewModelLocation = viewModel.location;
                } else {
                    viewModelLocation = null;
                }
                updateLiveDataRegistration(17, viewModelLocation);
                if (viewModelLocation != null) {
                    location = (String) viewModelLocation.getValue();
                } else {
                    location = null;
                }
                if ((location != null ? location.length() : 0) > 0) {
                    hasLocation = true;
                } else {
                    hasLocation = false;
                }
            } else {
                location = null;
                hasLocation = false;
            }
            if ((dirtyFlags & 0x1840000L) != 0L) {
                LiveData viewModelOnDutySelection;
                if (viewModel != null) {
                    viewModelOnDutySelection = viewModel.onDutySelection;
                } else {
                    viewModelOnDutySelection = null;
                }
                updateLiveDataRegistration(18, viewModelOnDutySelection);
                OnDutySelection selection;
                if (viewModelOnDutySelection != null) {
                    selection = (OnDutySelection) viewModelOnDutySelection.getValue();
                } else {
                    selection = null;
                }
                // Compares by identity with OnDutySelection.DATE. A null selection counts as not
                // DATE, so dateSelection is false and notDateSelection is true.
                OnDutySelection dateValue = OnDutySelection.DATE;
                notDateSelection = selection != dateValue;
                if (selection == dateValue) {
                    dateSelection = true;
                } else {
                    dateSelection = false;
                }
            } else {
                dateSelection = false;
                notDateSelection = false;
            }
            long dayConfigFlags = dirtyFlags & 0x1880000L;
            if (dayConfigFlags != 0L) {
                LiveData viewModelDayConfigs;
                if (viewModel != null) {
                    viewModelDayConfigs = viewModel.dayConfigs;
                } else {
                    viewModelDayConfigs = null;
                }
                updateLiveDataRegistration(19, viewModelDayConfigs);
                // dayConfigs decides which option card is active: 0 selects the first, 1 the
                // second, and any other value selects neither, leaving both bars grey and both
                // radio icons unchecked. A null value unboxes to 0 and so selects the first
                // option.
                int dayConfig = ViewDataBinding.safeUnbox(viewModelDayConfigs != null ? (Integer) viewModelDayConfigs.getValue() : null);
                if (dayConfig == 0) {
                    firstOptionSelected = true;
                } else {
                    firstOptionSelected = false;
                }
                secondOptionSelected = true;
                if (dayConfig != 1) {
                    secondOptionSelected = false;
                }
                if (dayConfigFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (firstOptionSelected) {
                        flags = dirtyFlags | 0x40000000000L;
                        extraFlags = 17592186044416L;
                    } else {
                        flags = dirtyFlags | 0x20000000000L;
                        extraFlags = 8796093022208L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // dirtyFlags only gained bits outside 0x1880000 just above, so this test gives the
                // same result as dayConfigFlags.
                if ((dirtyFlags & 0x1880000L) != 0L) {
                    long flags;
                    long extraFlags;
                    if (secondOptionSelected) {
                        flags = dirtyFlags | 0x10000000L;
                        extraFlags = 281474976710656L;
                    } else {
                        flags = dirtyFlags | 0x8000000L;
                        extraFlags = 140737488355328L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // A selected option gets a green bar and the checked radio drawable, and an
                // unselected one gets divider_grey and the unchecked drawable. Colours are
                // resolved from each bar's resources and drawables from each radio's context.
                firstOptionColor = ViewDataBinding.getColorFromResource(firstOptionBar,
                        firstOptionSelected ? com.ellavia.android.R.color.green : com.ellavia.android.R.color.divider_grey);
                if (firstOptionSelected) {
                    firstOptionDrawable = AppCompatResources.getDrawable(firstOptionRadio.getContext(),
                            com.ellavia.android.R.drawable.ic_radio_button_checked);
                } else {
                    firstOptionDrawable = AppCompatResources.getDrawable(firstOptionRadio.getContext(),
                            com.ellavia.android.R.drawable.ic_radio_button_unchecked);
                }
                secondOptionColor = ViewDataBinding.getColorFromResource(secondOptionBar,
                        secondOptionSelected ? com.ellavia.android.R.color.green : com.ellavia.android.R.color.divider_grey);
                if (secondOptionSelected) {
                    secondOptionDrawable = AppCompatResources.getDrawable(secondOptionRadio.getContext(),
                            com.ellavia.android.R.drawable.ic_radio_button_checked);
                } else {
                    secondOptionDrawable = AppCompatResources.getDrawable(secondOptionRadio.getContext(),
                            com.ellavia.android.R.drawable.ic_radio_button_unchecked);
                }
            } else {
                secondOptionSelected = false;
                firstOptionDrawable = null;
                firstOptionSelected = false;
                firstOptionColor = 0;
                secondOptionColor = 0;
                secondOptionDrawable = null;
            }
            long attendanceFlags = dirtyFlags & 0x1900000L;
            if (attendanceFlags != 0L) {
                LiveData viewModelAttendanceResponses;
                if (viewModel != null) {
                    viewModelAttendanceResponses = viewModel.attendanceResponses;
                } else {
                    viewModelAttendanceResponses = null;
                }
                updateLiveDataRegistration(20, viewModelAttendanceResponses);
                // A true attendanceResponses value switches the upload title to
                // upload_file_mandatory. Null unboxes to false and gives upload_file.
                boolean uploadMandatory = ViewDataBinding.safeUnbox(viewModelAttendanceResponses != null ? (Boolean) viewModelAttendanceResponses.getValue() : null);
                if (attendanceFlags != 0L) {
                    dirtyFlags |= uploadMandatory ? 70368744177664L : 35184372088832L;
                }
                Resources resources;
                int titleRes;
                if (uploadMandatory) {
                    resources = uploadTitle.getResources();
                    titleRes = com.ellavia.domain.R.string.upload_file_mandatory;
                } else {
                    resources = uploadTitle.getResources();
                    titleRes = com.ellavia.domain.R.string.upload_file;
                }
                uploadTitleText = resources.getString(titleRes);
            } else {
                uploadTitleText = null;
            }
            if ((dirtyFlags & 0x1a00000L) != 0L) {
                LiveData viewModelNextEnabled;
                if (viewModel != null) {
                    viewModelNextEnabled = viewModel.nextEnabled;
                } else {
                    viewModelNextEnabled = null;
                }
                updateLiveDataRegistration(21, viewModelNextEnabled);
                // A null or missing nextEnabled value unboxes to false, so the next button is
                // disabled until the view model sets it true.
                nextEnabled = ViewDataBinding.safeUnbox(viewModelNextEnabled != null ? (Boolean) viewModelNextEnabled.getValue() : null);
            } else {
                nextEnabled = false;
            }
            if ((dirtyFlags & 0x1c00000L) != 0L) {
                LiveData viewModelWorkPlanOption;
                if (viewModel != null) {
                    viewModelWorkPlanOption = viewModel.workPlanOption;
                } else {
                    viewModelWorkPlanOption = null;
                }
                updateLiveDataRegistration(22, viewModelWorkPlanOption);
                // workPlanOption stays boxed, so null is passed through to bindInputInteger as it
                // is.
                if (viewModelWorkPlanOption != null) {
                    workPlanOption = (Integer) viewModelWorkPlanOption.getValue();
                } else {
                    workPlanOption = null;
                }
            } else {
                workPlanOption = null;
            }
        } else {
            // No tracked bit is dirty. Every value gets a default, but none of the view-writing
            // blocks below will run either, since each one needs a bit inside 0x1ffffff.
            hasNote = 0;
            firstOptionColor = 0;
            hasCategoryName = false;
            hasProjectName = false;
            hasWorkPlan = 0;
            secondOptionColor = 0;
            hasReasonText = false;
            firstOptionDrawable = null;
            items = null;
            reasonText = null;
            categoryName = null;
            workPlan = null;
            projectName = null;
            stepMessage = null;
            note = null;
            dateLabel = null;
            uploadIconDrawable = null;
            uploadTitleText = null;
            locationLabelText = null;
            checkInTime = null;
            taskName = null;
            addButtonText = 0;
            submitEnabled = false;
            hasTaskName = false;
            secondOptionSelected = false;
            firstOptionSelected = false;
            nextEnabled = false;
            isTaskBased = false;
            hasLocation = false;
            secondOptionDrawable = null;
            locationValueText = null;
            location = null;
            notDateSelection = false;
            isHalfDay = false;
            isCommentShown = false;
            dateSelection = false;
            hasProjects = false;
            workPlanOption = null;
            comment = null;
        }
        boolean isHybrid;
        int notHybrid;
        // Runs only when a work plan was found in this pass, because only that branch adds
        // 0x40000000 and 0x400000000. Both results come from one read of the work type: isHybrid
        // is true only for HYBRID, and notHybrid is 1 for any other type, including a null work
        // type.
        if ((dirtyFlags & 0x440000000L) != 0L) {
            WorkType workType;
            if (workPlan != null) {
                workType = workPlan.getWorkType();
            } else {
                workType = null;
            }
            if ((dirtyFlags & 0x400000000L) != 0L && workType == WorkType.HYBRID) {
                isHybrid = true;
            } else {
                isHybrid = false;
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                notHybrid = workType != WorkType.HYBRID ? 1 : 0;
            } else {
                notHybrid = 0;
            }
        } else {
            isHybrid = false;
            notHybrid = 0;
        }
        // without a document name the placeholder text is shown
        if ((dirtyFlags & 0x1810000L) != 0L) {
            // hasNote was computed under the identical mask 0x1810000, so it is current here. The
            // placeholder replaces the note value itself, so in this section documentView never
            // receives null or an empty string.
            if (hasNote == 0) {
                documentPlaceholder = documentView.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
                note = documentPlaceholder;
            }
        } else {
            // Outside that section documentPlaceholder is still null, so note becomes null. That
            // value is never written, because documentView is only updated under the same mask.
            note = documentPlaceholder;
        }
        long workPlanDirty = dirtyFlags & 0x1800000L;
        int workPlanForeground;
        boolean workPlanEnabled;
        if (workPlanDirty != 0L) {
            // There are three outcomes. A HYBRID work plan leaves the row enabled with a
            // transparent foreground. A plan of any other type disables the row and overlays
            // trans_white. With no plan the row is disabled with a transparent foreground, because
            // notHybrid is forced to 0 first.
            if (hasWorkPlan == 0) {
                notHybrid = 0;
            }
            workPlanEnabled = hasWorkPlan != 0 ? isHybrid : false;
            if (workPlanDirty != 0L) {
                dirtyFlags |= notHybrid != 0 ? 67108864L : 33554432L;
            }
            if (notHybrid != 0) {
                workPlanForeground = ViewDataBinding.getColorFromResource(this.layoutWorkPlan, com.ellavia.android.R.color.trans_white);
            } else {
                workPlanForeground = ViewDataBinding.getColorFromResource(this.layoutWorkPlan, android.R.color.transparent);
            }
        } else {
            workPlanForeground = 0;
            workPlanEnabled = false;
        }
        // batch finished
        if ((dirtyFlags & 0x1800001L) != 0L) {
            // Second phase. Each block below writes to views only when the bits behind its values
            // are dirty, so unchanged views are left alone; the items list may be null here when
            // the view model or its LiveData is absent.
            OnDutyBindingAdapterKt.setAddRequest(recyclerView, items);
        }
        if ((dirtyFlags & 0x1840000L) != 0L) {
            // A DATE selection shows the recycler view and the date action and hides mboundView11.
            // Any other selection, including none, does the reverse, so only one side is visible.
            BaseAdapter.setVisibleGone(recyclerView, dateSelection);
            BaseAdapter.setVisibleGone(layoutDateAction, dateSelection);
            BaseAdapter.setVisibleGone(mboundView11, notDateSelection);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            // The calendar, the next button and the first option's text and card follow the first
            // option, while the second-option layout and the submit button follow the second. With
            // a dayConfig outside 0 and 1, all of them are hidden.
            BaseAdapter.setVisibleGone(calendarView, firstOptionSelected);
            BaseAdapter.setVisibleGone(this.layoutSecondOption, secondOptionSelected);
            BaseAdapter.setVisibleGone(this.nextButton, firstOptionSelected);
            ViewBindingAdapter.setBackground(firstOptionBar, Converters.convertColorToDrawable(firstOptionColor));
            ViewBindingAdapter.setBackground(secondOptionBar, Converters.convertColorToDrawable(secondOptionColor));
            BaseAdapter.setVisibleGone(firstOptionText, firstOptionSelected);
            BaseAdapter.setVisibleGone(firstOptionCard, firstOptionSelected);
            TextViewBindingAdapter.setDrawableStart(firstOptionRadio, firstOptionDrawable);
            TextViewBindingAdapter.setDrawableStart(secondOptionRadio, secondOptionDrawable);
            BaseAdapter.setVisibleGone(submitButton, secondOptionSelected);
        }
        // Runs only on a full rebind from invalidateAll, not when only the view model changes.
        // That makes it the one place the click listeners, the two inverse-change hooks and the
        // fixed label strings are applied.
        if ((0x1000000L & dirtyFlags) != 0L) {
            layoutDateAction.setOnClickListener(mCallback50);
            layoutProject.setOnClickListener(mCallback47);
            layoutCategory.setOnClickListener(mCallback49);
            layoutTask.setOnClickListener(mCallback48);
            this.layoutReason.setOnClickListener(mCallback46);
            // Installs the hook that makes commentsListener fire on edits; without it, typed
            // comments would not reach the view model.
            TextBindingAdapter.bindInputValueAttrChanged(this.inputField, commentsListener);
            BindingHelpers.applyInputStringRes(this.inputField, com.ellavia.domain.R.string.comments_format, this.inputField);
            BindingHelpers.applyStringRes(this.projectLabel, com.ellavia.domain.R.string.select_project_mandatory, this.projectLabel);
            BindingHelpers.applyStringRes(this.categoryLabel, com.ellavia.domain.R.string.category_mandate, this.categoryLabel);
            BindingHelpers.applyStringRes(this.taskLabel, com.ellavia.domain.R.string.select_project_task, this.taskLabel);
            BindingHelpers.applyStringRes(this.reasonLabel, com.ellavia.domain.R.string.reason_for_req, this.reasonLabel);
            BindingHelpers.applyStringRes(this.workPlanLabel, com.ellavia.domain.R.string.work_plan_men, this.workPlanLabel);
            this.nextButton.setOnClickListener(mCallback51);
            TextBindingAdapter.bindSelectedAttrChanged(this.radioGroup, reasonListener);
            BindingHelpers.applyStringRes(mboundView14, com.ellavia.domain.R.string.reason_for_req, mboundView14);
            BindingHelpers.applyStringRes(mboundView23, com.ellavia.domain.R.string.select_project_mandatory, mboundView23);
            BindingHelpers.applyStringRes(mboundView26, com.ellavia.domain.R.string.select_project_task, mboundView26);
            BindingHelpers.applyStringRes(mboundView29, com.ellavia.domain.R.string.category, mboundView29);
            BindingHelpers.applyStringRes(workPlanValue, com.ellavia.domain.R.string.work_plan_men, workPlanValue);
        }
        if ((dirtyFlags & 0x1800080L) != 0L) {
            // Both pickers share the single hasProjects flag, so they always appear or disappear
            // together.
            BaseAdapter.setVisibleGone(layoutProject, hasProjects);
            BaseAdapter.setVisibleGone(layoutCategory, hasProjects);
        }
        if ((0x1800004L & dirtyFlags) != 0L) {
            BaseAdapter.setVisibleGone(layoutTask, isTaskBased);
        }
        if ((dirtyFlags & 0x1804000L) != 0L) {
            // A half-day request shows the location and work plan rows; otherwise both rows are
            // gone.
            BaseAdapter.setVisibleGone(this.layoutLocation, isHalfDay);
            BaseAdapter.setVisibleGone(this.layoutWorkPlan, isHalfDay);
        }
        if ((dirtyFlags & 0x1800000L) != 0L) {
            this.layoutWorkPlan.setEnabled(workPlanEnabled);
            // View.setForeground exists only from API 23. On older builds the work plan row still
            // gets its enabled state but no overlay colour.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.layoutWorkPlan.setForeground(Converters.convertColorToDrawable(workPlanForeground));
            }
        }
        if ((dirtyFlags & 0x1800200L) != 0L) {
            // The comment field is shown only while isCommentShown is true; a null value unboxes
            // to false and hides it.
            BaseAdapter.setVisibleGone(this.inputField, isCommentShown);
        }
        if ((dirtyFlags & 0x1c00000L) != 0L) {
            // inputField is also written with the comment below. When both blocks are dirty, as on
            // a full pass, bindInputValue with the comment runs after bindInputInteger.
            TextBindingAdapter.bindInputInteger(this.inputField, workPlanOption);
        }
        if ((dirtyFlags & 0x1800800L) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputField, comment);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            TextBindingAdapter.bindIdOrText(this.stepView, stepMessage);
        }
        if ((dirtyFlags & 0x1808000L) != 0L) {
            // Each picker label is shown only when its value is non-empty, and the value goes into
            // the matching text view. For example, projectName "" hides projectLabel and writes
            // empty text into mboundView23.
            BaseAdapter.setVisibleGone(this.projectLabel, hasProjectName);
            TextViewBindingAdapter.setText(mboundView23, projectName);
        }
        if ((dirtyFlags & 0x1801000L) != 0L) {
            BaseAdapter.setVisibleGone(this.categoryLabel, hasCategoryName);
            TextViewBindingAdapter.setText(mboundView29, categoryName);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            BaseAdapter.setVisibleGone(this.taskLabel, hasTaskName);
            TextViewBindingAdapter.setText(mboundView26, taskName);
        }
        if ((dirtyFlags & 0x1800100L) != 0L) {
            BaseAdapter.setVisibleGone(this.reasonLabel, hasReasonText);
            TextViewBindingAdapter.setText(mboundView14, reasonText);
        }
        if ((dirtyFlags & 0x1820000L) != 0L) {
            // A non-empty location shows both the location and work plan labels and writes the
            // location into locationValue.
            BaseAdapter.setVisibleGone(this.locationLabel, hasLocation);
            BaseAdapter.setVisibleGone(this.workPlanLabel, hasLocation);
            TextViewBindingAdapter.setText(locationValue, location);
        }
        if ((dirtyFlags & 0x1800400L) != 0L) {
            // Applies the office_men or city_men string chosen from workPlanId as a small
            // formatted hint on both location views.
            TextBindingAdapter.bindFormattedSmallHint(this.locationLabel, locationLabelText);
            TextBindingAdapter.bindFormattedSmallHint(locationValue, locationValueText);
        }
        if ((dirtyFlags & 0x1a00000L) != 0L) {
            // Enables or disables the next button from nextEnabled; with no view model it receives
            // false.
            TextBindingAdapter.bindEnable(this.nextButton, nextEnabled);
        }
        if ((dirtyFlags & 0x1802000L) != 0L) {
            // Pushes dateLabel into the radio group; reasonListener carries the user's choice back
            // the other way.
            TextBindingAdapter.bindSelected(this.radioGroup, dateLabel);
        }
        if ((0x1800002L & dirtyFlags) != 0L) {
            // Passes the resource id read from addButtonText, which is 0 when the value is absent.
            TextBindingAdapter.bindButtonTextRes(submitButton, addButtonText);
        }
        if ((dirtyFlags & 0x1800020L) != 0L) {
            TextBindingAdapter.bindEnable(submitButton, submitEnabled);
        }
        if ((dirtyFlags & 0x1810000L) != 0L) {
            // The text is either the note itself or the placeholder string, and the icon is chosen
            // from the same hasNote result, so the two always agree.
            TextViewBindingAdapter.setText(documentView, note);
            ImageViewBindingAdapter.setImageDrawable(uploadIcon, uploadIconDrawable);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            // On a full pass this runs after the fixed string applied to workPlanValue in the
            // full-pass block above.
            TextViewBindingAdapter.setText(workPlanValue, checkInTime);
        }
        if ((dirtyFlags & 0x1900000L) != 0L) {
            // Sets the upload title to the mandatory or plain string chosen from
            // attendanceResponses.
            TextBindingAdapter.bindBtnText(uploadTitle, uploadTitleText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches by the source id each OnClickListener was built with. Only id 6, the next
        // button's callback, has a case; any other id leaves the switch without action.
        switch(sourceId) {
            case 6: {
                 nextButtonCallback51(callbackArg_0);
                break;
            }
        }
    }
    // callback impls
    public final void nextButtonCallback51(View callbackArg_0) {

        // Reads the view model at click time rather than at bind time, so the current one is used;
        // with none set, the click does nothing.
        AddRequestVm viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.next();
        }
    }
}

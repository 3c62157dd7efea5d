/*
 * Binds the leave-request form layout to a RequestLeaveVm. The constructor picks each view out of
 * the inflated layout. invalidateAll and setVariable then mark state dirty, and executeBindings
 * later reads the view model's LiveData values and pushes them into the views. Each LiveData is
 * registered under a field slot from 0 to 23, and onFieldChange turns a change in slot n into
 * dirty bit 1<<n, so only the views fed by that value are refreshed. Five inverse listeners copy
 * radio-group and input selections back into the view model's MutableLiveData fields. Five click
 * callbacks route taps to view-model methods through _internalCallbackOnClick.
 */
package com.ellavia.leave.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.essentials.widget.calendar.EllaViaCalendarView;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.leave.RequestLeaveVm;
import com.ellavia.leave.generated.callback.OnClickListener;

import common.TextLabels;
import shared.LabelBindings;

/**
 * Implements OnClickListener.Listener so that each of its OnClickListener instances can call back
 * into _internalCallbackOnClick with the numeric id it was created with.
 */
public class FragmentRequestLeaveBindingImpl extends FragmentRequestLeaveBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout: slot 0, the root, contains request_header, and that
     * child binding is placed in slot 37 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 50 is the size of the bindings array that mapBindings fills; the public constructor
        // passes the same count, and every slot index used below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0,
            new String[] {"request_header"},
            new int[] {37},
            new int[] {com.ellavia.android.R.layout.request_header});
        // Lists views that have ids but no expressions of their own. Each id gets a fixed slot
        // from 38 to 49 so the constructor can fetch it by index; for example, the guideline view
        // lands in bindings[38] and is cast to Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.guideline, 38);
        sViewsWithIds.put(com.ellavia.android.R.id.topView, 39);
        sViewsWithIds.put(com.ellavia.android.R.id.guidelineInside, 40);
        sViewsWithIds.put(com.ellavia.android.R.id.pendingRequests, 41);
        sViewsWithIds.put(com.ellavia.android.R.id.fromLy, 42);
        sViewsWithIds.put(com.ellavia.android.R.id.fromLine, 43);
        sViewsWithIds.put(com.ellavia.android.R.id.toLy, 44);
        sViewsWithIds.put(com.ellavia.android.R.id.toLine, 45);
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 46);
        // This id comes from the domain module's R class rather than the android one. It still
        // maps to slot 47, which the constructor casts to ConstraintLayout.
        sViewsWithIds.put(com.ellavia.domain.R.id.info, 47);
        sViewsWithIds.put(com.ellavia.android.R.id.guidelineBottom, 48);
        sViewsWithIds.put(com.ellavia.android.R.id.noDays, 49);
    }
    /**
     * Attached to leaveTypeGroup through setSelectionListeners on a full invalidation. It does
     * nothing when no view model is bound or its selectedType is null, so a selection made before
     * setVariable is not stored anywhere.
     */
    public InverseBindingListener startDateListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the selection of the leave type group back into the view model
            String callbackArg_0 = TextBindingAdapter.getSelected(leaveTypeGroup);
            // mViewModel is read once into a local so the null check and the write use the same
            // instance, even if setVariable replaces the field meanwhile.
            RequestLeaveVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> selectedType = viewModel.selectedType;
                if (selectedType != null) {
                    selectedType.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to reasonInput through setInputListeners on a full invalidation, and each reported
     * change is copied into comments. The text shown in reasonInput is filled from getReasonValue
     * in executeBindings, so values go in and come out through different LiveData objects.
     */
    public InverseBindingListener commentsListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the comments input back into the view model
            String callbackArg_0 = TextBindingAdapter.getInputValue(reasonInput);
            RequestLeaveVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> comments = viewModel.comments;
                if (comments != null) {
                    comments.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Paired with bindSelected(halfDayGroup, halfDayValue) in executeBindings: the view model
     * pushes its choice in through getHalfDayValue, and a user choice comes back out through
     * selectedDayType.
     */
    public InverseBindingListener halfDayGroupListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the selection of the half day group back into the view model
            String callbackArg_0 = TextBindingAdapter.getSelected(halfDayGroup);
            RequestLeaveVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> selectedDayType = viewModel.selectedDayType;
                if (selectedDayType != null) {
                    selectedDayType.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Paired with bindSelected(periodGroup, periodValue): getPeriodValue fills the group, and a
     * user choice is written to selectedPeriod when a view model is bound.
     */
    public InverseBindingListener periodGroupListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the selection of the period group back into the view model
            String callbackArg_0 = TextBindingAdapter.getSelected(periodGroup);
            RequestLeaveVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> selectedPeriod = viewModel.selectedPeriod;
                if (selectedPeriod != null) {
                    selectedPeriod.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Attached to dayTypeGroup, whose displayed selection comes from getDayCategoryValue; a choice
     * the user makes is stored in selectedDayCategoryType.
     */
    public InverseBindingListener endDateListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the selection of the day type group back into the view model
            String callbackArg_0 = TextBindingAdapter.getSelected(dayTypeGroup);
            RequestLeaveVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> selectedDayCategoryType = viewModel.selectedDayCategoryType;
                if (selectedDayCategoryType != null) {
                    selectedDayCategoryType.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits 0 to 23 mark LiveData slots that changed, 0x1000000 marks a newly set view model and
     * 0x2000000 a full invalidation. Higher bits are only ever added to the local copy inside
     * executeBindings. The starting value of -1 reports everything pending until the constructor's
     * invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second flag word. invalidateAll and executeBindings only clear it, and hasPendingBindings
     * treats any non-zero value in it as pending work.
     */
    public long mDirtyFlags1 = -1L;
    // views
    public final EllaViaRadioGroup halfDayGroup;
    /**
     * These views are assigned in the constructor from fixed slots of the bindings array:
     * halfDayGroup 12, periodGroup 15, summaryText 19, loadingBar 22, submitProgress 24 and
     * selectionHintText 6.
     */
    public final EllaViaRadioGroup periodGroup;
    public final AppCompatTextView summaryText;
    /**
     * Made visible or gone by the reasonLoading value from getReasonLoading.
     */
    public final ProgressBar loadingBar;
    /**
     * Shown only while both the summary and the reason are loading, using the combined value
     * worked out just before the view updates in executeBindings.
     */
    public final ProgressBar submitProgress;
    public final AppCompatTextView selectionHintText;
    // listeners
    public final OnClickListener mCallback14;
    /**
     * Each callback carries the id that _internalCallbackOnClick switches on: mCallback14 is id 1
     * on titleLabel, mCallback13 id 2 on holidayLabel, mCallback15 id 3 on formContainer,
     * mCallback16 id 4 on submitButton and mCallback18 id 5 on cancelButton.
     */
    public final OnClickListener mCallback18;
    public final OnClickListener mCallback16;
    public final OnClickListener mCallback15;
    public final OnClickListener mCallback13;

    /**
     * mapBindings walks the inflated root and fills a 50-slot array using the include and id
     * tables above. The private constructor then casts each slot to its view type.
     */
    public FragmentRequestLeaveBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * 24 is the number of LiveData field slots, matching cases 0 to 23 in onFieldChange. The views
     * are passed positionally by slot, and each cast assumes the slot holds that class. If a
     * layout change moves a view to another slot or gives it another class, the cast throws
     * ClassCastException.
     */
    private FragmentRequestLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (EllaViaRadioGroup) bindings[16]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[23]
            , (EllaViaCalendarView) bindings[7]
            , (MaterialCardView) bindings[33]
            , (ConstraintLayout) bindings[17]
            , (EllaViaInputTextField2) bindings[29]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[21]
            , (ConstraintLayout) bindings[8]
            , (View) bindings[46]
            , (ConstraintLayout) bindings[30]
            , (AppCompatTextView) bindings[11]
            , (View) bindings[43]
            , (ConstraintLayout) bindings[42]
            , (Guideline) bindings[38]
            , (Guideline) bindings[48]
            , (Guideline) bindings[40]
            , (RequestHeaderBinding) bindings[37]
            , (AppCompatTextView) bindings[18]
            , (EllaViaButton) bindings[34]
            , (EllaViaButton) bindings[35]
            , (ConstraintLayout) bindings[47]
            , (AppCompatImageView) bindings[26]
            , (View) bindings[1]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[49]
            , (AppCompatTextView) bindings[41]
            , (EllaViaRadioGroup) bindings[28]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (EllaViaButton) bindings[36]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[14]
            , (View) bindings[45]
            , (ConstraintLayout) bindings[44]
            , (MaterialCardView) bindings[39]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[31]
            );
        // Clearing each tag removes the marker the layout placed on the view for lookup, so the
        // view's tag is empty once binding is set up.
        this.leaveTypeGroup.setTag(null);
        this.startDateLabel.setTag(null);
        this.endDateLabel.setTag(null);
        this.calendarView.setTag(null);
        this.cardContainer.setTag(null);
        this.formContainer.setTag(null);
        this.reasonInput.setTag(null);
        this.startDateValue.setTag(null);
        this.endDateValue.setTag(null);
        this.durationValue.setTag(null);
        this.durationLabel.setTag(null);
        this.reasonLabel.setTag(null);
        this.contentContainer.setTag(null);
        this.footerContainer.setTag(null);
        this.titleLabel.setTag(null);
        // Registers the included header binding as a child so it is tracked together with this
        // one.
        setContainedBinding(this.header);
        this.dayCountLabel.setTag(null);
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.infoIcon.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Views not passed up to the base constructor are fetched from their slots here and have
        // their tags cleared like the others.
        this.halfDayGroup = (EllaViaRadioGroup) bindings[12];
        this.halfDayGroup.setTag(null);
        this.periodGroup = (EllaViaRadioGroup) bindings[15];
        this.periodGroup.setTag(null);
        this.summaryText = (AppCompatTextView) bindings[19];
        this.summaryText.setTag(null);
        this.loadingBar = (ProgressBar) bindings[22];
        this.loadingBar.setTag(null);
        this.submitProgress = (ProgressBar) bindings[24];
        this.submitProgress.setTag(null);
        this.selectionHintText = (AppCompatTextView) bindings[6];
        this.selectionHintText.setTag(null);
        this.dayTypeGroup.setTag(null);
        this.halfDayLabel.setTag(null);
        this.fullDayLabel.setTag(null);
        this.applyButton.setTag(null);
        this.leaveBalanceValue.setTag(null);
        this.holidayLabel.setTag(null);
        this.fromLabel.setTag(null);
        this.toLabel.setTag(null);
        this.noteLabel.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 5);
        mCallback16 = new OnClickListener(this, 4);
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 2);
        // Sets the full-invalidation bit and schedules the first bind, which fills every view and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flags are replaced rather than ORed. 0x2000000 alone is enough because every
        // view-update mask in executeBindings includes it; for example, 0x3000001 = 0x2000000 |
        // 0x1000000 | 0x1.
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
                mDirtyFlags1 = 0L;
        }
        // The header keeps its own dirty flags, so it is invalidated separately before the rebind
        // is scheduled.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the header is only asked when this
            // binding has nothing pending.
            if (mDirtyFlags != 0L || mDirtyFlags1 != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only the viewModel variable is handled; any other id returns false so the caller can
        // tell it was not applied.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (RequestLeaveVm) variable;
            synchronized(this) {
                // 0x1000000 is part of every value mask but not of the block guarded by 0x2000000
                // alone. A new view model therefore re-reads all LiveData without re-attaching
                // listeners or click callbacks.
                mDirtyFlags |= 0x1000000L;
            }
            // Tells observers of this binding that viewModel changed, then schedules
            // executeBindings.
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to the header so its LiveData observers follow the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the id given to updateLiveDataRegistration in executeBindings, and it sets
        // dirty bit 1<<n. For example, slot 0 is getToLabelVisible and sets 0x1, slot 16 is
        // getSummaryText and sets 0x10000, and slot 23 is getPeriodValue and sets 0x800000.
        // Returning true asks for a rebind; a fieldId other than BR._all, or an unknown slot, is
        // ignored.
        switch (localFieldId) {
            case 0 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            // Slot 8 is the attachment name. Its bit 0x100 refreshes the attachment text and is
            // also part of the apply button mask 0x3151128.
            case 8 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            case 13 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
            case 14 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
                return false;
            case 15 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                return false;
            // Slot 16 is the summary text. Bit 0x10000 refreshes summaryText and the end drawable
            // of dayCountLabel, and it also feeds the apply button mask.
            case 16 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
                return false;
            case 17 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
                return false;
            // Slot 18 is the upload-mandatory flag. Bit 0x40000 changes the noteLabel hint and
            // decides which apply button checks run.
            case 18 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
                return false;
            case 19 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
                return false;
            // Slot 20 is the reason input mode. Bit 0x100000 updates the input type of reasonInput
            // and is part of the apply button mask.
            case 20 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                    }
                    return true;
                }
                return false;
            case 21 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                    }
                    return true;
                }
                return false;
            case 22 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                    }
                    return true;
                }
                return false;
            case 23 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                    }
                    return true;
                }
                return false;
            default :
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Works on a local copy of the flags. Bits above 0x2000000 are added only to this copy, to
        // record which way a condition went, so later steps re-read just the values that branch
        // needs.
        long dirtyFlags;
        // The snapshot and the clearing happen together under the lock. A change flagged while
        // this method runs therefore sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags1 = 0L;
        }
        // Read once; when no view model is bound, every getter is skipped and its LiveData treated
        // as null, so views fall back to false, null or 0.
        RequestLeaveVm viewModel = mViewModel;
        // toLabelVisible is initialised here because its block below has no else branch that
        // resets it.
        boolean toLabelVisible = false;
        int dividerTopColor;
        int summaryTextLength;
        boolean uploadMandatory;
        Boolean uploadMandatoryBoxed;
        LiveData uploadMandatoryData;
        String reasonLabelText;
        String dayCategoryValue;
        boolean leaveTypeGroupVisible;
        String holidayText;
        Drawable halfDayDrawable;
        Drawable fullDayDrawable;
        Drawable leaveTypeEndDrawable;
        String uploadLabel;
        boolean hasStartDateValue;
        Boolean reasonInputVisibleBoxed;
        LiveData attachmentNameData;
        String endDateLabelText;
        boolean notSummaryLoading;
        boolean summaryLoading;
        Boolean reasonLoadingBoxed;
        String periodValue;
        LiveData reasonValueData;
        int attachmentNameLength;
        String halfDayValue;
        String titleText;
        boolean radioGroupsVisible;
        boolean hasTitleText;
        boolean cancelEnabled;
        LiveData reasonInputModeData;
        int dividerBottomColor;
        boolean hasAttachment;
        String leaveTypeValue;
        String selectionHint;
        LiveData reasonInputVisibleData;
        boolean footerVisible;
        LiveData summaryTextData;
        boolean reasonInputVisible;
        String modeTitle;
        String reasonValue;
        boolean hasSummaryText;
        boolean dateModeSelected;
        String summaryTextValue;
        Integer reasonInputMode;
        String attachmentName;
        boolean periodModeSelected;
        boolean reasonLoading;
        boolean dayCategoryVisible;

        // Values that only matter under certain conditions are read lazily; the high dirty bits
        // record which of these conditional reads still have to run below.
        if ((dirtyFlags & 0x3ffffbfL) != 0L) {
            // 0x3000001 means a full invalidation, a new view model, or a change in slot 0. The
            // same mask guards the toLabel update near the end of the method.
            if ((dirtyFlags & 0x3000001L) != 0L) {
                LiveData toLabelVisibleData = viewModel != null ? viewModel.getToLabelVisible() : null;
                // Re-registering slot 0 moves observation to the LiveData now returned, so its
                // later changes reach case 0 of onFieldChange; a null LiveData leaves the slot
                // unobserved.
                updateLiveDataRegistration(0, toLabelVisibleData);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // LiveData hides toLabel.
                toLabelVisible = ViewDataBinding.safeUnbox(toLabelVisibleData != null ? (Boolean) toLabelVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x3000002L) != 0L) {
                LiveData dayCategoryData = viewModel != null ? viewModel.getDayCategoryValue() : null;
                updateLiveDataRegistration(1, dayCategoryData);
                if (dayCategoryData != null) {
                    dayCategoryValue = (String) dayCategoryData.getValue();
                } else {
                    dayCategoryValue = null;
                }
            } else {
                dayCategoryValue = null;
            }
            if ((dirtyFlags & 0x3000004L) != 0L) {
                LiveData leaveTypeGroupData = viewModel != null ? viewModel.getLeaveTypeGroupVisible() : null;
                updateLiveDataRegistration(2, leaveTypeGroupData);
                leaveTypeGroupVisible = ViewDataBinding.safeUnbox(leaveTypeGroupData != null ? (Boolean) leaveTypeGroupData.getValue() : null);
                // The half-day and period groups are shown exactly when the leave type group is
                // hidden; for example, leaveTypeGroupVisible true gives radioGroupsVisible false.
                radioGroupsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!leaveTypeGroupVisible));
            } else {
                leaveTypeGroupVisible = false;
                radioGroupsVisible = false;
            }
            if ((dirtyFlags & 0x3000008L) != 0L) {
                // The LiveData object is kept in reasonValueData as well as its value, so the
                // later re-read of the reason can fall back to it when no view model is bound.
                reasonValueData = viewModel != null ? viewModel.getReasonValue() : null;
                updateLiveDataRegistration(3, reasonValueData);
                if (reasonValueData != null) {
                    reasonValue = (String) reasonValueData.getValue();
                } else {
                    reasonValue = null;
                }
            } else {
                reasonValueData = null;
                reasonValue = null;
            }
            if ((dirtyFlags & 0x3000010L) != 0L) {
                LiveData reasonLabelData = viewModel != null ? viewModel.getReasonLabelText() : null;
                updateLiveDataRegistration(4, reasonLabelData);
                if (reasonLabelData != null) {
                    reasonLabelText = (String) reasonLabelData.getValue();
                } else {
                    reasonLabelText = null;
                }
            } else {
                reasonLabelText = null;
            }
            if ((dirtyFlags & 0x3000020L) != 0L) {
                // The LiveData and its boxed value are both kept, because the apply button steps
                // below re-read reason visibility and fall back to these when the view model is
                // null.
                reasonInputVisibleData = viewModel != null ? viewModel.getReasonInputVisible() : null;
                updateLiveDataRegistration(5, reasonInputVisibleData);
                if (reasonInputVisibleData != null) {
                    reasonInputVisibleBoxed = (Boolean) reasonInputVisibleData.getValue();
                } else {
                    reasonInputVisibleBoxed = null;
                }
                reasonInputVisible = ViewDataBinding.safeUnbox(reasonInputVisibleBoxed);
                // Bits 0x2000000000 and 0x8000000000000 are only added later in this method. After
                // they appear, the same choice is made again during the reason re-read steps.
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    if (reasonInputVisible) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x8000000000000L) != 0L) {
                    if (reasonInputVisible) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            } else {
                reasonInputVisibleData = null;
                reasonInputVisibleBoxed = null;
                reasonInputVisible = false;
            }
            if ((dirtyFlags & 0x3000080L) != 0L) {
                LiveData endDateLabelData = viewModel != null ? viewModel.getEndDateLabelText() : null;
                updateLiveDataRegistration(7, endDateLabelData);
                if (endDateLabelData != null) {
                    endDateLabelText = (String) endDateLabelData.getValue();
                } else {
                    endDateLabelText = null;
                }
            } else {
                endDateLabelText = null;
            }
            // 0x3000100 covers slot 8, the attachment name, plus the view-model and invalidation
            // bits; it is reused as attachmentFlags when the text is set.
            long attachmentReadFlags = dirtyFlags & 0x3000100L;
            if (attachmentReadFlags != 0L) {
                attachmentNameData = viewModel != null ? viewModel.getAttachmentName() : null;
                updateLiveDataRegistration(8, attachmentNameData);
                if (attachmentNameData != null) {
                    attachmentName = (String) attachmentNameData.getValue();
                } else {
                    attachmentName = null;
                }
                if (attachmentName != null) {
                    // A null name counts as length 0, so hasAttachment is false for both null and
                    // the empty string.
                    attachmentNameLength = attachmentName.length();
                } else {
                    attachmentNameLength = 0;
                }
                hasAttachment = attachmentNameLength > 0;
                if (attachmentReadFlags != 0L) {
                    // Records in the local flags which way hasAttachment went: the first constant
                    // is the true outcome and the second the false one.
                    dirtyFlags |= hasAttachment ? 576460752303423488L : 288230376151711744L;
                }
            } else {
                attachmentName = null;
                attachmentNameData = null;
                attachmentNameLength = 0;
                hasAttachment = false;
            }
            if ((dirtyFlags & 0x3000200L) != 0L) {
                LiveData halfDayData = viewModel != null ? viewModel.getHalfDayValue() : null;
                updateLiveDataRegistration(9, halfDayData);
                if (halfDayData != null) {
                    halfDayValue = (String) halfDayData.getValue();
                } else {
                    halfDayValue = null;
                }
            } else {
                halfDayValue = null;
            }
            // 0x3008400 joins slot 10 (getSummaryLoading) and slot 15 (getReasonLoading). Both are
            // read when either changes, because endDateLabel and submitProgress depend on the
            // pair.
            long loadingFlags = dirtyFlags & 0x3008400L;
            if (loadingFlags != 0L) {
                LiveData summaryLoadingData;
                LiveData reasonLoadingData;
                if (viewModel != null) {
                    summaryLoadingData = viewModel.getSummaryLoading();
                    reasonLoadingData = viewModel.getReasonLoading();
                } else {
                    summaryLoadingData = null;
                    reasonLoadingData = null;
                }
                // Slot 15 is registered here next to slot 10 and has no block of its own.
                updateLiveDataRegistration(10, summaryLoadingData);
                updateLiveDataRegistration(15, reasonLoadingData);
                Boolean summaryLoadingBoxed = summaryLoadingData != null ? (Boolean) summaryLoadingData.getValue() : null;
                if (reasonLoadingData != null) {
                    reasonLoadingBoxed = (Boolean) reasonLoadingData.getValue();
                } else {
                    reasonLoadingBoxed = null;
                }
                summaryLoading = ViewDataBinding.safeUnbox(summaryLoadingBoxed);
                reasonLoading = ViewDataBinding.safeUnbox(reasonLoadingBoxed);
                if (loadingFlags != 0L) {
                    dirtyFlags |= summaryLoading ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x3008400L) != 0L) {
                    dirtyFlags |= reasonLoading ? 144115188075855872L : 72057594037927936L;
                }
                // startDateLabel is visible while the summary is not loading. It depends only on
                // slot 10, hence the narrower mask 0x3000400.
                if ((dirtyFlags & 0x3000400L) != 0L) {
                    notSummaryLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!summaryLoading));
                } else {
                    notSummaryLoading = false;
                }
            } else {
                summaryLoading = false;
                reasonLoadingBoxed = null;
                reasonLoading = false;
                notSummaryLoading = false;
            }
            if ((dirtyFlags & 0x3000800L) != 0L) {
                LiveData leaveTypeData = viewModel != null ? viewModel.getLeaveTypeValue() : null;
                updateLiveDataRegistration(11, leaveTypeData);
                if (leaveTypeData != null) {
                    leaveTypeValue = (String) leaveTypeData.getValue();
                } else {
                    leaveTypeValue = null;
                }
            } else {
                leaveTypeValue = null;
            }
            // 0x3151128 is the apply button's mask: the invalidation and view-model bits plus
            // slots 3, 5, 8, 12, 16, 18 and 20. A change to any of them re-reads footer visibility
            // so the enabled state is rebuilt from the start.
            long footerReadFlags = dirtyFlags & 0x3151128L;
            if (footerReadFlags != 0L) {
                LiveData footerData = viewModel != null ? viewModel.getFooterVisible() : null;
                updateLiveDataRegistration(12, footerData);
                footerVisible = ViewDataBinding.safeUnbox(footerData != null ? (Boolean) footerData.getValue() : null);
                if (footerReadFlags != 0L) {
                    // 549755813888 is 0x8000000000, the footer-visible bit that triggers the
                    // upload-mandatory re-read below; 274877906944 is 0x4000000000, the
                    // hidden-footer bit.
                    dirtyFlags |= footerVisible ? 549755813888L : 274877906944L;
                }
            } else {
                footerVisible = false;
            }
            if ((0x3002000L & dirtyFlags) != 0L) {
                LiveData holidayData = viewModel != null ? viewModel.getHolidayText() : null;
                updateLiveDataRegistration(13, holidayData);
                if (holidayData != null) {
                    holidayText = (String) holidayData.getValue();
                } else {
                    holidayText = null;
                }
            } else {
                holidayText = null;
            }
            // Slot 14 holds the day selection mode, whose Integer value decides which parts of the
            // form are shown.
            long modeFlags = dirtyFlags & 0x3004000L;
            if (modeFlags != 0L) {
                LiveData daySelectionModeData = viewModel != null ? viewModel.getDaySelectionMode() : null;
                updateLiveDataRegistration(14, daySelectionModeData);
                // A null mode unboxes to 0, so the date mode is shown when no view model is bound.
                // Any value other than 0 or 1 shows neither the calendar nor the period content.
                int daySelectionMode = ViewDataBinding.safeUnbox(daySelectionModeData != null ? (Integer) daySelectionModeData.getValue() : null);
                // For example, mode 1 gives dateModeSelected false and periodModeSelected true:
                // contentContainer and applyButton become visible, the bottom divider turns green
                // and fullDayLabel shows the checked radio drawable.
                dateModeSelected = daySelectionMode == 0;
                periodModeSelected = daySelectionMode == 1;
                if (modeFlags != 0L) {
                    if (dateModeSelected) {
                        dirtyFlags |= 0x8000000L | 0x80000000L | 0x200000000L | 36028797018963968L;
                    } else {
                        dirtyFlags |= 0x4000000L | 0x40000000L | 0x100000000L | 18014398509481984L;
                    }
                }
                if ((dirtyFlags & 0x3004000L) != 0L) {
                    if (periodModeSelected) {
                        dirtyFlags |= 0x20000000L | Long.MIN_VALUE;
                    } else {
                        dirtyFlags |= 0x10000000L | 4611686018427387904L;
                    }
                }
                // endDateValue shows the date string in date mode and leave_pref otherwise. Each
                // resource is looked up through the view it will be applied to.
                modeTitle = endDateValue.getResources()
                        .getString(dateModeSelected ? com.ellavia.domain.R.string.date : com.ellavia.domain.R.string.leave_pref);
                if (dateModeSelected) {
                    selectionHint = selectionHintText.getResources().getString(com.ellavia.domain.R.string.select_desired_dates_from_below);
                } else {
                    selectionHint = selectionHintText.getResources().getString(com.ellavia.domain.R.string.select_period_day_leave_type);
                }
                // In date mode the top divider turns green and halfDayLabel shows the checked
                // drawable. The period flag drives the bottom divider and fullDayLabel on its own,
                // so mode 2 leaves both dividers grey and both labels unchecked.
                dividerTopColor = ViewDataBinding.getColorFromResource(dividerTop,
                        dateModeSelected ? com.ellavia.android.R.color.green_base_color : com.ellavia.android.R.color.divider_grey);
                if (dateModeSelected) {
                    halfDayDrawable = AppCompatResources.getDrawable(halfDayLabel.getContext(),
                            com.ellavia.android.R.drawable.ic_radio_button_checked);
                } else {
                    halfDayDrawable = AppCompatResources.getDrawable(halfDayLabel.getContext(),
                            com.ellavia.android.R.drawable.ic_radio_button_unchecked);
                }
                if (periodModeSelected) {
                    dividerBottomColor = ViewDataBinding.getColorFromResource(dividerBottom,
                            com.ellavia.android.R.color.green_base_color);
                } else {
                    dividerBottomColor = ViewDataBinding.getColorFromResource(dividerBottom, com.ellavia.android.R.color.divider_grey);
                }
                if (periodModeSelected) {
                    fullDayDrawable = AppCompatResources.getDrawable(fullDayLabel.getContext(),
                            com.ellavia.android.R.drawable.ic_radio_button_checked);
                } else {
                    fullDayDrawable = AppCompatResources.getDrawable(fullDayLabel.getContext(),
                            com.ellavia.android.R.drawable.ic_radio_button_unchecked);
                }
            } else {
                fullDayDrawable = null;
                dividerTopColor = 0;
                modeTitle = null;
                dateModeSelected = false;
                periodModeSelected = false;
                selectionHint = null;
                halfDayDrawable = null;
                dividerBottomColor = 0;
            }
            // Slot 16 supplies the summary text for summaryText and decides the end drawable of
            // dayCountLabel.
            if ((dirtyFlags & 0x3010000L) != 0L) {
                summaryTextData = viewModel != null ? viewModel.getSummaryText() : null;
                updateLiveDataRegistration(16, summaryTextData);
                if (summaryTextData != null) {
                    summaryTextValue = (String) summaryTextData.getValue();
                } else {
                    summaryTextValue = null;
                }
                if (summaryTextValue != null) {
                    summaryTextLength = summaryTextValue.length();
                } else {
                    summaryTextLength = 0;
                }
                // Length is tested rather than null, so an empty summary hides summaryText just as
                // null does.
                hasSummaryText = summaryTextLength > 0;
                if ((dirtyFlags & 0x4000000000000L) != 0L) {
                    if (hasSummaryText) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x3010000L) != 0L) {
                    if (hasSummaryText) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // With a summary, the end drawable becomes transparent_bg, otherwise
                // ic_arrow_down. For example, the summary "3 days" has length 6, so the arrow is
                // replaced.
                leaveTypeEndDrawable = AppCompatResources.getDrawable(dayCountLabel.getContext(),
                        hasSummaryText ? com.ellavia.android.R.drawable.transparent_bg : com.ellavia.android.R.drawable.ic_arrow_down);
            } else {
                leaveTypeEndDrawable = null;
                summaryTextData = null;
                summaryTextValue = null;
                summaryTextLength = 0;
                hasSummaryText = false;
            }
            if ((dirtyFlags & 0x3020000L) != 0L) {
                LiveData titleData = viewModel != null ? viewModel.getTitleText() : null;
                updateLiveDataRegistration(17, titleData);
                if (titleData != null) {
                    titleText = (String) titleData.getValue();
                } else {
                    titleText = null;
                }
                // cardContainer is shown only for a title of at least one character; a null title
                // counts as length 0.
                hasTitleText = (titleText != null ? titleText.length() : 0) > 0;
            } else {
                titleText = null;
                hasTitleText = false;
            }
            // Slot 18 picks the noteLabel hint: upload_file_mandatory when uploads are required,
            // upload_file otherwise.
            long mandatoryFlags = dirtyFlags & 0x3040000L;
            if (mandatoryFlags != 0L) {
                uploadMandatoryData = viewModel != null ? viewModel.getUploadMandatory() : null;
                updateLiveDataRegistration(18, uploadMandatoryData);
                if (uploadMandatoryData != null) {
                    uploadMandatoryBoxed = (Boolean) uploadMandatoryData.getValue();
                } else {
                    uploadMandatoryBoxed = null;
                }
                uploadMandatory = ViewDataBinding.safeUnbox(uploadMandatoryBoxed);
                if (mandatoryFlags != 0L) {
                    // 34359738368 is 0x800000000 for the mandatory outcome; 17179869184 is
                    // 0x400000000 for the other.
                    dirtyFlags |= uploadMandatory ? 34359738368L : 17179869184L;
                }
                uploadLabel = noteLabel.getResources()
                        .getString(uploadMandatory ? com.ellavia.domain.R.string.upload_file_mandatory
                        : com.ellavia.domain.R.string.upload_file);
            } else {
                uploadLabel = null;
                uploadMandatoryData = null;
                uploadMandatoryBoxed = null;
                uploadMandatory = false;
            }
            if ((dirtyFlags & 0x3080000L) != 0L) {
                LiveData cancelEnabledData = viewModel != null ? viewModel.getCancelEnabled() : null;
                updateLiveDataRegistration(19, cancelEnabledData);
                cancelEnabled = ViewDataBinding.safeUnbox(cancelEnabledData != null ? (Boolean) cancelEnabledData.getValue() : null);
            } else {
                cancelEnabled = false;
            }
            if ((dirtyFlags & 0x3100000L) != 0L) {
                // Slot 20 supplies the value passed to setInputType on reasonInput. The LiveData
                // is kept so the apply button step can fall back to it.
                reasonInputModeData = viewModel != null ? viewModel.getReasonInputMode() : null;
                updateLiveDataRegistration(20, reasonInputModeData);
                if (reasonInputModeData != null) {
                    reasonInputMode = (Integer) reasonInputModeData.getValue();
                } else {
                    reasonInputMode = null;
                }
            } else {
                reasonInputMode = null;
                reasonInputModeData = null;
            }
            if ((dirtyFlags & 0x3200000L) != 0L) {
                // Slot 21 shows or hides infoIcon, dayTypeGroup and fromLabel together.
                LiveData dayCategoryVisibleData = viewModel != null ? viewModel.getDayCategoryVisible() : null;
                updateLiveDataRegistration(21, dayCategoryVisibleData);
                dayCategoryVisible = ViewDataBinding.safeUnbox(dayCategoryVisibleData != null ? (Boolean) dayCategoryVisibleData.getValue() : null);
            } else {
                dayCategoryVisible = false;
            }
            if ((dirtyFlags & 0x3400000L) != 0L) {
                // Slot 22 only decides whether startDateValue is visible; the view is shown when
                // the start date text has at least one character.
                LiveData startDateValueData = viewModel != null ? viewModel.getStartDateValueText() : null;
                updateLiveDataRegistration(22, startDateValueData);
                String startDateValueText;
                if (startDateValueData != null) {
                    startDateValueText = (String) startDateValueData.getValue();
                } else {
                    startDateValueText = null;
                }
                hasStartDateValue = (startDateValueText != null ? startDateValueText.length() : 0) > 0;
            } else {
                hasStartDateValue = false;
            }
            if ((dirtyFlags & 0x3800000L) != 0L) {
                // Slot 23 supplies the value that bindSelected marks in periodGroup.
                LiveData periodData = viewModel != null ? viewModel.getPeriodValue() : null;
                updateLiveDataRegistration(23, periodData);
                if (periodData != null) {
                    periodValue = (String) periodData.getValue();
                } else {
                    periodValue = null;
                }
            } else {
                periodValue = null;
            }
        } else {
            // Reached when no bit in 0x3ffffbf is set. Every value gets its default so later steps
            // stay well defined, and the view-update masks below are then all clear.
            attachmentName = null;
            reasonLoadingBoxed = null;
            hasAttachment = false;
            dividerBottomColor = 0;
            hasSummaryText = false;
            uploadMandatoryData = null;
            reasonInputMode = null;
            reasonInputModeData = null;
            uploadLabel = null;
            reasonLabelText = null;
            halfDayDrawable = null;
            fullDayDrawable = null;
            summaryTextLength = 0;
            uploadMandatoryBoxed = null;
            uploadMandatory = false;
            holidayText = null;
            toLabelVisible = false;
            dayCategoryValue = null;
            modeTitle = null;
            reasonValueData = null;
            dateModeSelected = false;
            cancelEnabled = false;
            radioGroupsVisible = false;
            halfDayValue = null;
            periodModeSelected = false;
            selectionHint = null;
            hasTitleText = false;
            attachmentNameLength = 0;
            reasonInputVisible = false;
            attachmentNameData = null;
            reasonValue = null;
            dayCategoryVisible = false;
            periodValue = null;
            notSummaryLoading = false;
            reasonLoading = false;
            leaveTypeGroupVisible = false;
            endDateLabelText = null;
            leaveTypeValue = null;
            footerVisible = false;
            summaryLoading = false;
            leaveTypeEndDrawable = null;
            hasStartDateValue = false;
            reasonInputVisibleBoxed = null;
            reasonInputVisibleData = null;
            titleText = null;
            dividerTopColor = 0;
            summaryTextValue = null;
            summaryTextData = null;
        }
        boolean endDateLabelShown;
        // endDateLabel is shown unless the summary is loading while the reason is not, and
        // submitProgress only when both are loading. For example, summaryLoading true with
        // reasonLoading false hides both, while both true shows both.
        if ((dirtyFlags & 0x3008400L) != 0L) {
            Boolean endDateLabelShownBoxed = summaryLoading ? reasonLoadingBoxed : Boolean.TRUE;
            // From here on, summaryLoading holds summaryLoading AND reasonLoading, the value that
            // submitProgress uses.
            if (!reasonLoading) {
                summaryLoading = false;
            }
            endDateLabelShown = ViewDataBinding.safeUnbox(endDateLabelShownBoxed);
        } else {
            endDateLabelShown = false;
            summaryLoading = false;
        }
        // When the footer-visible bit is set, upload-mandatory is re-read so it is current even if
        // slot 18 did not change. With no view model, it falls back to the LiveData and boxed
        // value read earlier.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            LiveData refreshedMandatoryData = viewModel != null ? viewModel.getUploadMandatory() : uploadMandatoryData;
            updateLiveDataRegistration(18, refreshedMandatoryData);
            uploadMandatory = ViewDataBinding.safeUnbox(refreshedMandatoryData != null ? (Boolean) refreshedMandatoryData.getValue() : uploadMandatoryBoxed);
            if ((dirtyFlags & 0x3040000L) != 0L) {
                dirtyFlags |= !uploadMandatory ? 17179869184L : 34359738368L;
            }
        }
        // The apply button steps start here. A hidden footer forces uploadMandatory to false. The
        // outcome is then recorded: 0x8000000000000 leads to the mandatory checks, 0x4000000000000
        // to the non-mandatory ones.
        long footerFlags = dirtyFlags & 0x3151128L;
        if (footerFlags != 0L) {
            if (!footerVisible) {
                uploadMandatory = false;
            }
            if (footerFlags != 0L) {
                if (uploadMandatory) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
        } else {
            uploadMandatory = false;
        }
        // 0xc000000000000 is either of the two bits just recorded; when the apply mask matched,
        // exactly one of them is set.
        if ((dirtyFlags & 0xc000000000000L) != 0L) {
            // Mandatory path: re-reads reasonInputVisible and records 0x20000000000000 when the
            // reason input is shown, which later causes the reason text to be read.
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                if (viewModel != null) {
                    reasonInputVisibleData = viewModel.getReasonInputVisible();
                }
                updateLiveDataRegistration(5, reasonInputVisibleData);
                if (reasonInputVisibleData != null) {
                    reasonInputVisibleBoxed = (Boolean) reasonInputVisibleData.getValue();
                }
                reasonInputVisible = ViewDataBinding.safeUnbox(reasonInputVisibleBoxed);
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    dirtyFlags |= reasonInputVisible ? 8796093022208L : 4398046511104L;
                }
                if ((dirtyFlags & 0x8000000000000L) != 0L) {
                    if (reasonInputVisible) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
            // Non-mandatory path: re-reads the summary and records 0x2000000000 when it has text;
            // only then is the reason input checked next.
            long summaryCheckFlags = dirtyFlags & 0x4000000000000L;
            if (summaryCheckFlags != 0L) {
                if (viewModel != null) {
                    summaryTextData = viewModel.getSummaryText();
                }
                updateLiveDataRegistration(16, summaryTextData);
                if (summaryTextData != null) {
                    summaryTextValue = (String) summaryTextData.getValue();
                }
                if (summaryTextValue != null) {
                    summaryTextLength = summaryTextValue.length();
                }
                hasSummaryText = summaryTextLength > 0;
                if (summaryCheckFlags != 0L) {
                    if (hasSummaryText) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0x3010000L) != 0L) {
                    if (hasSummaryText) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            }
        }
        // Reached only on the non-mandatory path with a summary. 8796093022208 is 0x80000000000,
        // recorded when the reason input is visible, which leads to reading the reason value.
        long reasonCheckFlags = dirtyFlags & 0x2000000000L;
        if (reasonCheckFlags != 0L) {
            LiveData refreshedVisibleData = viewModel != null ? viewModel.getReasonInputVisible() : reasonInputVisibleData;
            updateLiveDataRegistration(5, refreshedVisibleData);
            reasonInputVisible = ViewDataBinding.safeUnbox(refreshedVisibleData != null ? (Boolean) refreshedVisibleData.getValue() : reasonInputVisibleBoxed);
            if (reasonCheckFlags != 0L) {
                dirtyFlags |= reasonInputVisible ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                if (reasonInputVisible) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
        }
        boolean hasReasonValue;
        // Either reason-visible bit from the two paths (0x20000000000000 or 0x80000000000) means
        // the reason text must be known; null text counts as empty.
        if ((dirtyFlags & 0x20080000000000L) != 0L) {
            LiveData refreshedReasonData = viewModel != null ? viewModel.getReasonValue() : reasonValueData;
            updateLiveDataRegistration(3, refreshedReasonData);
            if (refreshedReasonData != null) {
                reasonValue = (String) refreshedReasonData.getValue();
            }
            hasReasonValue = (reasonValue != null ? reasonValue.length() : 0) > 0;
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                // 562949953421312 is 0x2000000000000, the bit that causes the reason input mode to
                // be read next. It can only be set on the non-mandatory path.
                dirtyFlags |= hasReasonValue ? 562949953421312L : 281474976710656L;
            }
        } else {
            hasReasonValue = false;
        }
        // Mandatory path: a hidden reason input counts as satisfied, while a visible one needs
        // text. 2305843009213693952 is 0x2000000000000000, which triggers re-reading the summary.
        long reasonReadyFlags = dirtyFlags & 0x8000000000000L;
        boolean reasonSatisfied;
        if (reasonReadyFlags != 0L) {
            if (reasonInputVisible) {
                reasonSatisfied = hasReasonValue;
            } else {
                reasonSatisfied = true;
            }
            if (reasonReadyFlags != 0L) {
                dirtyFlags |= reasonSatisfied ? 2305843009213693952L : 1152921504606846976L;
            }
        } else {
            reasonSatisfied = false;
        }
        if ((dirtyFlags & 0x2000000000000000L) != 0L) {
            LiveData refreshedSummaryData = viewModel != null ? viewModel.getSummaryText() : summaryTextData;
            updateLiveDataRegistration(16, refreshedSummaryData);
            if (refreshedSummaryData != null) {
                summaryTextValue = (String) refreshedSummaryData.getValue();
            }
            // If the re-read yields null, the length computed earlier is kept, so a summary that
            // was read before still counts.
            hasSummaryText = (summaryTextValue != null ? summaryTextValue.length() : summaryTextLength) > 0;
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                if (hasSummaryText) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x3010000L) != 0L) {
                dirtyFlags |= !hasSummaryText ? 70368744177664L : 140737488355328L;
            }
        }
        // Non-mandatory path with reason text: apply is enabled only when the reason input mode is
        // 0. A null mode unboxes to 0 and therefore also qualifies.
        boolean applyEnabled;
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            LiveData refreshedModeData = viewModel != null ? viewModel.getReasonInputMode() : reasonInputModeData;
            updateLiveDataRegistration(20, refreshedModeData);
            if (refreshedModeData != null) {
                reasonInputMode = (Integer) refreshedModeData.getValue();
            }
            applyEnabled = ViewDataBinding.safeUnbox(reasonInputMode) == 0;
        } else {
            applyEnabled = false;
        }
        // Cleared unless the reason input is visible and has text; the next steps then decide the
        // case where the input is hidden.
        if ((dirtyFlags & 0x80000000000L) == 0L || !hasReasonValue) {
            applyEnabled = false;
        }
        long summaryReadyFlags = dirtyFlags & 0x8000000000000L;
        boolean reasonAndSummaryReady;
        // Mandatory path: ready means the reason is satisfied and the summary is non-empty.
        // 35184372088832 is 0x200000000000, which triggers the attachment re-read.
        if (summaryReadyFlags != 0L) {
            if (reasonSatisfied) {
                reasonAndSummaryReady = hasSummaryText;
            } else {
                reasonAndSummaryReady = false;
            }
            if (summaryReadyFlags != 0L) {
                dirtyFlags |= reasonAndSummaryReady ? 35184372088832L : 17592186044416L;
            }
        } else {
            reasonAndSummaryReady = false;
        }
        // A non-mandatory form with a summary and a hidden reason input becomes enabled; without
        // the summary bit the state is cleared.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (!reasonInputVisible) {
                applyEnabled = true;
            }
        } else {
            applyEnabled = false;
        }
        // The value built so far only counts for the non-mandatory path with a summary. A
        // mandatory form always reaches this point with applyEnabled false.
        if ((dirtyFlags & 0x4000000000000L) == 0L || !hasSummaryText) {
            applyEnabled = false;
        }
        // Re-reads the attachment name for a ready mandatory form. A null result keeps the earlier
        // length, so a name read before still counts.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            LiveData refreshedNameData = viewModel != null ? viewModel.getAttachmentName() : attachmentNameData;
            updateLiveDataRegistration(8, refreshedNameData);
            if (refreshedNameData != null) {
                attachmentName = (String) refreshedNameData.getValue();
            }
            hasAttachment = (attachmentName != null ? attachmentName.length() : attachmentNameLength) > 0;
            if ((dirtyFlags & 0x3000100L) != 0L) {
                dirtyFlags |= hasAttachment ? 576460752303423488L : 288230376151711744L;
            }
        }
        // Mandatory result: the reason is satisfied, the summary is present and the attachment
        // name is non-empty. For example, a visible reason "Sick", summary "2 days" and attachment
        // "a.pdf" give true, while an empty attachment gives false.
        boolean allReady = (dirtyFlags & 0x8000000000000L) != 0L && reasonAndSummaryReady ? hasAttachment : false;
        long applyFlags = dirtyFlags & 0x3151128L;
        // Overall, a non-mandatory form, including one with a hidden footer, needs a summary plus
        // either a hidden reason input or reason text with input mode 0. A mandatory form takes
        // allReady, and the input mode is not consulted.
        if (applyFlags != 0L) {
            if (uploadMandatory) {
                applyEnabled = allReady;
            }
        } else {
            applyEnabled = false;
        }
        // Without an attachment, leaveBalanceValue shows the please_upload_the_document string in
        // place of the name.
        long attachmentFlags = dirtyFlags & 0x3000100L;
        if (attachmentFlags != 0L) {
            if (!hasAttachment) {
                attachmentName = leaveBalanceValue.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
            }
        } else {
            attachmentName = null;
        }
        // leaveTypeGroup and the pair of half-day and period groups are toggled from one read, so
        // exactly one of the two sets is visible.
        if ((dirtyFlags & 0x3000004L) != 0L) {
            BaseAdapter.setVisibleGone(this.leaveTypeGroup, leaveTypeGroupVisible);
            BaseAdapter.setVisibleGone(this.halfDayGroup, radioGroupsVisible);
            BaseAdapter.setVisibleGone(this.periodGroup, radioGroupsVisible);
        }
        if ((0x3000800L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindSelected(this.leaveTypeGroup, leaveTypeValue);
        }
        // 0x2000000 alone means a full invalidation, from the constructor or a later
        // invalidateAll. Listeners, click callbacks, static labels and the header title are
        // attached here and are kept when the view model changes.
        if ((0x2000000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setSelectionListeners(this.leaveTypeGroup, startDateListener);
            this.formContainer.setOnClickListener(mCallback15);
            TextBindingAdapter.setInputListeners(this.reasonInput, commentsListener);
            LabelBindings.setInputLabel(this.reasonInput, com.ellavia.domain.R.string.comments_format, this.reasonInput);
            TextLabels.setRequiredLabel(this.durationValue, com.ellavia.domain.R.string.from_required, this.durationValue);
            TextLabels.setRequiredLabel(this.durationLabel, com.ellavia.domain.R.string.to_required, this.durationLabel);
            this.titleLabel.setOnClickListener(mCallback14);
            this.header.setTitle(getRoot().getResources().getString(com.ellavia.domain.R.string.leave_title));
            LabelBindings.setTextLabel(this.dayCountLabel, com.ellavia.domain.R.string.leave_type, this.dayCountLabel);
            this.submitButton.setOnClickListener(mCallback16);
            // submitButton is always enabled; unlike applyButton and cancelButton, no LiveData
            // drives its state.
            TextBindingAdapter.bindEnable(this.submitButton, true);
            this.cancelButton.setOnClickListener(mCallback18);
            TextBindingAdapter.setSelectionListeners(this.halfDayGroup, halfDayGroupListener);
            TextBindingAdapter.setSelectionListeners(this.periodGroup, periodGroupListener);
            TextBindingAdapter.setSelectionListeners(this.dayTypeGroup, endDateListener);
            this.holidayLabel.setOnClickListener(mCallback13);
        }
        // startDateLabel stays in the layout when hidden, since setVisibleInvisible is used rather
        // than setVisibleGone.
        if ((0x3000400L & dirtyFlags) != 0L) {
            BaseAdapter.setVisibleInvisible(this.startDateLabel, notSummaryLoading);
        }
        if ((0x3008400L & dirtyFlags) != 0L) {
            BaseAdapter.setVisibleInvisible(this.endDateLabel, endDateLabelShown);
            BaseAdapter.setVisibleGone(this.submitProgress, summaryLoading);
        }
        if ((0x3000080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.endDateLabel, endDateLabelText);
        }
        // All mode-dependent views are updated in one block so the calendar, the period content,
        // both dividers and both radio labels never disagree.
        if ((dirtyFlags & 0x3004000L) != 0L) {
            BaseAdapter.setVisibleGone(this.calendarView, dateModeSelected);
            TextViewBindingAdapter.setText(this.endDateValue, modeTitle);
            BaseAdapter.setVisibleGone(this.contentContainer, periodModeSelected);
            // The color integers become ColorDrawables. The defaults of 0 are not applied, because
            // this block only runs when the mode was read.
            ViewBindingAdapter.setBackground(this.dividerTop, Converters.convertColorToDrawable(dividerTopColor));
            ViewBindingAdapter.setBackground(this.dividerBottom, Converters.convertColorToDrawable(dividerBottomColor));
            TextViewBindingAdapter.setText(this.selectionHintText, selectionHint);
            TextViewBindingAdapter.setDrawableStart(this.halfDayLabel, halfDayDrawable);
            TextViewBindingAdapter.setDrawableStart(this.fullDayLabel, fullDayDrawable);
            BaseAdapter.setVisibleGone(this.applyButton, periodModeSelected);
        }
        if ((0x3020000L & dirtyFlags) != 0L) {
            BaseAdapter.setVisibleGone(this.cardContainer, hasTitleText);
            TextViewBindingAdapter.setText(this.titleLabel, titleText);
        }
        if ((dirtyFlags & 0x3000020L) != 0L) {
            BaseAdapter.setVisibleGone(this.reasonInput, reasonInputVisible);
        }
        // A null mode unboxes to 0 before it reaches setInputType.
        if ((0x3100000L & dirtyFlags) != 0L) {
            this.reasonInput.setInputType(ViewDataBinding.safeUnbox(reasonInputMode));
        }
        // Pushes the reason text into reasonInput; user edits leave through commentsListener into
        // comments.
        if ((dirtyFlags & 0x3000008L) != 0L) {
            TextBindingAdapter.bindInputValue(this.reasonInput, reasonValue);
        }
        if ((0x3400000L & dirtyFlags) != 0L) {
            BaseAdapter.setVisibleGone(this.startDateValue, hasStartDateValue);
        }
        // While the reason is not loading, reasonLabel is made invisible, keeping its space, and
        // loadingBar is gone.
        if ((0x3008000L & dirtyFlags) != 0L) {
            BaseAdapter.setVisibleInvisible(this.reasonLabel, reasonLoading);
            BaseAdapter.setVisibleGone(this.loadingBar, reasonLoading);
        }
        if ((dirtyFlags & 0x3000010L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonLabel, reasonLabelText);
        }
        if ((0x3001000L & dirtyFlags) != 0L) {
            BaseAdapter.setVisibleGone(this.footerContainer, footerVisible);
        }
        // Runs on a full invalidation or a new view model, the only cases 0x3000000 covers.
        if ((0x3000000L & dirtyFlags) != 0L) {
            this.header.flush();
        }
        // Updates the dayCountLabel arrow and the summary text together, so the arrow disappears
        // exactly when summaryText becomes visible.
        if ((0x3010000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.dayCountLabel, leaveTypeEndDrawable);
            BaseAdapter.setVisibleGone(this.summaryText, hasSummaryText);
            TextViewBindingAdapter.setText(this.summaryText, summaryTextValue);
        }
        if ((0x3080000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindEnable(this.cancelButton, cancelEnabled);
        }
        if ((0x3200000L & dirtyFlags) != 0L) {
            BaseAdapter.setVisibleGone(this.infoIcon, dayCategoryVisible);
            BaseAdapter.setVisibleGone(this.dayTypeGroup, dayCategoryVisible);
            BaseAdapter.setVisibleGone(this.fromLabel, dayCategoryVisible);
        }
        if ((0x3000200L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindSelected(this.halfDayGroup, halfDayValue);
        }
        if ((0x3800000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindSelected(this.periodGroup, periodValue);
        }
        if ((dirtyFlags & 0x3000002L) != 0L) {
            TextBindingAdapter.bindSelected(this.dayTypeGroup, dayCategoryValue);
        }
        // applyFlags was taken with the same mask as the footer read, so the button is updated
        // exactly when its state was rebuilt.
        if (applyFlags != 0L) {
            TextBindingAdapter.bindEnable(this.applyButton, applyEnabled);
        }
        // attachmentFlags matches the mask of the attachment read, so the text is set only when
        // the name or its placeholder was worked out.
        if (attachmentFlags != 0L) {
            TextViewBindingAdapter.setText(this.leaveBalanceValue, attachmentName);
        }
        if ((0x3002000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.holidayLabel, holidayText);
        }
        if ((dirtyFlags & 0x3000001L) != 0L) {
            BaseAdapter.setVisibleGone(this.toLabel, toLabelVisible);
        }
        if ((dirtyFlags & 0x3040000L) != 0L) {
            TextBindingAdapter.bindFormattedHint(this.noteLabel, uploadLabel);
        }
        // Runs the header's pending bindings after this binding's own, so the title set above is
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case is the id of one click callback created in the constructor; with no view model
        // bound, the click is ignored.
        switch(sourceId) {
            case 1: {
                RequestLeaveVm viewModel = mViewModel;
                if (viewModel != null) {
                    // Tapping titleLabel clears the start date and resets dateSelectionStep to 0.
                    viewModel.startDate = null;
                    viewModel.dateSelectionStep.setValue(0);
                }
                break;
            }
            case 5: {
                RequestLeaveVm viewModel = mViewModel;
                if (viewModel != null) {
                    // Tapping cancelButton hands off to onCancelButtonClick; whether the button is
                    // enabled comes from getCancelEnabled.
                    viewModel.onCancelButtonClick();
                }
                break;
            }
            case 2: {
                RequestLeaveVm viewModel = mViewModel;
                if (viewModel != null) {
                    // Tapping holidayLabel clears the end date and resets dateSelectionStep to 0,
                    // mirroring the start-date case.
                    viewModel.endDate = null;
                    viewModel.dateSelectionStep.setValue(0);
                }
                break;
            }
            case 3: {
                RequestLeaveVm viewModel = mViewModel;
                if (viewModel != null) {
                    // Tapping formContainer hands off to onFormClick.
                    viewModel.onFormClick();
                }
                break;
            }
            case 4: {
                RequestLeaveVm viewModel = mViewModel;
                if (viewModel != null) {
                    // Tapping submitButton hands off to onSubmitButtonClick; the button itself is
                    // always enabled, so the view model receives every tap.
                    viewModel.onSubmitButtonClick();
                }
                break;
            }
        }
    }
}

/*
 * Keeps the views of a performance review screen in step with the LiveData fields of a
 * PerformanceReviewVm, showing and hiding sections, setting texts, and filling four lists. A new
 * view model, or a change in any observed LiveData, sets a bit in mDirtyFlags under the object's
 * lock and asks for a rebind. executeBindings then takes a snapshot of the flags, reads only the
 * sources those bits cover, registers an observer for each source in its own slot, derives
 * visibility and text values, and writes to a view only when that view's dirty mask matches. Bits
 * 0 to 19 stand for LiveData slots, bit 20 for a new view model and bit 21 for a full refresh.
 * Higher bits are set during a single pass to record which side of a condition was taken, so
 * values that depend on it are read only when needed.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.model.goals.GoalField;
import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.performancereview.PerformanceReviewVm;
import com.ellavia.performancereview.model.ReviewItemType;

import java.util.List;

/**
 * Slot numbers in onFieldChange and updateLiveDataRegistration must match the bit masks in
 * executeBindings: slot n owns bit 1 << n. The mapping is 0 individual fields, 1 status list, 2
 * KPI remarks, 3 KPI rating value, 4 KRA weightage, 5 competency list, 6 feedback step 2, 7 enable
 * next, 8 enable, 9 hint, 10 refreshing, 11 KPI rating, 12 feedback int, 13 feedback string, 14
 * loading, 15 current review type, 16 submitting, 17 comments, 18 review list and 19 feedback
 * list.
 */
public class FragmentPerformanceReviewBindingImpl extends FragmentPerformanceReviewBinding  {

    /**
     * Maps the view ids that have no binding expressions to their indexes in the bindings array,
     * 25 to 35, so mapBindings puts each of those views in a fixed slot the constructor can read.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance; the indexes must stay
        // below the 36 slots that mapBindings is given.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.top_view, 25);
        sViewsWithIds.put(com.ellavia.android.R.id.detailTxt, 26);
        sViewsWithIds.put(com.ellavia.android.R.id.periodTxt, 27);
        sViewsWithIds.put(com.ellavia.android.R.id.view_scale, 28);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_rating, 29);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_view_details, 30);
        sViewsWithIds.put(com.ellavia.android.R.id.viewDetail, 31);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_kra_competency_details, 32);
        sViewsWithIds.put(com.ellavia.android.R.id.kra_details, 33);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_group_rating, 34);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_item, 35);
    }
    /**
     * The constraint layout at bindings index 1, which is shown when loading is false and gone
     * while loading is true; it has no id-based field in the parent binding, so it is kept here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Walks the inflated view tree into a 36-slot array, indexed by the layout tags and by
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public FragmentPerformanceReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    /**
     * Hands each typed view from the bindings array to the parent binding in the order it declares
     * its fields, and passes 20 as the number of local observable slots, which covers slots 0 to
     * 19 used by onFieldChange.
     */
    private FragmentPerformanceReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the layout tags that mapBindings used to find bound views, so those tags do not
        // stay on the views after binding.
        this.topLayout.setTag(null);
        this.feedbackLayout.setTag(null);
        this.kraLayout.setTag(null);
        this.veilFrame.setTag(null);
        this.groupTwo.setTag(null);
        this.groupOne.setTag(null);
        this.titleText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleText.setTag(null);
        this.ratingLayout.setTag(null);
        this.competencyList.setTag(null);
        this.feedbackList.setTag(null);
        this.listThree.setTag(null);
        this.listFour.setTag(null);
        this.progressSeekBar.setTag(null);
        this.listOne.setTag(null);
        this.scoreText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.noteText.setTag(null);
        this.nextButton.setTag(null);
        this.lastReviewText.setTag(null);
        this.reviewVeilFrame.setTag(null);
        this.progressText.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can be retrieved
        // from the view later.
        setRootTag(root);
        // Must run last: it sets the full-refresh bit, so the first executeBindings pushes every
        // value and also runs the one-time disableTouch on the seek bar.
        invalidateAll();
    }

    /**
     * Replaces all pending flags with the full-refresh bit 0x200000 and schedules a rebind; every
     * mask in executeBindings includes this bit, so each source is read and each view written on
     * the next pass.
     */
    @Override
    public final void invalidateAll() {
        // Taken under the same lock as the LiveData callbacks and executeBindings, so a flag set
        // concurrently is not lost between reading and clearing.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including a full refresh or a new view model, is still
     * waiting for executeBindings to clear it.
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
     * Accepts only BR.viewModel; any other id leaves the binding unchanged and returns false so
     * the caller knows the variable does not belong to this layout. The value is cast to
     * PerformanceReviewVm, so a value of another type would throw ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setPerformanceReviewVm((com.ellavia.performancereview.PerformanceReviewVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and sets bit 0x100000, which appears in every
     * source mask, so the next pass re-reads all LiveData fields from the new instance and swaps
     * every observer to it.
     */
    @Override
    public final void setPerformanceReviewVm(@Nullable com.ellavia.performancereview.PerformanceReviewVm PerformanceReviewVm) {
        this.mPerformanceReviewVm = PerformanceReviewVm;
        synchronized(this) {
            // Only the flag update is locked; the reference itself is written before the lock is
            // taken.
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes; localFieldId is the slot passed to
     * updateLiveDataRegistration. It dispatches to a handler that sets that slot's bit, and a true
     * return tells the caller a rebind is needed. Unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePerformanceReviewVmIndividualReviewFields((MutableLiveData<GoalFieldIndividual>) object, fieldId);
            case 1 :
                return onChangePerformanceReviewVmStatusListLiveData((LiveData<List<?>>) object, fieldId);
            case 2 :
                return onChangePerformanceReviewVmObservableKPIRemarksValue((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangePerformanceReviewVmObservableKPIRatingValue((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangePerformanceReviewVmObservableKRAWeightageValue((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangePerformanceReviewVmObservableCompetencyValue((LiveData<List<?>>) object, fieldId);
            case 6 :
                return onChangePerformanceReviewVmObservableFeedbackStep2((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangePerformanceReviewVmIsEnableNext((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangePerformanceReviewVmEnable((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangePerformanceReviewVmHintValue((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangePerformanceReviewVmIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangePerformanceReviewVmObservableKPIRating((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangePerformanceReviewVmObservableFeedbackValueInt((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangePerformanceReviewVmObservableFeedbackValueString((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangePerformanceReviewVmLoading((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangePerformanceReviewVmCurrentReviewType((MutableLiveData<ReviewItemType>) object, fieldId);
            case 16 :
                return onChangePerformanceReviewVmIsSubmitting((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangePerformanceReviewVmObservableCommentsValue((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangePerformanceReviewVmReviewList((LiveData<List<?>>) object, fieldId);
            case 19 :
                return onChangePerformanceReviewVmObservableFeedbackList((LiveData<List<?>>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangePerformanceReviewVmIndividualReviewFields(MutableLiveData<GoalFieldIndividual> PerformanceReviewVmIndividualReviewFields, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2; only the status list feeding listThree depends on it.
     */
    private boolean onChangePerformanceReviewVmStatusListLiveData(LiveData<List<?>> PerformanceReviewVmStatusListLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerformanceReviewVmObservableKPIRemarksValue(MutableLiveData<String> PerformanceReviewVmObservableKPIRemarksValue, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which rebuilds the formatted rating text on labelText.
     */
    private boolean onChangePerformanceReviewVmObservableKPIRatingValue(MutableLiveData<String> PerformanceReviewVmObservableKPIRatingValue, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerformanceReviewVmObservableKRAWeightageValue(MutableLiveData<String> PerformanceReviewVmObservableKRAWeightageValue, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerformanceReviewVmObservableCompetencyValue(LiveData<List<?>> PerformanceReviewVmObservableCompetencyValue, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40; both ratingLayout visibility and labelText visibility depend on this flag.
     */
    private boolean onChangePerformanceReviewVmObservableFeedbackStep2(MutableLiveData<Boolean> PerformanceReviewVmObservableFeedbackStep2, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerformanceReviewVmIsEnableNext(MutableLiveData<Boolean> PerformanceReviewVmIsEnableNext, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100. Through the 0x304100 and 0x30c100 masks this re-reads loading and the
     * review type, then enable, so the section layouts and reviewVeilFrame are recomputed.
     */
    private boolean onChangePerformanceReviewVmEnable(MutableLiveData<Boolean> PerformanceReviewVmEnable, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerformanceReviewVmHintValue(MutableLiveData<String> PerformanceReviewVmHintValue, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerformanceReviewVmIsRefreshing(MutableLiveData<Boolean> PerformanceReviewVmIsRefreshing, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800; it feeds both the scoreText text and, through the perspective check,
     * whether scoreText is visible.
     */
    private boolean onChangePerformanceReviewVmObservableKPIRating(MutableLiveData<String> PerformanceReviewVmObservableKPIRating, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerformanceReviewVmObservableFeedbackValueInt(MutableLiveData<Integer> PerformanceReviewVmObservableFeedbackValueInt, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerformanceReviewVmObservableFeedbackValueString(MutableLiveData<String> PerformanceReviewVmObservableFeedbackValueString, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4000, which drives veilFrame, mboundView1, the three section layouts and
     * reviewVeilFrame.
     */
    private boolean onChangePerformanceReviewVmLoading(MutableLiveData<Boolean> PerformanceReviewVmLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8000, which recomputes which of the KRA, feedback or competency sections may be
     * shown.
     */
    private boolean onChangePerformanceReviewVmCurrentReviewType(MutableLiveData<ReviewItemType> PerformanceReviewVmCurrentReviewType, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10000; it also re-reads the individual fields, because lastReviewText needs both
     * values.
     */
    private boolean onChangePerformanceReviewVmIsSubmitting(MutableLiveData<Boolean> PerformanceReviewVmIsSubmitting, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerformanceReviewVmObservableCommentsValue(MutableLiveData<String> PerformanceReviewVmObservableCommentsValue, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerformanceReviewVmReviewList(LiveData<List<?>> PerformanceReviewVmReviewList, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80000, which re-feeds feedbackList.
     */
    private boolean onChangePerformanceReviewVmObservableFeedbackList(LiveData<List<?>> PerformanceReviewVmObservableFeedbackList, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. The first phase reads each source whose mask matches
     * the snapshot. The second phase reads values that only matter once an earlier condition
     * proved true. The last phase writes to the views, each guarded by the mask of the values it
     * uses. Locals that are not computed default to null, false or 0, but no view is written from
     * them unless its mask is dirty.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the flags and resets them atomically; a change that arrives during the rest of the
        // pass sets a fresh bit and triggers another rebind instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if
        // setPerformanceReviewVm runs meanwhile.
        PerformanceReviewVm performanceReviewVm = mPerformanceReviewVm;
        boolean notLoading;
        Boolean loadingValue;
        boolean isKra;
        List competencyItems;
        boolean nextVisible;
        boolean kraWeightageVisible;
        boolean hasFeedbackValue;
        String remarks;
        boolean feedbackStep2;
        boolean layoutVisible;
        String ratingText;
        String kraWeightageText;
        boolean lastReviewFieldsVisible;
        boolean otherReviewVisible;
        boolean isCompetency;
        boolean isFeedback;
        boolean perspectiveVisible;
        String comments;
        String hint;
        String feedbackValue;
        List feedbackItems;
        GoalFieldIndividual individualFields;
        boolean nextEnabled;
        String percentageText;
        int progress;
        LiveData individualReviewFieldsData;
        LiveData kpiRatingData;
        LiveData loadingData;
        String kpiRating;
        boolean loading;
        List reviewTypeItems;
        List kpiItems;
        // 0x3fffff covers slots 0 to 19 plus the new-view-model and full-refresh bits; when none
        // is set, every first-phase local takes its default in the else branch.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            // 0x310801 combines the individual fields with the KPI rating and submitting slots,
            // because the perspective and last-review checks below use the individual fields
            // together with those two values.
            if ((dirtyFlags & 0x310801L) != 0) {
                if (performanceReviewVm != null) {
                    individualReviewFieldsData = performanceReviewVm.individualReviewFields;
                } else {
                    individualReviewFieldsData = null;
                }
                // Swaps the observer for slot 0 to the current LiveData, or removes it when the
                // view model or field is null, so later changes reach onFieldChange with slot 0.
                updateLiveDataRegistration(0, individualReviewFieldsData);
                if (individualReviewFieldsData != null) {
                    individualFields = (GoalFieldIndividual) individualReviewFieldsData.getValue();
                } else {
                    individualFields = null;
                }
                // Perspective visibility feeds scoreText together with the KPI rating. When it is
                // true, bit 0x20000000 asks the second phase to read and trim the KPI rating; when
                // false, the rating is never trimmed.
                if ((dirtyFlags & 0x300801L) != 0) {
                    GoalField perspectiveFields;
                    if (individualFields != null) {
                        perspectiveFields = individualFields.getPerspectiveFields();
                    } else {
                        perspectiveFields = null;
                    }
                    if (perspectiveFields != null) {
                        perspectiveVisible = perspectiveFields.isVisible();
                    } else {
                        perspectiveVisible = false;
                    }
                    if (perspectiveVisible) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                } else {
                    perspectiveVisible = false;
                }
                // When the last-review fields are visible, bit 0x8000000000 asks the second phase
                // to read the submitting flag, which lastReviewText also needs.
                if ((dirtyFlags & 0x310001L) != 0) {
                    GoalField viewLastPerformanceReviewFields;
                    if (individualFields != null) {
                        viewLastPerformanceReviewFields = individualFields.getViewLastPerformanceReviewFields();
                    } else {
                        viewLastPerformanceReviewFields = null;
                    }
                    if (viewLastPerformanceReviewFields != null) {
                        lastReviewFieldsVisible = viewLastPerformanceReviewFields.isVisible();
                    } else {
                        lastReviewFieldsVisible = false;
                    }
                    if (lastReviewFieldsVisible) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                } else {
                    lastReviewFieldsVisible = false;
                }
                // A null view model, null individual fields or a null GoalField each yield false,
                // so groupTwo and groupOne are hidden rather than left unchanged.
                if ((dirtyFlags & 0x300001L) != 0) {
                    GoalField kraWeightageFields;
                    GoalField viewOtherReview;
                    if (individualFields != null) {
                        kraWeightageFields = individualFields.getKraWeightageFields();
                        viewOtherReview = individualFields.getViewOtherReview();
                    } else {
                        kraWeightageFields = null;
                        viewOtherReview = null;
                    }
                    kraWeightageVisible = kraWeightageFields != null ? kraWeightageFields.isVisible() : false;
                    otherReviewVisible = viewOtherReview != null ? viewOtherReview.isVisible() : false;
                } else {
                    kraWeightageVisible = false;
                    otherReviewVisible = false;
                }
            } else {
                kraWeightageVisible = false;
                perspectiveVisible = false;
                lastReviewFieldsVisible = false;
                otherReviewVisible = false;
                individualReviewFieldsData = null;
                individualFields = null;
            }
            // Feeds the KPI list adapter on listThree; a null view model or a null value passes
            // null to the adapter.
            if ((dirtyFlags & 0x300002L) != 0) {
                LiveData statusListLiveData;
                if (performanceReviewVm != null) {
                    statusListLiveData = performanceReviewVm.statusListLiveData;
                } else {
                    statusListLiveData = null;
                }
                updateLiveDataRegistration(1, statusListLiveData);
                if (statusListLiveData != null) {
                    kpiItems = (List) statusListLiveData.getValue();
                } else {
                    kpiItems = null;
                }
            } else {
                kpiItems = null;
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                LiveData remarksData;
                if (performanceReviewVm != null) {
                    remarksData = performanceReviewVm.observableKPIRemarksValue;
                } else {
                    remarksData = null;
                }
                updateLiveDataRegistration(2, remarksData);
                if (remarksData != null) {
                    remarks = (String) remarksData.getValue();
                } else {
                    remarks = null;
                }
            } else {
                remarks = null;
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                LiveData ratingData;
                if (performanceReviewVm != null) {
                    ratingData = performanceReviewVm.observableKPIRatingValue;
                } else {
                    ratingData = null;
                }
                updateLiveDataRegistration(3, ratingData);
                String rating = ratingData != null ? (String) ratingData.getValue() : null;
                // Looks up the format string through labelText's resources and inserts the rating
                // value, null included, with String.format, so the text changes whenever slot 3
                // changes.
                ratingText = String.format(labelText.getResources().getString(com.ellavia.domain.R.string.rating_formatted), rating);
            } else {
                ratingText = null;
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                LiveData kraWeightageData;
                if (performanceReviewVm != null) {
                    kraWeightageData = performanceReviewVm.observableKRAWeightageValue;
                } else {
                    kraWeightageData = null;
                }
                updateLiveDataRegistration(4, kraWeightageData);
                String kraWeightage = kraWeightageData != null ? (String) kraWeightageData.getValue() : null;
                // The same pattern for the KRA weightage, formatted with titleText's resources and
                // later written to titleText.
                kraWeightageText = String.format(titleText.getResources().getString(com.ellavia.domain.R.string.kra_weightage_formatted), kraWeightage);
            } else {
                kraWeightageText = null;
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                LiveData competencyData;
                if (performanceReviewVm != null) {
                    competencyData = performanceReviewVm.observableCompetencyValue;
                } else {
                    competencyData = null;
                }
                updateLiveDataRegistration(5, competencyData);
                if (competencyData != null) {
                    competencyItems = (List) competencyData.getValue();
                } else {
                    competencyItems = null;
                }
            } else {
                competencyItems = null;
            }
            // 0x300041 includes slot 0 as well as slot 6, because when feedback step 2 is true,
            // bit 0x80000000 makes the second phase read the KPI rating fields from the individual
            // fields.
            if ((dirtyFlags & 0x300041L) != 0) {
                LiveData feedbackStep2Data;
                if (performanceReviewVm != null) {
                    feedbackStep2Data = performanceReviewVm.observableFeedbackStep2;
                } else {
                    feedbackStep2Data = null;
                }
                updateLiveDataRegistration(6, feedbackStep2Data);
                // safeUnbox turns a null Boolean into false, so an unset LiveData value hides
                // ratingLayout.
                feedbackStep2 = ViewDataBinding.safeUnbox(feedbackStep2Data != null ? (Boolean) feedbackStep2Data.getValue() : null);
                if (feedbackStep2) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            } else {
                feedbackStep2 = false;
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                LiveData enableNextData;
                if (performanceReviewVm != null) {
                    enableNextData = performanceReviewVm.isEnableNext;
                } else {
                    enableNextData = null;
                }
                updateLiveDataRegistration(7, enableNextData);
                // This value controls whether nextButton is visible, not whether it is enabled.
                nextVisible = ViewDataBinding.safeUnbox(enableNextData != null ? (Boolean) enableNextData.getValue() : null);
            } else {
                nextVisible = false;
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                LiveData hintData;
                if (performanceReviewVm != null) {
                    hintData = performanceReviewVm.hintValue;
                } else {
                    hintData = null;
                }
                updateLiveDataRegistration(9, hintData);
                if (hintData != null) {
                    hint = (String) hintData.getValue();
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                LiveData refreshingData;
                if (performanceReviewVm != null) {
                    refreshingData = performanceReviewVm.isRefreshing;
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(10, refreshingData);
                // nextButton is enabled exactly when refreshing is not true; a null value unboxes
                // to false, so the button is enabled.
                nextEnabled = !ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            } else {
                nextEnabled = false;
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                if (performanceReviewVm != null) {
                    kpiRatingData = performanceReviewVm.observableKPIRating;
                } else {
                    kpiRatingData = null;
                }
                updateLiveDataRegistration(11, kpiRatingData);
                kpiRating = kpiRatingData != null ? (String) kpiRatingData.getValue() : null;
            } else {
                kpiRatingData = null;
                kpiRating = null;
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                LiveData feedbackValueIntData;
                if (performanceReviewVm != null) {
                    feedbackValueIntData = performanceReviewVm.observableFeedbackValueInt;
                } else {
                    feedbackValueIntData = null;
                }
                updateLiveDataRegistration(12, feedbackValueIntData);
                Integer feedbackValueInt;
                if (feedbackValueIntData != null) {
                    feedbackValueInt = (Integer) feedbackValueIntData.getValue();
                } else {
                    feedbackValueInt = null;
                }
                // The percentage text is formatted from progressText's resources with the raw
                // Integer, which may be null.
                percentageText = String.format(progressText.getResources().getString(com.ellavia.domain.R.string.percentage), feedbackValueInt);
                // The same value drives the seek bar; null becomes 0, so an unset value shows an
                // empty bar.
                progress = ViewDataBinding.safeUnbox(feedbackValueInt);
            } else {
                percentageText = null;
                progress = 0;
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                LiveData feedbackValueData;
                if (performanceReviewVm != null) {
                    feedbackValueData = performanceReviewVm.observableFeedbackValueString;
                } else {
                    feedbackValueData = null;
                }
                updateLiveDataRegistration(13, feedbackValueData);
                if (feedbackValueData != null) {
                    feedbackValue = (String) feedbackValueData.getValue();
                } else {
                    feedbackValue = null;
                }
                // Visible only for a non-null, non-empty string: null gives length 0 and "" gives
                // length 0, so both hide valueText, while " " has length 1 and shows it.
                hasFeedbackValue = (feedbackValue != null ? feedbackValue.length() : 0) > 0;
            } else {
                feedbackValue = null;
                hasFeedbackValue = false;
            }
            // Loading is read when loading, enable, the view model or a full refresh is dirty. It
            // records bit 0x8000000 when not loading and 0x4000000 when loading, for the enable
            // check below.
            if ((dirtyFlags & 0x304100L) != 0) {
                if (performanceReviewVm != null) {
                    loadingData = performanceReviewVm.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(14, loadingData);
                if (loadingData != null) {
                    loadingValue = (Boolean) loadingData.getValue();
                } else {
                    loadingValue = null;
                }
                loading = ViewDataBinding.safeUnbox(loadingValue);
                notLoading = !loading;
                dirtyFlags |= notLoading ? 0x8000000L : 0x4000000L;
                // mboundView1 is written only under 0x304000, so when enable alone changed,
                // layoutVisible stays false and is never applied.
                layoutVisible = (dirtyFlags & 0x304000L) != 0 ? notLoading : false;
            } else {
                loadingData = null;
                loadingValue = null;
                layoutVisible = false;
                loading = false;
                notLoading = false;
            }
            // Triggered by the review type, and also by loading and enable, because each section's
            // visibility combines all three values.
            if ((dirtyFlags & 0x30c100L) != 0) {
                LiveData currentReviewTypeData;
                if (performanceReviewVm != null) {
                    currentReviewTypeData = performanceReviewVm.currentReviewType;
                } else {
                    currentReviewTypeData = null;
                }
                updateLiveDataRegistration(15, currentReviewTypeData);
                ReviewItemType reviewType;
                if (currentReviewTypeData != null) {
                    reviewType = (ReviewItemType) currentReviewTypeData.getValue();
                } else {
                    reviewType = null;
                }
                // Each comparison is false for a null type, so none of the three sections is
                // eligible. A matching type sets 0x2000000000 for competency, 0x200000000 for
                // feedback or 0x2000000 for KRA, which later forces loading to be read.
                isCompetency = reviewType == ReviewItemType.COMPETENCY;
                isFeedback = reviewType == ReviewItemType.FEEDBACK;
                isKra = reviewType == ReviewItemType.KRA;
                dirtyFlags |= isCompetency ? 0x2000000000L : 0x1000000000L;
                dirtyFlags |= isFeedback ? 0x200000000L : 0x100000000L;
                dirtyFlags |= isKra ? 0x2000000L : 0x1000000L;
            } else {
                isKra = false;
                isCompetency = false;
                isFeedback = false;
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                LiveData commentsData;
                if (performanceReviewVm != null) {
                    commentsData = performanceReviewVm.observableCommentsValue;
                } else {
                    commentsData = null;
                }
                updateLiveDataRegistration(17, commentsData);
                if (commentsData != null) {
                    comments = (String) commentsData.getValue();
                } else {
                    comments = null;
                }
            } else {
                comments = null;
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                LiveData reviewListData;
                if (performanceReviewVm != null) {
                    reviewListData = performanceReviewVm.reviewList;
                } else {
                    reviewListData = null;
                }
                updateLiveDataRegistration(18, reviewListData);
                if (reviewListData != null) {
                    reviewTypeItems = (List) reviewListData.getValue();
                } else {
                    reviewTypeItems = null;
                }
            } else {
                reviewTypeItems = null;
            }
            if ((dirtyFlags & 0x380000L) != 0) {
                LiveData feedbackListData;
                if (performanceReviewVm != null) {
                    feedbackListData = performanceReviewVm.observableFeedbackList;
                } else {
                    feedbackListData = null;
                }
                updateLiveDataRegistration(19, feedbackListData);
                if (feedbackListData != null) {
                    feedbackItems = (List) feedbackListData.getValue();
                } else {
                    feedbackItems = null;
                }
            } else {
                feedbackItems = null;
            }
        } else {
            // Nothing in slots 0 to 21 is dirty, so no first-phase source is read and every
            // derived value is reset; the view writes below stay skipped because their masks do
            // not match.
            feedbackItems = null;
            reviewTypeItems = null;
            comments = null;
            competencyItems = null;
            percentageText = null;
            kpiItems = null;
            kraWeightageText = null;
            kpiRating = null;
            hint = null;
            feedbackValue = null;
            individualFields = null;
            kpiRatingData = null;
            individualReviewFieldsData = null;
            ratingText = null;
            loadingData = null;
            loadingValue = null;
            remarks = null;
            layoutVisible = false;
            otherReviewVisible = false;
            progress = 0;
            feedbackStep2 = false;
            kraWeightageVisible = false;
            nextEnabled = false;
            isFeedback = false;
            isCompetency = false;
            perspectiveVisible = false;
            lastReviewFieldsVisible = false;
            loading = false;
            notLoading = false;
            isKra = false;
            nextVisible = false;
            hasFeedbackValue = false;
        }
        boolean kpiRatingFieldsVisible;
        // Runs only when feedback step 2 was true. It reuses the slot 0 LiveData from the first
        // phase, or fetches it again when the view model is set, and reads the KPI rating fields'
        // visibility for labelText.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (performanceReviewVm != null) {
                individualReviewFieldsData = performanceReviewVm.individualReviewFields;
            }
            // Registering slot 0 again with the same LiveData keeps the same observer.
            updateLiveDataRegistration(0, individualReviewFieldsData);
            if (individualReviewFieldsData != null) {
                individualFields = (GoalFieldIndividual) individualReviewFieldsData.getValue();
            }
            GoalField kpiRatingFields;
            if (individualFields != null) {
                kpiRatingFields = individualFields.getKpiRatingFields();
            } else {
                kpiRatingFields = null;
            }
            if (kpiRatingFields != null) {
                kpiRatingFieldsVisible = kpiRatingFields.isVisible();
            } else {
                kpiRatingFieldsVisible = false;
            }
        } else {
            kpiRatingFieldsVisible = false;
        }
        boolean hasKpiRating;
        // Runs only when perspective fields are visible. The KPI rating is trimmed before its
        // length is checked, so "  " counts as empty: a rating of "4" yields length 1 and shows
        // scoreText, while "  " trims to "" and hides it.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (performanceReviewVm != null) {
                kpiRatingData = performanceReviewVm.observableKPIRating;
            }
            updateLiveDataRegistration(11, kpiRatingData);
            if (kpiRatingData != null) {
                kpiRating = (String) kpiRatingData.getValue();
            }
            String trimmedKpiRating;
            if (kpiRating != null) {
                trimmedKpiRating = kpiRating.trim();
            } else {
                trimmedKpiRating = null;
            }
            hasKpiRating = (trimmedKpiRating != null ? trimmedKpiRating.length() : 0) > 0;
        } else {
            hasKpiRating = false;
        }
        // Any matching review type needs the loading state, but a change of the review type alone
        // (slot 15) does not pass the 0x304100 check above, so loading is fetched here.
        if ((dirtyFlags & 0x2202000000L) != 0) {
            if (performanceReviewVm != null) {
                loadingData = performanceReviewVm.loading;
            }
            updateLiveDataRegistration(14, loadingData);
            // When there is no LiveData to read, it falls back to the value from the first phase,
            // and a null there unboxes to false, which means not loading.
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
            notLoading = !loading;
            // The loading branch flags are recorded here only when loading-related bits are dirty;
            // they feed the enable check at 0x20808800000.
            if ((dirtyFlags & 0x304100L) != 0) {
                dirtyFlags |= notLoading ? 0x8000000L : 0x4000000L;
            }
        }
        boolean lastReviewAvailable;
        // Runs only when the last-review fields are visible; the submitting flag from slot 16 then
        // decides lastReviewText together with that visibility.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            LiveData submittingData;
            if (performanceReviewVm != null) {
                submittingData = performanceReviewVm.isSubmitting;
            } else {
                submittingData = null;
            }
            updateLiveDataRegistration(16, submittingData);
            lastReviewAvailable = ViewDataBinding.safeUnbox(submittingData != null ? (Boolean) submittingData.getValue() : null);
        } else {
            lastReviewAvailable = false;
        }
        boolean kraShown;
        boolean feedbackShown;
        boolean competencyShown;
        // A section is a candidate only if it matches the current type and nothing is loading. The
        // resulting flags (0x800000 for KRA, 0x20000000000 for feedback, 0x800000000 for
        // competency) decide whether enable must be read next.
        if ((dirtyFlags & 0x30c100L) != 0) {
            kraShown = isKra ? notLoading : false;
            feedbackShown = isFeedback ? notLoading : false;
            competencyShown = isCompetency ? notLoading : false;
            dirtyFlags |= kraShown ? 0x800000L : 0x400000L;
            dirtyFlags |= feedbackShown ? 0x20000000000L : 0x10000000000L;
            dirtyFlags |= competencyShown ? 0x800000000L : 0x400000000L;
        } else {
            kraShown = false;
            feedbackShown = false;
            competencyShown = false;
        }
        // Each guard below reuses the mask of the block that computed its inputs, so a view is
        // only written when those inputs were actually recomputed in this pass.
        long perspectiveDirty = dirtyFlags & 0x300801L;
        // scoreText is visible only when perspective fields are visible and the trimmed KPI rating
        // is non-empty.
        boolean scoreVisible = perspectiveDirty != 0 ? (perspectiveVisible ? hasKpiRating : false) : false;
        long feedbackStep2Dirty = dirtyFlags & 0x300041L;
        // labelText is visible only when feedback step 2 is true and the KPI rating fields are
        // visible.
        boolean labelVisible = feedbackStep2Dirty != 0 ? (feedbackStep2 ? kpiRatingFieldsVisible : false) : false;
        long lastReviewDirty = dirtyFlags & 0x310001L;
        // lastReviewText is visible only when the last-review fields are visible and the
        // submitting flag is true.
        boolean lastReviewVisible = lastReviewDirty != 0 ? (lastReviewFieldsVisible ? lastReviewAvailable : false) : false;
        boolean notEnabled;
        boolean enabled;
        // Enable is read only if a section candidate was found or loading is false, since it is
        // combined with those values below. notEnabled is derived only when a section candidate
        // exists.
        if ((dirtyFlags & 0x20808800000L) != 0) {
            LiveData enableData;
            if (performanceReviewVm != null) {
                enableData = performanceReviewVm.enable;
            } else {
                enableData = null;
            }
            updateLiveDataRegistration(8, enableData);
            enabled = ViewDataBinding.safeUnbox(enableData != null ? (Boolean) enableData.getValue() : null);
            if ((dirtyFlags & 0x20800800000L) != 0) {
                notEnabled = !enabled;
            } else {
                notEnabled = false;
            }
        } else {
            enabled = false;
            notEnabled = false;
        }
        long reviewTypeDirty = dirtyFlags & 0x30c100L;
        boolean feedbackLayoutVisible;
        boolean kraLayoutVisible;
        boolean competencyLayoutVisible;
        // A section layout is visible when its type matches, nothing is loading and enable is
        // false. For example, with type KRA, loading false and enable false, kraLayout is shown
        // and topLayout and feedbackLayout are gone.
        if (reviewTypeDirty != 0) {
            feedbackLayoutVisible = feedbackShown ? notEnabled : false;
            kraLayoutVisible = kraShown ? notEnabled : false;
            competencyLayoutVisible = competencyShown ? notEnabled : false;
        } else {
            feedbackLayoutVisible = false;
            kraLayoutVisible = false;
            competencyLayoutVisible = false;
        }
        long loadingDirty = dirtyFlags & 0x304100L;
        // reviewVeilFrame is the opposite case: shown when not loading and enable is true. In the
        // example above it stays gone.
        boolean reviewVeilVisible = loadingDirty != 0 ? (notLoading ? enabled : false) : false;
        // All three section layouts are written together, so switching the type hides the previous
        // section in the same pass; topLayout follows the competency type.
        if (reviewTypeDirty != 0) {
            BaseAdapter.visibleOrGone(this.topLayout, competencyLayoutVisible);
            BaseAdapter.visibleOrGone(this.feedbackLayout, feedbackLayoutVisible);
            BaseAdapter.visibleOrGone(this.kraLayout, kraLayoutVisible);
        }
        // veilFrame and mboundView1 take opposite values of loading, so exactly one of them is
        // visible after this write.
        if ((dirtyFlags & 0x304000L) != 0) {
            BaseAdapter.visibleOrGone(this.veilFrame, loading);
            BaseAdapter.visibleOrGone(this.mboundView1, layoutVisible);
        }
        // groupTwo follows the KRA weightage field's visibility and groupOne the other-review
        // field's visibility, both taken from the individual fields.
        if ((dirtyFlags & 0x300001L) != 0) {
            BaseAdapter.visibleOrGone(this.groupTwo, kraWeightageVisible);
            BaseAdapter.visibleOrGone(this.groupOne, otherReviewVisible);
        }
        // titleText shows the formatted KRA weightage, and subtitleText below shows the comments.
        if ((dirtyFlags & 0x300010L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, kraWeightageText);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, comments);
        }
        // ratingLayout is shown directly from the feedback step 2 flag, independent of the KPI
        // rating fields.
        if ((dirtyFlags & 0x300040L) != 0) {
            BaseAdapter.visibleOrGone(this.ratingLayout, feedbackStep2);
        }
        // The four list adapters each receive the current list value, possibly null, and run only
        // when their own slot, the view model or a full refresh is dirty.
        if ((dirtyFlags & 0x300020L) != 0) {
            PerformanceReviewBindingAdapterKt.setPerformanceReviewCompetency(this.competencyList, competencyItems);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            PerformanceReviewBindingAdapterKt.setPerformanceReviewFeedback(this.feedbackList, feedbackItems);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            PerformanceReviewBindingAdapterKt.setPerformanceReviewKpi(this.listThree, kpiItems);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            PerformanceReviewBindingAdapterKt.setReviewTypeItem(this.listFour, reviewTypeItems);
        }
        // Matches only the full-refresh bit, not a new view model, so touch is disabled on the
        // seek bar once per invalidateAll, starting with the one from the constructor.
        if ((dirtyFlags & 0x200000L) != 0) {
            TextBindingAdapter.disableTouch(this.progressSeekBar);
        }
        // The seek bar position and its percentage text come from the same Integer and are updated
        // together.
        if ((dirtyFlags & 0x301000L) != 0) {
            TextBindingAdapter.bindHorizontalProgress(this.progressSeekBar, progress);
            TextViewBindingAdapter.setText(this.progressText, percentageText);
        }
        // listOne receives the KPI remarks as plain text.
        if ((dirtyFlags & 0x300004L) != 0) {
            TextViewBindingAdapter.setText(this.listOne, remarks);
        }
        // Visibility and text of scoreText use separate masks, so a change in the KPI rating alone
        // updates both, while a change in the individual fields updates only its visibility.
        if (perspectiveDirty != 0) {
            BaseAdapter.visibleOrGone(this.scoreText, scoreVisible);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, kpiRating);
        }
        // labelText likewise gets its visibility from the feedback step and KPI rating field
        // checks, and its text from the formatted rating.
        if (feedbackStep2Dirty != 0) {
            BaseAdapter.visibleOrGone(this.labelText, labelVisible);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, ratingText);
        }
        // valueText visibility and text both come from the feedback string, so an empty string
        // hides it and also clears its text.
        if ((dirtyFlags & 0x302000L) != 0) {
            BaseAdapter.visibleOrGone(this.valueText, hasFeedbackValue);
            TextViewBindingAdapter.setText(this.valueText, feedbackValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, hint);
        }
        // nextButton visibility and enabled state come from different slots, so it can be visible
        // but disabled while refreshing.
        if ((dirtyFlags & 0x300080L) != 0) {
            BaseAdapter.visibleOrGone(this.nextButton, nextVisible);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            this.nextButton.setEnabled(nextEnabled);
        }
        // Written whenever the individual fields, the submitting flag, the view model or a full
        // refresh is dirty.
        if (lastReviewDirty != 0) {
            BaseAdapter.visibleOrGone(this.lastReviewText, lastReviewVisible);
        }
        if (loadingDirty != 0) {
            BaseAdapter.visibleOrGone(this.reviewVeilFrame, reviewVeilVisible);
        }
    }
    /**
     * Guarded by the object's lock wherever it is changed. The all-ones initial value is replaced
     * by the constructor's invalidateAll before any binding pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

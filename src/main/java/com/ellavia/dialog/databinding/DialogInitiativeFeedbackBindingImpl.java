/*
 * Binds the details LiveData of an InitiativeFeedbackDialogVm to the initiative feedback dialog
 * views. A long bit mask records what changed: bit 1 when the observed details LiveData changes,
 * bit 2 when setVm runs, and bit 4 on invalidateAll. executeBindings takes a snapshot of that mask
 * and clears it under the instance lock. If any of the three bits is set, it re-registers the
 * LiveData in observer slot 0 and reads the current InitiativeFeedbackDetails. It then builds
 * labels, sets further bits that pick collapsed or expanded texts, and writes all ten bound views.
 */
package com.ellavia.dialog.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.dialog.initiative_feedback.InitiativeFeedbackDialogVm;
import com.ellavia.domain.model.performancereview.InitiativeFeedbackDetails;
import com.ellavia.essentials.databinding.BaseAdapter;

public class DialogInitiativeFeedbackBindingImpl extends DialogInitiativeFeedbackBinding {

    /**
     * Maps layout ids to binding slots 11 through 22, for views that receive no bound values, so
     * mapBindings can place them in the array. Slot 0 is the ScrollView root and slots 1 to 10 are
     * the bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item, 11);
        sViewsWithIds.put(R.id.cl_top_lt, 12);
        sViewsWithIds.put(R.id.tvTitleInitiative, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.cl_bottom_lt, 15);
        sViewsWithIds.put(R.id.cl_requested_on, 16);
        sViewsWithIds.put(R.id.tvType, 17);
        sViewsWithIds.put(R.id.devider, 18);
        sViewsWithIds.put(R.id.ll_requested, 19);
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(R.id.tvFeedBack, 21);
        sViewsWithIds.put(R.id.tv_check_in, 22);
    }

    /**
     * Kept in this class because the base constructor has no parameter for slot 8. executeBindings
     * writes the by label into it.
     */
    public final AppCompatTextView feedbackByText;
    /**
     * Starts at -1, but the constructor's invalidateAll then sets it to 4, so the first pass
     * recomputes everything.
     */
    public long dirtyFlags = -1L;

    public DialogInitiativeFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 23 slots, one for each index 0 to 22 used below, and fills them from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private DialogInitiativeFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because exactly one LiveData, the details, is observed, in
        // slot 0. The casts pick views by index in the base constructor's parameter order, so slot
        // 8 and the unbound slots are routed only where listed.
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[7]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[12]
                , (View) bindings[18]
                , (View) bindings[14]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[5]
                , (LinearLayoutCompat) bindings[19]
                , (AppCompatRatingBar) bindings[10]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[21]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[6]
        );
        // Removes the tags left on the root and bound views once they have been mapped into slots.
        this.dueDateText.setTag(null);
        this.initiativeMessageText.setTag(null);
        this.linkedKpiText.setTag(null);
        this.performanceNameText.setTag(null);
        this.seeMoreMessageText.setTag(null);
        this.seeMorePerformanceText.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.feedbackByText = (AppCompatTextView) bindings[8];
        this.feedbackByText.setTag(null);
        this.ratingBar.setTag(null);
        this.remarksText.setTag(null);
        this.typeText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags rather than ORing them in, because bit 4 alone falls inside mask 7
        // and already forces every value to be recomputed.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A null variable passes the cast, and a non-null
        // object of another type throws ClassCastException. Any other id returns false and changes
        // nothing.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((InitiativeFeedbackDialogVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(InitiativeFeedbackDialogVm Vm) {
        this.mVm = Vm;
        // The bit is set under the same lock that executeBindings uses for its snapshot, so a
        // setVm that lands during a pass is picked up by the next pass.
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Changes reported for any other slot are ignored and
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeVmDetails((MutableLiveData<InitiativeFeedbackDetails>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmDetails(MutableLiveData<InitiativeFeedbackDetails> VmDetails, int fieldId) {
        // Only a change reported with BR._all marks bit 1. Returning true tells ViewDataBinding
        // that a rebind is needed.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the mask atomically, so bits set by other threads while this pass runs
        // are kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InitiativeFeedbackDialogVm vm = mVm;
        // Mask 7 covers the details, view-model and invalidate bits. Any of them means every value
        // below is recomputed.
        long vmOrDetailsDirty = dirtyFlags & 7L;
        boolean showLessPerMessageMoreBtn = false;
        LiveData vmDetails;
        InitiativeFeedbackDetails details;
        boolean lessMessage;
        boolean lessPerformance;
        String feedbackByLabel;
        String linkedKpiLabel;
        String seeMoreMessageLabel;
        String seeMorePerformanceLabel;
        int feedbackRating;
        String feedbackRemarks;
        String initiativeDueDate;
        String initiativeTypeDisplayName;
        boolean showLessMessageMoreBtn;
        if (vmOrDetailsDirty != 0L) {
            if (vm != null) {
                vmDetails = vm.getDetails();
            } else {
                vmDetails = null;
            }
            // Re-registering slot 0 moves the observer to the current view model's LiveData, or
            // unregisters it when the vm or its LiveData is null.
            updateLiveDataRegistration(0, vmDetails);
            if (vmDetails != null) {
                details = (InitiativeFeedbackDetails) vmDetails.getValue();
            } else {
                details = null;
            }
            String feedbackByName;
            String kpi;
            if (details != null) {
                feedbackRating = details.getFeedbackRating();
                feedbackByName = details.getFeedbackByName();
                feedbackRemarks = details.getFeedbackRemarks();
                showLessPerMessageMoreBtn = details.getShowLessPerMessageMoreBtn();
                kpi = details.getKpi();
                initiativeDueDate = details.getInitiativeDueDate();
                initiativeTypeDisplayName = details.getInitiativeTypeDisplayName();
                showLessMessageMoreBtn = details.getShowLessMessageMoreBtn();
                lessMessage = details.isLessMessage();
                lessPerformance = details.isLessPerformance();
            } else {
                feedbackRemarks = null;
                initiativeDueDate = null;
                initiativeTypeDisplayName = null;
                showLessMessageMoreBtn = false;
                lessMessage = false;
                lessPerformance = false;
                feedbackByName = null;
                kpi = null;
                feedbackRating = 0;
            }
            // Mark which message and performance texts have to be read below
            if (vmOrDetailsDirty != 0L) {
                // Bit 0x400 means the performance see-more control is shown; 0x200 means it is
                // hidden.
                if (showLessPerMessageMoreBtn) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                // Likewise, 0x40 means the message see-more control is shown and 0x20 means it is
                // hidden.
                if (showLessMessageMoreBtn) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= lessMessage ? 256L : 128L;
            }
            // Only when the message control is shown does lessMessage choose between the limited
            // text (0x4000) and the full text (0x2000).
            if ((0x40L & dirtyFlags) != 0L) {
                dirtyFlags |= lessMessage ? 16384L : 8192L;
            }
            if ((7L & dirtyFlags) != 0L) {
                dirtyFlags |= lessPerformance ? 16L : 8L;
            }
            // Only when the performance control is shown does lessPerformance choose between the
            // short name (0x1000) and the full name (0x800).
            if ((dirtyFlags & 0x400L) != 0L) {
                dirtyFlags |= lessPerformance ? 4096L : 2048L;
            }
            // Java concatenation writes a null feedbackByName or kpi as the literal text null, so
            // with no details both labels end in null.
            feedbackByLabel = " " + feedbackByText.getResources().getString(com.ellavia.domain.R.string.by) + " "
                    + feedbackByName;
            linkedKpiLabel = linkedKpiText.getResources().getString(com.ellavia.domain.R.string.linked) + " " + kpi;
            Resources resources = seeMoreMessageText.getResources();
            // The label offers the opposite of the current state. Collapsed (lessMessage true)
            // shows the see_more string; expanded shows the less string.
            seeMoreMessageLabel = lessMessage ? resources.getString(com.ellavia.domain.R.string.see_more)
                    : resources.getString(com.ellavia.domain.R.string.less);
            // The same choice applies to the performance name, keyed on lessPerformance.
            seeMorePerformanceLabel = lessPerformance
                    ? seeMorePerformanceText.getResources().getString(com.ellavia.domain.R.string.see_more)
                    : seeMorePerformanceText.getResources().getString(com.ellavia.domain.R.string.less);
        } else {
            // When none of bits 1, 2 or 4 is set, nothing is written below. These assignments only
            // satisfy Java's definite-assignment rule.
            feedbackByLabel = null;
            linkedKpiLabel = null;
            seeMorePerformanceLabel = null;
            feedbackRating = 0;
            vmDetails = null;
            seeMoreMessageLabel = null;
            feedbackRemarks = null;
            details = null;
            lessMessage = false;
            lessPerformance = false;
            showLessPerMessageMoreBtn = false;
            initiativeDueDate = null;
            initiativeTypeDisplayName = null;
            showLessMessageMoreBtn = false;
        }
        String initiativeMessage;
        String performanceNameMore;
        String performanceName;
        String limitedInitiativeMessage;
        // Mask 0x7a20 gathers the text-choice bits 0x20, 0x200, 0x800, 0x1000, 0x2000 and 0x4000.
        // A shown control always adds one of its two choice bits, and a hidden one sets 0x20 or
        // 0x200, so this block runs whenever the first block did.
        if ((dirtyFlags & 0x7a20L) != 0L) {
            if (vm != null) {
                vmDetails = vm.getDetails();
            }
            updateLiveDataRegistration(0, vmDetails);
            if (vmDetails != null) {
                details = (InitiativeFeedbackDetails) vmDetails.getValue();
            }
            // Each text is fetched only when its bit says it can be displayed. The full message
            // needs 0x20 (hidden) or 0x2000 (shown and expanded). The full name needs 0x200 or
            // 0x800. The short name needs 0x1000, and the limited message needs 0x4000.
            if ((dirtyFlags & 0x2020L) != 0L && details != null) {
                initiativeMessage = details.getInitiativeMessage();
            } else {
                initiativeMessage = null;
            }
            if ((dirtyFlags & 0xa00L) != 0L && details != null) {
                performanceNameMore = details.getPerformanceNameMore();
            } else {
                performanceNameMore = null;
            }
            performanceName = (dirtyFlags & 0x1000L) != 0L && details != null
                    ? details.getPerformanceNameLess() : null;
            limitedInitiativeMessage = (0x4000L & dirtyFlags) != 0L && details != null
                    ? details.getLimitedInitiativeMessage() : null;
        } else {
            initiativeMessage = null;
            limitedInitiativeMessage = null;
            performanceNameMore = null;
            performanceName = null;
        }
        // When the performance control is shown, performanceName ends up as the short name if
        // collapsed and the full name if expanded; otherwise it is cleared.
        if ((0x400L & dirtyFlags) != 0L) {
            if (!lessPerformance) {
                performanceName = performanceNameMore;
            }
        } else {
            performanceName = null;
        }
        // The message resolves the same way: limited text when collapsed, full text when expanded,
        // and null when the control is hidden.
        if ((0x40L & dirtyFlags) != 0L) {
            if (!lessMessage) {
                limitedInitiativeMessage = initiativeMessage;
            }
        } else {
            limitedInitiativeMessage = null;
        }
        // When a control is hidden, its view keeps the full text read above. When it is shown, the
        // collapsed-or-expanded value replaces it. Example: the message control is shown and
        // lessMessage is true. That sets 0x40, then 0x4000, so only the limited message is read.
        // initiativeMessage starts as null and is replaced by the limited text, while the label
        // shows see_more.
        long bindDirty = dirtyFlags & 7L;
        if (bindDirty != 0L) {
            if (showLessMessageMoreBtn) {
                initiativeMessage = limitedInitiativeMessage;
            }
            if (showLessPerMessageMoreBtn) {
                performanceNameMore = performanceName;
            }
        } else {
            performanceNameMore = null;
            initiativeMessage = null;
        }
        // All ten bound views are written in one step. The int rating widens to the float that
        // RatingBarBindingAdapter.setRating takes, and the show flags go to
        // BaseAdapter.setVisible.
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.dueDateText, initiativeDueDate);
            BaseAdapter.setVisible(this.seeMoreMessageText, showLessMessageMoreBtn);
            TextViewBindingAdapter.setText(this.seeMoreMessageText, seeMoreMessageLabel);
            BaseAdapter.setVisible(this.seeMorePerformanceText, showLessPerMessageMoreBtn);
            TextViewBindingAdapter.setText(this.seeMorePerformanceText, seeMorePerformanceLabel);
            TextViewBindingAdapter.setText(this.feedbackByText, feedbackByLabel);
            RatingBarBindingAdapter.setRating(this.ratingBar, feedbackRating);
            TextViewBindingAdapter.setText(this.remarksText, feedbackRemarks);
            TextViewBindingAdapter.setText(this.initiativeMessageText, initiativeMessage);
            TextViewBindingAdapter.setText(this.linkedKpiText, linkedKpiLabel);
            TextViewBindingAdapter.setText(this.performanceNameText, performanceNameMore);
            TextViewBindingAdapter.setText(this.typeText, initiativeTypeDisplayName);
        }
    }
}

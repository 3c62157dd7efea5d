/*
 * Binds the initiative feedback layout to an InitiativeFeedBackVm. The constructor maps the
 * inflated views and forces a first full pass. setViewModel and changes to the observed initiative
 * request LiveData set dirty bits and schedule a rebind. executeBindings then reads the request
 * and writes its texts, rating and toggle visibility into the views. Each method here reads and
 * writes the dirty bits under the object's lock. Inside executeBindings, the request's two show
 * flags and two collapsed flags become extra local bits that choose between short and full
 * versions of the message and of the performance name.
 */
package com.ellavia.performance.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.domain.model.performance.FeedbackRemarksDetails;
import com.ellavia.domain.model.performance.InitiativeRequest;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.performance.InitiativeFeedBackVm;

public class FragmentInitiativeFeedBackBindingImpl extends FragmentInitiativeFeedBackBinding {

    /**
     * Places the twelve views that have only a layout id at slots 11 to 22 of the array
     * mapBindings fills. Slots 0 to 10 come from binding tags, so moving a view between these
     * groups means changing both this table and the casts in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
     * Slot 8, the text view that shows the feedback-by line. It has no field in the base class, so
     * it is kept here.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * Collects the 23 views under root into one array, tagged views at their tag index and id-only
     * views at the index from sViewsWithIds, then hands the array to the private constructor.
     */
    public FragmentInitiativeFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentInitiativeFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because executeBindings observes a single LiveData at
        // slot 0. Each cast takes the slot that matches the base constructor's parameter order;
        // for example, tvDueDate is slot 7 and ratingBar is slot 10.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears each bound view's tag now that mapBindings has used it to place the view in the
        // array.
        this.tvDueDate.setTag(null);
        this.tvSeeMoreMessage.setTag(null);
        this.tvSeeMorePerformance.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView6.setTag(null);
        this.ratingBar.setTag(null);
        this.tvFeedBackRemarks.setTag(null);
        this.tvMoreMessage.setTag(null);
        this.tvLinkedKpi.setTag(null);
        this.tvPerformanceName.setTag(null);
        this.tvInitiativeType.setTag(null);
        // Puts this binding on the root view. It must come after the root's tag is cleared above,
        // or that clearing would erase it.
        setRootTag(root);
        // Requests a full first pass, so every view is filled even before any view model is set.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x4 rather than OR-ing it in. Every view write in
     * executeBindings is gated by a mask that includes 0x4 (through 0x7), so this bit alone
     * refreshes all views.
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
     * Accepts only the BR.viewModel id and returns false for any other id. A non-null value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.performance.InitiativeFeedBackVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2, notifies listeners of the bindable property and schedules a
     * rebind. The views themselves change later, in executeBindings, not inside this call.
     */
    @Override
    public final void setViewModel(com.ellavia.performance.InitiativeFeedBackVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the initiative request LiveData registered in executeBindings; changes
     * reported for any other local field are ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInitiativeRequest((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.performance.InitiativeRequest>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, which asks for a rebind, only for the BR._all id; any other
     * field id leaves the flags untouched and returns false.
     */
    private boolean onChangeViewModelInitiativeRequest(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.performance.InitiativeRequest> ViewModelInitiativeRequest, int fieldId) {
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
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // then sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InitiativeFeedBackVm viewModel = this.mViewModel;
        // Any of the three source bits (request changed, view model set, full refresh) means
        // everything read from the request must be recomputed.
        long dirtyViewModel = dirtyFlags & 0x7L;
        boolean viewModelInitiativeRequestShowLessPerMessageMoreBtn = false;
        LiveData viewModelInitiativeRequestLiveData;
        InitiativeRequest viewModelInitiativeRequest;
        boolean viewModelInitiativeRequestIsLessMessage;
        boolean viewModelInitiativeRequestIsLessPerformance;
        String mboundView6StringBy;
        String tvLinkedKpiText;
        String tvSeeMoreMessageText;
        String tvSeeMorePerformanceText;
        String viewModelInitiativeRequestFeedbackRemarksDetailsFeedbackRemarks;
        int viewModelInitiativeRequestFeedbackRemarksDetailsFeedbackRating;
        String viewModelInitiativeRequestInitiativeDueDate;
        String viewModelInitiativeRequestInitiativeTypeDisplayName;
        boolean viewModelInitiativeRequestShowLessMessageMoreBtn;
        if (dirtyViewModel != 0) {
            if (viewModel != null) {
                viewModelInitiativeRequestLiveData = viewModel.getInitiativeRequest();
            } else {
                viewModelInitiativeRequestLiveData = null;
            }
            // Points observation slot 0 at the current LiveData, so a later value change reaches
            // onFieldChange. With a null model the LiveData is null.
            updateLiveDataRegistration(0, viewModelInitiativeRequestLiveData);
            if (viewModelInitiativeRequestLiveData != null) {
                viewModelInitiativeRequest = (InitiativeRequest) viewModelInitiativeRequestLiveData.getValue();
            } else {
                viewModelInitiativeRequest = null;
            }
            FeedbackRemarksDetails viewModelInitiativeRequestFeedbackRemarksDetails;
            String viewModelInitiativeRequestFeedbackByName;
            String viewModelInitiativeRequestKpi;
            // A missing request leaves every text source null and both show and collapsed flags
            // false; further down it also sets the rating to 0.
            if (viewModelInitiativeRequest != null) {
                viewModelInitiativeRequestFeedbackByName = viewModelInitiativeRequest.getFeedbackByName();
                viewModelInitiativeRequestShowLessPerMessageMoreBtn = viewModelInitiativeRequest.getShowLessPerMessageMoreBtn();
                viewModelInitiativeRequestKpi = viewModelInitiativeRequest.getKpi();
                viewModelInitiativeRequestInitiativeDueDate = viewModelInitiativeRequest.getInitiativeDueDate();
                viewModelInitiativeRequestInitiativeTypeDisplayName = viewModelInitiativeRequest.getInitiativeTypeDisplayName();
                viewModelInitiativeRequestShowLessMessageMoreBtn = viewModelInitiativeRequest.getShowLessMessageMoreBtn();
                viewModelInitiativeRequestIsLessMessage = viewModelInitiativeRequest.isLessMessage();
                viewModelInitiativeRequestFeedbackRemarksDetails = viewModelInitiativeRequest.getFeedbackRemarksDetails();
                viewModelInitiativeRequestIsLessPerformance = viewModelInitiativeRequest.isLessPerformance();
            } else {
                viewModelInitiativeRequestInitiativeDueDate = null;
                viewModelInitiativeRequestInitiativeTypeDisplayName = null;
                viewModelInitiativeRequestFeedbackRemarksDetails = null;
                viewModelInitiativeRequestKpi = null;
                viewModelInitiativeRequestShowLessMessageMoreBtn = false;
                viewModelInitiativeRequestIsLessMessage = false;
                viewModelInitiativeRequestIsLessPerformance = false;
                viewModelInitiativeRequestFeedbackByName = null;
            }
            // From here on, each branch decision is recorded as an extra bit on the local
            // dirtyFlags copy. 0x400 or 0x200 mean the performance toggle is shown or hidden; 0x10
            // or 0x8 mean the message toggle is shown or hidden. These bits decide which getters
            // run in the second block.
            if (dirtyViewModel != 0) {
                if (viewModelInitiativeRequestShowLessPerMessageMoreBtn) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelInitiativeRequestShowLessMessageMoreBtn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelInitiativeRequestIsLessMessage) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Only a shown message toggle lets its collapsed state pick the short message (0x4000)
            // over the full one (0x2000).
            if ((dirtyFlags & 0x10L) != 0) {
                if (viewModelInitiativeRequestIsLessMessage) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelInitiativeRequestIsLessPerformance) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Likewise, only a shown performance toggle lets its collapsed state pick the short
            // name (0x1000) over the full one (0x800).
            if ((dirtyFlags & 0x400L) != 0) {
                if (viewModelInitiativeRequestIsLessPerformance) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // " by <name>"
            String string = mboundView6.getResources().getString(com.ellavia.domain.R.string.by);
            mboundView6StringBy = new StringBuilder()
                    .append(" ")
                    .append(string)
                    .append(" ")
                    .append(viewModelInitiativeRequestFeedbackByName)
                    .toString();
            // The linked KPI line is the localized linked string, a space, then the KPI value.
            tvLinkedKpiText = tvLinkedKpi.getResources().getString(com.ellavia.domain.R.string.linked) + " " + viewModelInitiativeRequestKpi;
            Resources resources = tvSeeMoreMessage.getResources();
            // While the message is collapsed the label comes from the see_more resource, and once
            // expanded from the less resource. The performance label in the next statement follows
            // the same rule with its own collapsed flag.
            tvSeeMoreMessageText = viewModelInitiativeRequestIsLessMessage ? resources.getString(com.ellavia.domain.R.string.see_more)
                    : resources.getString(com.ellavia.domain.R.string.less);
            tvSeeMorePerformanceText = viewModelInitiativeRequestIsLessPerformance ? tvSeeMorePerformance.getResources().getString(com.ellavia.domain.R.string.see_more)
                    : tvSeeMorePerformance.getResources().getString(com.ellavia.domain.R.string.less);
            // Without remarks details, the rating bar receives 0 and the remarks text null.
            if (viewModelInitiativeRequestFeedbackRemarksDetails != null) {
                viewModelInitiativeRequestFeedbackRemarksDetailsFeedbackRemarks = viewModelInitiativeRequestFeedbackRemarksDetails.getFeedbackRemarks();
                viewModelInitiativeRequestFeedbackRemarksDetailsFeedbackRating = viewModelInitiativeRequestFeedbackRemarksDetails.getFeedbackRating();
            } else {
                viewModelInitiativeRequestFeedbackRemarksDetailsFeedbackRemarks = null;
                viewModelInitiativeRequestFeedbackRemarksDetailsFeedbackRating = 0;
            }
        } else {
            mboundView6StringBy = null;
            tvLinkedKpiText = null;
            tvSeeMorePerformanceText = null;
            viewModelInitiativeRequestFeedbackRemarksDetailsFeedbackRemarks = null;
            viewModelInitiativeRequestLiveData = null;
            tvSeeMoreMessageText = null;
            viewModelInitiativeRequestFeedbackRemarksDetailsFeedbackRating = 0;
            viewModelInitiativeRequest = null;
            viewModelInitiativeRequestIsLessMessage = false;
            viewModelInitiativeRequestIsLessPerformance = false;
            viewModelInitiativeRequestShowLessPerMessageMoreBtn = false;
            viewModelInitiativeRequestInitiativeDueDate = null;
            viewModelInitiativeRequestInitiativeTypeDisplayName = null;
            viewModelInitiativeRequestShowLessMessageMoreBtn = false;
        }
        String viewModelInitiativeRequestMoreMessage;
        String viewModelInitiativeRequestLessMessage;
        String viewModelInitiativeRequestPerformanceNameMore;
        String viewModelInitiativeRequestPerformanceNameLess;
        // 0x7a08 is the union of 0x4000, 0x2000, 0x1000, 0x800, 0x200 and 0x8, the bits for which
        // some message or performance-name getter is needed. The same LiveData is fetched and
        // registered again at slot 0 before its value is read.
        if ((dirtyFlags & 0x7a08L) != 0) {
            if (viewModel != null) {
                viewModelInitiativeRequestLiveData = viewModel.getInitiativeRequest();
            }
            updateLiveDataRegistration(0, viewModelInitiativeRequestLiveData);
            if (viewModelInitiativeRequestLiveData != null) {
                viewModelInitiativeRequest = (InitiativeRequest) viewModelInitiativeRequestLiveData.getValue();
            }
            // The full message is read when its toggle is hidden (0x8) or shown and expanded
            // (0x2000); the short message only when shown and collapsed (0x4000).
            if ((dirtyFlags & 0x2008L) != 0 && viewModelInitiativeRequest != null) {
                viewModelInitiativeRequestMoreMessage = viewModelInitiativeRequest.getMoreMessage();
            } else {
                viewModelInitiativeRequestMoreMessage = null;
            }
            viewModelInitiativeRequestLessMessage = (dirtyFlags & 0x4000L) != 0 && viewModelInitiativeRequest != null
                    ? viewModelInitiativeRequest.getLessMessage() : null;
            // The full performance name is read when its toggle is hidden (0x200) or shown and
            // expanded (0x800); the short name only when shown and collapsed (0x1000).
            if ((dirtyFlags & 0xa00L) != 0 && viewModelInitiativeRequest != null) {
                viewModelInitiativeRequestPerformanceNameMore = viewModelInitiativeRequest.getPerformanceNameMore();
            } else {
                viewModelInitiativeRequestPerformanceNameMore = null;
            }
            if ((dirtyFlags & 0x1000L) != 0 && viewModelInitiativeRequest != null) {
                viewModelInitiativeRequestPerformanceNameLess = viewModelInitiativeRequest.getPerformanceNameLess();
            } else {
                viewModelInitiativeRequestPerformanceNameLess = null;
            }
        } else {
            viewModelInitiativeRequestMoreMessage = null;
            viewModelInitiativeRequestLessMessage = null;
            viewModelInitiativeRequestPerformanceNameMore = null;
            viewModelInitiativeRequestPerformanceNameLess = null;
        }
        // pick the texts shown for the current see more / less state
        if ((dirtyFlags & 0x400L) != 0) {
            // With the performance toggle shown and expanded, the full name takes the short slot.
            // When the toggle is hidden, the short slot is cleared here and refilled from the full
            // name below.
            if (!viewModelInitiativeRequestIsLessPerformance) {
                viewModelInitiativeRequestPerformanceNameLess = viewModelInitiativeRequestPerformanceNameMore;
            }
        } else {
            viewModelInitiativeRequestPerformanceNameLess = null;
        }
        // The same choice for the message: shown and expanded copies the full message into the
        // short slot, while a hidden toggle clears that slot.
        if ((dirtyFlags & 0x10L) != 0) {
            if (!viewModelInitiativeRequestIsLessMessage) {
                viewModelInitiativeRequestLessMessage = viewModelInitiativeRequestMoreMessage;
            }
        } else {
            viewModelInitiativeRequestLessMessage = null;
        }
        long dirtyBindings = dirtyFlags & 0x7L;
        // Final choice of displayed texts. With its toggle shown, tvMoreMessage gets the short or
        // full message chosen above; otherwise it keeps the full message. A hidden performance
        // toggle makes tvPerformanceName show the full name. Example: message toggle shown and
        // isLessMessage true set 0x10 and 0x4000, so getLessMessage() is displayed and the label
        // comes from see_more.
        if (dirtyBindings != 0) {
            if (viewModelInitiativeRequestShowLessMessageMoreBtn) {
                viewModelInitiativeRequestMoreMessage = viewModelInitiativeRequestLessMessage;
            }
            if (!viewModelInitiativeRequestShowLessPerMessageMoreBtn) {
                viewModelInitiativeRequestPerformanceNameLess = viewModelInitiativeRequestPerformanceNameMore;
            }
        } else {
            viewModelInitiativeRequestMoreMessage = null;
            viewModelInitiativeRequestPerformanceNameMore = null;
            viewModelInitiativeRequestPerformanceNameLess = viewModelInitiativeRequestPerformanceNameMore;
        }
        // All twelve setters run together whenever a source bit is set, so a change in any one
        // request field rewrites every view. Toggle visibility is passed to
        // BaseAdapter.setVisibleGone from the two show flags.
        if (dirtyBindings != 0) {
            TextViewBindingAdapter.setText(this.tvDueDate, viewModelInitiativeRequestInitiativeDueDate);
            BaseAdapter.setVisibleGone(this.tvSeeMoreMessage, viewModelInitiativeRequestShowLessMessageMoreBtn);
            TextViewBindingAdapter.setText(this.tvSeeMoreMessage, tvSeeMoreMessageText);
            BaseAdapter.setVisibleGone(this.tvSeeMorePerformance, viewModelInitiativeRequestShowLessPerMessageMoreBtn);
            TextViewBindingAdapter.setText(this.tvSeeMorePerformance, tvSeeMorePerformanceText);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6StringBy);
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelInitiativeRequestFeedbackRemarksDetailsFeedbackRating);
            TextViewBindingAdapter.setText(this.tvFeedBackRemarks, viewModelInitiativeRequestFeedbackRemarksDetailsFeedbackRemarks);
            TextViewBindingAdapter.setText(this.tvMoreMessage, viewModelInitiativeRequestMoreMessage);
            TextViewBindingAdapter.setText(this.tvLinkedKpi, tvLinkedKpiText);
            TextViewBindingAdapter.setText(this.tvPerformanceName, viewModelInitiativeRequestPerformanceNameLess);
            TextViewBindingAdapter.setText(this.tvInitiativeType, viewModelInitiativeRequestInitiativeTypeDisplayName);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.initiativeRequest
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

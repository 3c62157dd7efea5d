/*
 * Fills an initiative list row from an InitiativeRequest, a Labels object and a remarks string. It
 * includes two collapsible texts whose buttons switch between see_more and less labels. Setters
 * raise low bits in mDirtyFlags (0x1 request, 0x2 labels, 0x4 remarks, 0x8 full refresh) and
 * schedule a rebind. executeBindings snapshots those bits and reads the model, then records each
 * condition's chosen branch as a higher bit. Later steps of the same pass use those bits to call
 * only the getters and pick only the texts that branch needs.
 */
package com.ellavia.performance.databinding;

import app.util.UiHelpers;

import android.util.SparseIntArray;
import android.view.View;

import com.ellavia.android.R;

public class ItemInitiativePerBindingImpl extends ItemInitiativePerBinding  {

    /**
     * Slots 10 to 21 come from view ids. Slots 0 to 9 are the root and the nine tagged views that
     * the constructor untags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_lt, 10);
        sViewsWithIds.put(R.id.action, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.cl_bottom_lt, 13);
        sViewsWithIds.put(R.id.cl_requested_on, 14);
        sViewsWithIds.put(R.id.cl_approved_on, 15);
        sViewsWithIds.put(R.id.tv_approved_on, 16);
        sViewsWithIds.put(R.id.tv_check_in, 17);
        sViewsWithIds.put(R.id.tvType, 18);
        sViewsWithIds.put(R.id.devider, 19);
        sViewsWithIds.put(R.id.ll_requested, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
    }

    public ItemInitiativePerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 22-element array; the private constructor casts slots by position,
        // so slot numbers here and in the casts must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ItemInitiativePerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.initiativeDateText.setTag(null);
        this.rootLayout.setTag(null);
        this.lessMessageButton.setTag(null);
        this.lessPerformanceButton.setTag(null);
        this.feedbackText.setTag(null);
        this.completePercentageText.setTag(null);
        this.messageText.setTag(null);
        this.linkedKpiText.setTag(null);
        this.performanceNameText.setTag(null);
        this.tvType1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is part of every mask below (0x9, 0xa, 0xd), so a full refresh reruns all reads and view
     * writes.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * BR.item feeds setInitiativeRequest, BR.labels feeds setLabels and BR.position feeds
     * setRemarks. Any other id changes nothing and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setInitiativeRequest((com.ellavia.domain.model.performance.InitiativeRequest) variable);
        }
        else if (com.ellavia.domain.BR.labels == variableId) {
            setLabels((com.ellavia.domain.model.performance.Labels) variable);
        }
        else if (com.ellavia.domain.BR.position == variableId) {
            setRemarks((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters store the value, raise their bit under the lock and schedule a rebind. Per the masks
     * below, a labels change (0x2) only rewrites linkedKpiText and a remarks change (0x4) only
     * rewrites messageText.
     */
    @Override
    public final void setInitiativeRequest(com.ellavia.domain.model.performance.InitiativeRequest InitiativeRequest) {
        this.mInitiativeRequest = InitiativeRequest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setLabels(com.ellavia.domain.model.performance.Labels Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.labels);
        super.requestRebind();
    }
    @Override
    public final void setRemarks(java.lang.String Remarks) {
        this.mRemarks = Remarks;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.position);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so false is returned.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock. Branch bits raised later in this method go into this
        // local copy only, not into mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.performance.InitiativeRequest initiativeRequest = mInitiativeRequest;
        com.ellavia.domain.model.performance.Labels labels = mLabels;
        java.lang.String remarks = mRemarks;
        boolean showMoreLt = false;
        java.lang.String lessMessageTtl = null;
        java.lang.String messageTxt = null;
        java.lang.String lessPerformanceTtl = null;
        java.lang.String moreLessPerformance = null;
        boolean lessMessageBtn = false;
        java.lang.String type = null;
        java.lang.String performanceNameLess = null;
        java.lang.String moreMsgWithRemark = null;
        boolean lessPerformance = false;
        java.lang.String tvFeedbackByName = null;
        java.lang.String messageContentAfterUpdate = null;
        java.lang.String moreMsg = null;
        java.lang.String initiativeDate = null;
        java.lang.String tvCompletePercentage = null;
        boolean lessPerMessageMoreBtn = false;
        java.lang.String perNameLt = null;
        java.lang.String kpi = null;
        java.lang.String performanceNameMore = null;
        java.lang.String performanceNameTxt = null;
        java.lang.String lessMessage = null;

        // Mask 0xd: the request or remarks changed, or a full refresh is due.
        if ((dirtyFlags & 0xdL) != 0) {



                // Mask 0x9: request change or full refresh. With a null request every flag stays
                // false and every string null.
                if ((dirtyFlags & 0x9L) != 0) {


                    if (initiativeRequest != null) {
                        // read this.mInitiativeRequest.feedbackByName
                        tvFeedbackByName = initiativeRequest.getFeedbackByName();
                        // read this.mInitiativeRequest.completePercentage
                        tvCompletePercentage = initiativeRequest.getCompletePercentage();
                        // read this.mInitiativeRequest.initiativeTypeDisplayName
                        type = initiativeRequest.getInitiativeTypeDisplayName();
                        // read this.mInitiativeRequest.initiativeDate
                        initiativeDate = initiativeRequest.getInitiativeDate();
                        // read this.mInitiativeRequest.lessMessage
                        lessMessageBtn = initiativeRequest.isLessMessage();
                        // read this.mInitiativeRequest.showLessPerMessageMoreBtn
                        lessPerMessageMoreBtn = initiativeRequest.getShowLessPerMessageMoreBtn();
                        // read this.mInitiativeRequest.lessPerformance
                        lessPerformance = initiativeRequest.isLessPerformance();
                    }
                    if((dirtyFlags & 0x200L) != 0) {
                        if(lessMessageBtn) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // Branch bits in this pass: 0x10/0x20 lessPerformance false/true, 0x40/0x80
                    // lessPerMessageMoreBtn false/true, 0x100/0x200 showMoreLt false/true. Also
                    // 0x400/0x800 lessMessageBtn false/true once showMoreLt is true, 0x1000/0x2000
                    // lessPerformance false/true once 0x80 is set, and 0x4000/0x8000
                    // lessMessageBtn false/true.
                    if((dirtyFlags & 0x9L) != 0) {
                        if(lessMessageBtn) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x9L) != 0) {
                        if(lessPerMessageMoreBtn) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // Besides choosing 0x20 or 0x10, lessPerformance picks the
                    // lessPerformanceButton label below: see_more when true, less when false.
                    // lessMessageButton follows lessMessageBtn the same way.
                    if((dirtyFlags & 0x9L) != 0) {
                        if(lessPerformance) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // Only when lessPerMessageMoreBtn chose 0x80 does lessPerformance decide
                    // between the short name (0x2000) and the full name (0x1000).
                    if((dirtyFlags & 0x80L) != 0) {
                        if(lessPerformance) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read lessMessageBtn ? @string/see_more : @string/less
                    lessMessageTtl = lessMessageBtn ? this.lessMessageButton.getResources().getString(com.ellavia.domain.R.string.see_more)
                            : this.lessMessageButton.getResources().getString(com.ellavia.domain.R.string.less);


                    // read lessPerformance ? @string/see_more : @string/less
                    lessPerformanceTtl = lessPerformance ? this.lessPerformanceButton.getResources().getString(com.ellavia.domain.R.string.see_more)
                            : this.lessPerformanceButton.getResources().getString(com.ellavia.domain.R.string.less);
                }
                // showMoreLt is read from the request even when only remarks changed, because the
                // message text built below needs both.
                if ((dirtyFlags & 0xdL) != 0) {


                    if (initiativeRequest != null) {
                        // read this.mInitiativeRequest.showLessMessageMoreBtn
                        showMoreLt = initiativeRequest.getShowLessMessageMoreBtn();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(showMoreLt) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read concatStrings(this.mRemarks,".\n")
                    moreMsgWithRemark = UiHelpers.concatStrings(remarks,".\n");
                }
        }
        // Mask 0xa: labels changed or full refresh. Java concatenation joins the linked string and
        // kpi with a space, so a null labels object or kpi makes the text end in "null".
        if ((dirtyFlags & 0xaL) != 0) {


                if (labels != null) {
                    // read this.mLabels.kpi
                    kpi = labels.getKpi();
                }


                // read @string/linked
                perNameLt = this.linkedKpiText.getResources().getString(com.ellavia.domain.R.string.linked);

            // read @string/linked+" "+this.mLabels.kpi
            perNameLt = perNameLt + " " + kpi;
        }
        // Mask 0x3340 gathers branch bits 0x40, 0x100, 0x200, 0x1000 and 0x2000. This block
        // fetches the getters those chosen branches need.
        if ((dirtyFlags & 0x3340L) != 0) {


                // Bit 0x100 means the toggle is hidden, so the full moreMessage is read for the
                // message text.
                if ((dirtyFlags & 0x100L) != 0) {


                    if (initiativeRequest != null) {
                        // read this.mInitiativeRequest.moreMessage
                        moreMsg = initiativeRequest.getMoreMessage();
                    }
                }
            // performanceNameLess is read only on 0x2000, that is, lessPerMessageMoreBtn and
            // lessPerformance both true.
            if ((dirtyFlags & 0x2000L) != 0) {


                if (initiativeRequest != null) {
                    // read this.mInitiativeRequest.performanceNameLess
                    performanceNameLess = initiativeRequest.getPerformanceNameLess();
                }
            }
            // performanceNameMore is needed on 0x40 (toggle hidden) or on 0x1000 (toggle shown but
            // not collapsed).
            if ((dirtyFlags & 0x1040L) != 0) {


                if (initiativeRequest != null) {
                    // read this.mInitiativeRequest.performanceNameMore
                    performanceNameMore = initiativeRequest.getPerformanceNameMore();
                }
            }
            // With showMoreLt true the lessMessage flag is read again here and raises 0x800 or
            // 0x400. Those bits drive the reads of lessMessage and moreMessage below.
            if ((dirtyFlags & 0x200L) != 0) {


                if (initiativeRequest != null) {
                    // read this.mInitiativeRequest.lessMessage
                    lessMessageBtn = initiativeRequest.isLessMessage();
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(lessMessageBtn) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(lessMessageBtn) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // Example: lessPerMessageMoreBtn true and lessPerformance true raise 0x80 and 0x2000, so
        // performanceNameLess is fetched and chosen. With lessPerformance false, 0x1000 fetches
        // performanceNameMore instead.
        if ((dirtyFlags & 0x80L) != 0) {

                // read lessPerformance ?performanceNameLess:performanceNameMore
                moreLessPerformance = lessPerformance ?performanceNameLess:performanceNameMore;
        }
        // With the toggle hidden (lessPerMessageMoreBtn false), performanceNameMore is shown
        // whatever lessPerformance holds.
        if ((dirtyFlags & 0x9L) != 0) {

            // read lessPerMessageMoreBtn?moreLessPerformance:performanceNameMore
            performanceNameTxt = lessPerMessageMoreBtn?moreLessPerformance:performanceNameMore;
        }
        // Bit 0x400 means showMoreLt true and lessMessageBtn false, so the expanded moreMessage
        // feeds messageTxt.
        if ((dirtyFlags & 0x400L) != 0) {

            if (initiativeRequest != null) {
                // read this.mInitiativeRequest.moreMessage
                moreMsg = initiativeRequest.getMoreMessage();
            }
        }
        // Bit 0x800 means the message is collapsed, so the short lessMessage text is read.
        if ((dirtyFlags & 0x800L) != 0) {


                if (initiativeRequest != null) {
                    // read this.mInitiativeRequest.lessMessage
                    lessMessage = initiativeRequest.getLessMessage();
                }
        }
        // messageTxt is built only when the toggle is shown (0x200); otherwise the next step uses
        // moreMsg instead.
        if ((dirtyFlags & 0x200L) != 0) {

            // read this.mInitiativeRequest.isLessMessage ? this.mInitiativeRequest.lessMessage : this.mInitiativeRequest.moreMessage
            messageTxt = lessMessageBtn ? lessMessage : moreMsg;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The result of concatStrings(remarks, ".\n") is passed to concatStrings again with
            // the message. That message is the toggled text when showMoreLt is true, else
            // moreMessage. Example: showMoreLt and lessMessageBtn both true pick lessMessage.
            messageContentAfterUpdate = UiHelpers.concatStrings(moreMsgWithRemark, showMoreLt ? messageTxt : moreMsg);
        }
        // Each button is shown or gone by its toggle flag: showMoreLt for the message,
        // lessPerMessageMoreBtn for the performance name. Each shows the see_more or less label
        // chosen above.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initiativeDateText, initiativeDate);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.lessMessageButton, showMoreLt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessMessageButton, lessMessageTtl);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.lessPerformanceButton, lessPerMessageMoreBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessPerformanceButton, lessPerformanceTtl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackText, tvFeedbackByName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completePercentageText, tvCompletePercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.performanceNameText, performanceNameTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType1, type);
        }
        // messageText also depends on remarks, so it uses the wider 0xd mask.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageContentAfterUpdate);
        }
        // linkedKpiText is rewritten only on a labels change or full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkedKpiText, perNameLt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initiativeRequest
        flag 1 (0x2L): labels
        flag 2 (0x4L): remarks
        flag 3 (0x8L): null
    flag mapping end*/
}

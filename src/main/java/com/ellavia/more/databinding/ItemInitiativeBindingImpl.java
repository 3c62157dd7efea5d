/*
 * Binds one InitiativeItem to an initiative card. It fills texts for creator, assignee, dates,
 * type, details and linked KPI, a status chip, a progress seek bar with percentage, and a comments
 * counter, and it shows or hides the complete and feedback buttons. Pending work is tracked in
 * mDirtyFlags under the instance lock. setInitiativeItem, invalidateAll and changes to the item's
 * completePercentage LiveData each set a bit and ask for a rebind. executeBindings snapshots and
 * clears the bits, computes the values, then writes only the views whose inputs are dirty, so a
 * percentage change alone refreshes just the percentage text and seek bar progress.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ItemInitiativeBindingImpl extends ItemInitiativeBinding {

    /**
     * Maps the ids of views that no binding expression writes to their slots 18 to 38 in the array
     * mapBindings fills. Views written by bindings occupy slots 0 to 17 and are found through
     * their layout tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 18);
        sViewsWithIds.put(R.id.tv_created_by, 19);
        sViewsWithIds.put(R.id.tv_details, 20);
        sViewsWithIds.put(R.id.cl_main, 21);
        sViewsWithIds.put(R.id.cl_initiatives, 22);
        sViewsWithIds.put(R.id.tv_initiatives, 23);
        sViewsWithIds.put(R.id.cl_linked_kpi, 24);
        sViewsWithIds.put(R.id.cl_assigned_to, 25);
        sViewsWithIds.put(R.id.tv_assigned_to, 26);
        sViewsWithIds.put(R.id.cl_created_on, 27);
        sViewsWithIds.put(R.id.tv_created_on, 28);
        sViewsWithIds.put(R.id.cl_initiative_type, 29);
        sViewsWithIds.put(R.id.tv_initiative_type, 30);
        sViewsWithIds.put(R.id.cl_due_date, 31);
        sViewsWithIds.put(R.id.tv_due_date, 32);
        sViewsWithIds.put(R.id.tv_completed_on, 33);
        sViewsWithIds.put(R.id.tv_completion, 34);
        sViewsWithIds.put(R.id.recycler_seekbar_divider, 35);
        sViewsWithIds.put(R.id.cl_comment, 36);
        sViewsWithIds.put(R.id.ivComment, 37);
        sViewsWithIds.put(R.id.tv_view_activity_log, 38);
    }

    public ItemInitiativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 39 is the slot count, one above the highest index used, 38. Adding views without raising
        // it would leave their indices outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private ItemInitiativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the completePercentage LiveData
        // registered at slot 0 in executeBindings. Each cast must match the parameter type at the
        // same position of ItemInitiativeBinding's constructor, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[14]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clearing the tags of the 18 bound views at slots 0 to 17 drops the markers mapBindings
        // used, so later tag reads on these views see null.
        this.clNotifications.setTag(null);
        this.cardInitiative.setTag(null);
        this.tvCommentsCount.setTag(null);
        this.tvPercentage.setTag(null);
        this.btnComplete.setTag(null);
        this.btnFeedback.setTag(null);
        this.seekBarProgress.setTag(null);
        this.tvAssignedTo.setTag(null);
        this.tvCompletedOn.setTag(null);
        this.tvCreatedBy.setTag(null);
        this.tvCreatedOn.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvInitiativeType.setTag(null);
        this.tvDetails.setTag(null);
        this.tvLinkedKpi.setTag(null);
        this.tvLinkedKpiValue.setTag(null);
        this.tvCompletion.setTag(null);
        this.tvFeedbackAction.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll narrows that to 0x4, the
        // full-refresh bit, and schedules the first bind.
        invalidateAll();
    }

    /**
     * Bit 0x4 alone forces a complete pass, because the 0x7, 0x6 and 0x4 masks in executeBindings
     * all include it. It is also the only bit that re-enables btnFeedback.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any of the 0x1, 0x2 or 0x4 bits is pending; only executeBindings clears the
     * field.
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
     * Only BR.item is accepted, and it is routed to setInitiativeItem; a value that is not an
     * InitiativeItem makes the cast throw ClassCastException. Any other id returns false so the
     * caller knows this layout has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setInitiativeItem((com.ellavia.more.galvotro.InitiativeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is covered by both the 0x6 and 0x7 masks, so the next pass rereads every property of
     * the new item and moves the LiveData observer onto its completePercentage.
     * notifyPropertyChanged informs listeners on this binding that BR.item changed.
     */
    @Override
    public final void setInitiativeItem(com.ellavia.more.galvotro.InitiativeItem InitiativeItem) {
        this.mInitiativeItem = InitiativeItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    /**
     * Called when an observed local field reports a change. Any slot other than 0 is ignored. A
     * LiveData change arrives with BR._all, which sets bit 0x1 and returns true so a rebind
     * follows; other field ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // local field 0 is initiativeItem.completePercentage
        androidx.lifecycle.MutableLiveData initiativeItemCompletePercentage = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change made during the bind marks a fresh
     * pass. It then works on the local copy and adds branch bits (0x8 to 0x4000) to it, recording
     * which side of each condition was taken.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.more.galvotro.InitiativeItem initiativeItem = mInitiativeItem;
        androidx.lifecycle.LiveData initiativeItemCompletePercentage = null;
        java.lang.Integer initiativeItemCompletePercentageGetValue = null;
        // When a block is skipped, or the item or its detail is null, these defaults reach the
        // views: null texts, zero counts, requestId 0 and false flags.
        int completePercentageUnboxed = 0;
        java.lang.String percentageText = null;
        boolean initiativeItemEnableComplete = false;
        java.lang.String statusLabel = null;
        int initiativeItemRequestId = 0;
        com.ellavia.domain.model.more.InitiativeRequestDetail initiativeItemItem = null;
        boolean initiativeItemRequestIdInt7 = false;
        boolean initiativeItemRequestIdInt0 = false;
        boolean initiativeItemRequestIdNot28 = false;
        java.lang.String initiativeCompletedByName = null;
        java.lang.String linkedKpi = null;
        int notificationCount = 0;
        java.lang.String dueDateFormatted = null;
        java.lang.String initiativeToEmployeeName = null;
        java.lang.String initiativeMessage = null;
        java.lang.String linkedKpiTitle = null;
        java.lang.String initiativeTypeDisplayName = null;
        boolean feedbackSubmitted = false;
        java.lang.String createdDateFormatted = null;
        boolean feedbackRequestSubmitted = false;
        java.lang.String initiativeCompletedDateFormatted = null;
        java.lang.String createdByName = null;
        int tvCompletionTextColor = 0;
        android.graphics.drawable.Drawable seekBarProgressDrawable = null;
        java.lang.String notificationCountString = null;
        java.lang.String linkedKpiText = null;
        boolean feedbackNotRequested = false;
        int initiativeCompletedByNameLength = 0;
        java.lang.String commentsCountText = null;
        boolean initiativeCompletedByNameNotEmpty = false;
        boolean initiativeItemRequestIdInt28 = false;
        android.graphics.drawable.Drawable requestActionStatusDrawable = null;
        android.graphics.drawable.Drawable tvCompletionBackground = null;
        boolean tvFeedbackActionVisible = false;
        boolean btnFeedbackVisible = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (initiativeItem != null) {
                    // read initiativeItem.completePercentage
                    initiativeItemCompletePercentage = initiativeItem.getCompletePercentage();
                }
                // Registering at slot 0 on each pass moves the observer to the current item's
                // LiveData, or drops it when the item or LiveData is null, so onFieldChange
                // follows the item that is bound now.
                updateLiveDataRegistration(0, initiativeItemCompletePercentage);


                if (initiativeItemCompletePercentage != null) {
                    // read initiativeItem.completePercentage.getValue()
                    initiativeItemCompletePercentageGetValue = (java.lang.Integer) initiativeItemCompletePercentage.getValue();
                }
                // safeUnbox turns a null percentage into 0 for the seek bar, while the formatted
                // text receives the boxed value itself.
                completePercentageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(initiativeItemCompletePercentageGetValue);
                percentageText = java.lang.String.format(tvPercentage.getResources().getString(com.ellavia.domain.R.string.percentage_no_space), initiativeItemCompletePercentageGetValue);

                // Bits 0x2 and 0x4 mean the item changed or a full refresh was requested. A
                // percentage change alone (0x1) skips this block and leaves the other views
                // untouched.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (initiativeItem != null) {
                            // read initiativeItem.enableComplete
                            initiativeItemEnableComplete = initiativeItem.getEnableComplete();
                            // read initiativeItem.statusLabels.get(initiativeItem.reminderDays.indexOf(initiativeItem.requestId))
                            statusLabel = initiativeItem.getStatusLabels().get(initiativeItem.getReminderDays().indexOf(initiativeItem.getRequestId()));
                            // read initiativeItem.requestId
                            initiativeItemRequestId = initiativeItem.getRequestId();
                            // read initiativeItem.item
                            initiativeItemItem = initiativeItem.getItem();
                        }
                        // Three requestId values drive the card: 7 colors the status text red, 0
                        // gives the status chip the plain box background, and 28 hides the
                        // complete button, disables the seek bar and allows the feedback controls.
                        // The label is the entry of statusLabels at the position of requestId in
                        // reminderDays; for example, reminderDays [0, 7, 28] with requestId 7
                        // gives statusLabels[1].
                        initiativeItemRequestIdInt7 = initiativeItemRequestId == 7;
                        initiativeItemRequestIdInt0 = initiativeItemRequestId == 0;
                        initiativeItemRequestIdNot28 = initiativeItemRequestId != 28;
                        // The branch bits set here and below mostly just record which resource or
                        // value was picked. Of them, 0x200 gates reading requestActionId, and 0x40
                        // or 0x4000 gate the requestId == 28 test further down.
                        if((dirtyFlags & 0x6L) != 0) {
                            if(initiativeItemRequestIdInt7) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }
                        if((dirtyFlags & 0x6L) != 0) {
                            if(initiativeItemRequestIdInt0) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        if((dirtyFlags & 0x6L) != 0) {
                            if(initiativeItemRequestIdNot28) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // A null detail leaves its texts null, notificationCount 0 and both
                        // feedback flags false, so the feedbackNotRequested path is taken.
                        if (initiativeItemItem != null) {
                            initiativeCompletedByName = initiativeItemItem.getInitiativeCompletedByName();
                            linkedKpi = initiativeItemItem.getLinkedKpi();
                            notificationCount = initiativeItemItem.getNotificationCount();
                            dueDateFormatted = initiativeItemItem.getDueDateFormatted();
                            initiativeToEmployeeName = initiativeItemItem.getInitiativeToEmployeeName();
                            initiativeMessage = initiativeItemItem.getInitiativeMessage();
                            linkedKpiTitle = initiativeItemItem.getLinkedKpiTitle();
                            initiativeTypeDisplayName = initiativeItemItem.getInitiativeTypeDisplayName();
                            feedbackSubmitted = initiativeItemItem.getFeedbackSubmitted();
                            createdDateFormatted = initiativeItemItem.getCreatedDateFormatted();
                            feedbackRequestSubmitted = initiativeItemItem.getFeedbackRequestSubmitted();
                            initiativeCompletedDateFormatted = initiativeItemItem.getInitiativeCompletedDateFormatted();
                            createdByName = initiativeItemItem.getCreatedByName();
                        }
                        if((dirtyFlags & 0x6L) != 0) {
                            if(feedbackRequestSubmitted) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        // requestId == 7 ? @color/red : @color/colorPrimary
                        tvCompletionTextColor = ((initiativeItemRequestIdInt7) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvCompletion, R.color.red)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvCompletion, R.color.colorPrimary)));
                        // requestId != 28 ? @drawable/bg_seekbar_initiative : @drawable/bg_seekbar_initiative_disabled
                        seekBarProgressDrawable = ((initiativeItemRequestIdNot28) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(seekBarProgress.getContext(), R.drawable.bg_seekbar_initiative)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(seekBarProgress.getContext(), R.drawable.bg_seekbar_initiative_disabled)));
                        // Example: notificationCount 3 becomes "3", which fills the
                        // comments_count_initiative format for tvCommentsCount.
                        notificationCountString = java.lang.String.valueOf(notificationCount);
                        linkedKpiText = java.lang.String.format(tvLinkedKpi.getResources().getString(com.ellavia.domain.R.string.linked_kpi), linkedKpiTitle);
                        feedbackNotRequested = !feedbackRequestSubmitted;
                        if((dirtyFlags & 0x6L) != 0) {
                            if(feedbackNotRequested) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        // A null completer name counts as length 0, so clNotifications is hidden
                        // for a null name as well as for an empty one.
                        if (initiativeCompletedByName != null) {
                            initiativeCompletedByNameLength = initiativeCompletedByName.length();
                        }
                        commentsCountText = java.lang.String.format(tvCommentsCount.getResources().getString(com.ellavia.domain.R.string.comments_count_initiative), notificationCountString);
                        initiativeCompletedByNameNotEmpty = initiativeCompletedByNameLength > 0;
                }
        }

        // One of 0x40 or 0x4000 is set whenever the 0x6 block ran, because they follow
        // feedbackRequestSubmitted and its negation. This test therefore reduces to requestId ==
        // 28 on any item rebind.
        if ((dirtyFlags & 0x4040L) != 0 && initiativeItemRequestId == 28) {
            initiativeItemRequestIdInt28 = true;
        }

        // Bit 0x200 means requestId is not 0, and only then is the status chip background taken
        // from the detail's requestActionId: light green for 28, red otherwise. For example,
        // requestId 7 with requestActionId 5 yields a red chip with red text.
        if ((dirtyFlags & 0x200L) != 0) {

                int requestActionId = 0;
                if (initiativeItemItem != null) {
                    // read initiativeItem.item.requestActionId
                    requestActionId = initiativeItemItem.getRequestActionId();
                }
                boolean requestActionIdInt28 = requestActionId == 28;
                if((dirtyFlags & 0x200L) != 0) {
                    if(requestActionIdInt28) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // requestActionId == 28 ? @drawable/bg_status_lightgreen : @drawable/bg_status_red
                requestActionStatusDrawable = ((requestActionIdInt28) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCompletion.getContext(), R.drawable.bg_status_lightgreen)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCompletion.getContext(), R.drawable.bg_status_red)));
        }

        // Worked case for requestId 28: if feedbackRequestSubmitted is false, btnFeedback is shown
        // and tvFeedbackAction is hidden; if it is true, the reverse happens. For any other
        // requestId both stay gone.
        if ((dirtyFlags & 0x6L) != 0) {

                tvFeedbackActionVisible = ((feedbackRequestSubmitted) ? (initiativeItemRequestIdInt28) : (false));
                // requestId == 0 ? @drawable/bg_detail_box_shape : status drawable of requestActionId
                tvCompletionBackground = ((initiativeItemRequestIdInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvCompletion.getContext(), R.drawable.bg_detail_box_shape)) : (requestActionStatusDrawable));
                btnFeedbackVisible = ((feedbackNotRequested) ? (initiativeItemRequestIdInt28) : (false));
        }

        // Every view tied to the item is rewritten together, so a new item leaves nothing stale
        // from the previous one. btnComplete is shown for every requestId except 28, and its
        // enabled state follows enableComplete.
        if ((dirtyFlags & 0x6L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.clNotifications, initiativeCompletedByNameNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentsCount, commentsCountText);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.btnComplete, initiativeItemRequestIdNot28);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.btnComplete, initiativeItemEnableComplete);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.btnFeedback, btnFeedbackVisible);
            this.seekBarProgress.setEnabled(initiativeItemRequestIdNot28);
            this.seekBarProgress.setProgressDrawable(seekBarProgressDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssignedTo, initiativeToEmployeeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompletedOn, initiativeCompletedDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedBy, createdByName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedOn, createdDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDueDate, dueDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInitiativeType, initiativeTypeDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, initiativeMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkedKpi, linkedKpiText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkedKpiValue, linkedKpi);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCompletion, tvCompletionBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompletion, statusLabel);
            this.tvCompletion.setTextColor(tvCompletionTextColor);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.tvFeedbackAction, tvFeedbackActionVisible);
            // tvFeedbackAction stays disabled until feedbackSubmitted is true, even while it is
            // visible.
            this.tvFeedbackAction.setEnabled(feedbackSubmitted);
        }
        // Runs for a percentage change as well as an item change, so the percentage text and seek
        // bar progress stay in step.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentage, percentageText);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindHorizontalProgress(this.seekBarProgress, completePercentageUnboxed);
        }
        // Only a full refresh (0x4) enables btnFeedback; setting a new item does not touch its
        // enabled state.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.btnFeedback, true);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before the
     * first bind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

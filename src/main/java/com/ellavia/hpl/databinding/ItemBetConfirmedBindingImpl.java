/*
 * Fills the bet-confirmed item from a Contest. setContest, also reached through setVariable with
 * BR.item, stores the contest and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings writes the total wins and total reward points as decimal strings into two text
 * views whenever either bit is set. Nothing is observed and onFieldChange always returns false, so
 * only those two calls trigger a refresh.
 */
package com.ellavia.hpl.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ItemBetConfirmedBindingImpl extends ItemBetConfirmedBinding {

    /**
     * Slots 3 to 13 hold views found by id; slots 1 and 2 are the two bound count texts, and slot
     * 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.viewTopBg, 4);
        sViewsWithIds.put(R.id.tvPredictionTitle, 5);
        sViewsWithIds.put(R.id.tvWinnerDesc, 6);
        sViewsWithIds.put(R.id.viewBottomBg, 7);
        sViewsWithIds.put(R.id.ivWin, 8);
        sViewsWithIds.put(R.id.tvWin, 9);
        sViewsWithIds.put(R.id.ivReward, 10);
        sViewsWithIds.put(R.id.tvReward, 11);
        sViewsWithIds.put(R.id.tvLinkedIn, 12);
        sViewsWithIds.put(R.id.btnFollowNow, 13);
    }
    /**
     * 0x1 marks a new contest and 0x2 a full invalidation. Starting at -1 sets every bit until the
     * constructor's invalidateAll replaces the mask with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemBetConfirmedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is the slot count, one more than the highest index, 13, read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemBetConfirmedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slot 2 is passed as tvRewardPoints and slot 1 as
        // tvWinCount, so swapping them would swap the two numbers shown.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rewardPoints.setTag(null);
        this.winCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x2 is inside the 0x3 mask, so a pending 0x1 still
                // gets its rewrite.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.item is accepted, and it goes through setContest so the dirty bit and the
        // notification happen exactly as for a direct call.
        if (com.ellavia.domain.BR.item == variableId) {
            setContest((com.ellavia.domain.model.hpl.Contest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContest(com.ellavia.domain.model.hpl.Contest Contest) {
        // No null check; a null contest is bound as zeros.
        this.mContest = Contest;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property right away, while the view update itself waits
        // for the requested rebind.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so there is never a field
        // change to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is read and cleared together under the lock, so bits set during binding
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contestTotalWinText = null;
        java.lang.String contestTotalRewardPointText = null;
        int contestTotalWinOrZero = 0;
        com.ellavia.domain.model.hpl.Contest contest = mContest;
        int contestTotalRewardPointOrZero = 0;

        // Either bit rewrites both texts. For example, totalWin 3 and totalRewardPoint 150 give
        // "3" and "150", and a null contest gives "0" and "0".
        if ((dirtyFlags & 0x3L) != 0) {
                if (contest != null) {
                    // read contest.totalWin
                    contestTotalWinOrZero = contest.getTotalWin();
                    // read contest.totalRewardPoint
                    contestTotalRewardPointOrZero = contest.getTotalRewardPoint();
                }

                // read String.valueOf(contest.totalWin)
                contestTotalWinText = java.lang.String.valueOf(contestTotalWinOrZero);
                // read String.valueOf(contest.totalRewardPoint)
                contestTotalRewardPointText = java.lang.String.valueOf(contestTotalRewardPointOrZero);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardPoints, contestTotalRewardPointText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winCount, contestTotalWinText);
        }
    }
}

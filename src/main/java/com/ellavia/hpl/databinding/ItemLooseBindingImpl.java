/*
 * Renders a ContestResult into the loss item. The team icon is loaded from a network URL, the team
 * description gets " Lost" appended, and the total wins and reward points are shown as decimal
 * strings. setContestResult, which setVariable uses for BR.item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings rewrites all four views when either bit is
 * set. Nothing is observed, so only these two calls cause a refresh.
 */
package com.ellavia.hpl.databinding;

import app.util.UiHelpers;

import android.view.View;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class ItemLooseBindingImpl extends ItemLooseBinding {

    /**
     * Slots 5 to 10 are views located by id; slots 1 to 4 are the four bound views, and slot 0 is
     * the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.viewBottomBg, 6);
        sViewsWithIds.put(R.id.ivWin, 7);
        sViewsWithIds.put(R.id.tvWin, 8);
        sViewsWithIds.put(R.id.ivReward, 9);
        sViewsWithIds.put(R.id.tvReward, 10);
    }
    public long mDirtyFlags = -1L;

    public ItemLooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots, one more than the highest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemLooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional. Slot 1 becomes teamIcon, 2 lostText, 4 tvRewardPoints and
        // 3 tvWinCount; a wrong order would put values in the wrong views or fail the casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.teamIcon.setTag(null);
        this.lostText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rewardPoints.setTag(null);
        this.winCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings still
                // covers.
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
        // Only BR.item is accepted; it is routed through setContestResult, so the dirty bit and
        // the notification are applied.
        if (com.ellavia.domain.BR.item == variableId) {
            setContestResult((com.ellavia.domain.model.hpl.ContestResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContestResult(com.ellavia.domain.model.hpl.ContestResult ContestResult) {
        // Accepts null; executeBindings then binds a null icon URL and zero counts.
        this.mContestResult = ContestResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so this always declines.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contestResultTeamDescription = null;
        java.lang.String contestResultTeamIconImage = null;
        java.lang.String contestResultTotalRewardPointOrHplUtilUiHelpersConcatStringsContestResultTeamDescriptionLost = null;
        com.ellavia.domain.model.hpl.ContestResult contestResult = mContestResult;
        java.lang.String contestResultTotalRewardPointOrZero = null;
        int contestResultTotalRewardPointOrZeroInt = 0;
        java.lang.String contestResultTotalWinOrZero = null;
        int contestResultTotalWinOrZeroInt = 0;

        // Example: teamDescription "Team A", totalRewardPoint 40 and totalWin 2 give "Team A
        // Lost", "40" and "2". A null result leaves the icon URL null and both counts at "0".
        if ((dirtyFlags & 0x3L) != 0) {
                if (contestResult != null) {
                    // read contestResult.teamDescription
                    contestResultTeamDescription = contestResult.getTeamDescription();
                    // read contestResult.teamIconImage
                    contestResultTeamIconImage = contestResult.getTeamIconImage();
                    // read contestResult.totalRewardPoint
                    contestResultTotalRewardPointOrZeroInt = contestResult.getTotalRewardPoint();
                    // read contestResult.totalWin
                    contestResultTotalWinOrZeroInt = contestResult.getTotalWin();
                }

                // The description is joined with " Lost" even when it is null (as "null").
                contestResultTotalRewardPointOrHplUtilUiHelpersConcatStringsContestResultTeamDescriptionLost = contestResultTeamDescription + " Lost";

                // read String.valueOf(contestResult.totalRewardPoint)
                contestResultTotalRewardPointOrZero = java.lang.String.valueOf(contestResultTotalRewardPointOrZeroInt);
                // read String.valueOf(contestResult.totalWin)
                contestResultTotalWinOrZero = java.lang.String.valueOf(contestResultTotalWinOrZeroInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadNetworkUrl receives null when the result or its image field is absent.
            TextBindingAdapter.loadNetworkUrl(this.teamIcon, contestResultTeamIconImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lostText, contestResultTotalRewardPointOrHplUtilUiHelpersConcatStringsContestResultTeamDescriptionLost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardPoints, contestResultTotalRewardPointOrZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.winCount, contestResultTotalWinOrZero);
        }
    }
}

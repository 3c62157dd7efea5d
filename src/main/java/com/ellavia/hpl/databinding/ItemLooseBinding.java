/*
 * Declares the binding type for the loss item. It keeps the team icon, the lost-message text and
 * the two count texts, and exposes the ContestResult that ItemLooseBindingImpl renders into them.
 */
package com.ellavia.hpl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.hpl.ContestResult;

public abstract class ItemLooseBinding extends ViewDataBinding {

    public final ImageView teamIcon;
    public final AppCompatTextView lostText;
    public final AppCompatTextView rewardPoints;
    public final AppCompatTextView winCount;

    @Bindable
    public ContestResult mContestResult;

    /**
     * tvRewardPoints is kept as rewardPoints and tvWinCount as winCount; imageView, ivReward,
     * ivWin, tvReward, tvWin and viewBottomBg are accepted but not stored.
     */
    public ItemLooseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView ivReward, ImageView teamIcon, ImageView ivWin, AppCompatTextView lostText, AppCompatTextView tvReward, AppCompatTextView tvRewardPoints, AppCompatTextView tvWin, AppCompatTextView tvWinCount, View viewBottomBg) {
        super(bindingComponent, root, localFieldCount);
        this.teamIcon = teamIcon;
        this.lostText = lostText;
        this.rewardPoints = tvRewardPoints;
        this.winCount = tvWinCount;
    }

    public abstract void setContestResult(ContestResult ContestResult);
}

/*
 * Declares the binding type for the bet-confirmed item. It keeps references to the follow button
 * and the two count texts, and exposes the Contest that ItemBetConfirmedBindingImpl turns into
 * those texts.
 */
package com.ellavia.hpl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.hpl.Contest;

public abstract class ItemBetConfirmedBinding extends ViewDataBinding {

    public final AppCompatButton btnFollowNow;
    public final AppCompatTextView rewardPoints;
    public final AppCompatTextView winCount;

    @Bindable
    public Contest mContest;

    /**
     * Views arrive in a fixed order. tvRewardPoints is stored as rewardPoints and tvWinCount as
     * winCount; the other views are accepted without being kept.
     */
    public ItemBetConfirmedBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnFollowNow, ConstraintLayout constraintLayout, ImageView ivReward, ImageView ivWin, AppCompatTextView tvLinkedIn, AppCompatTextView tvPredictionTitle, AppCompatTextView tvReward, AppCompatTextView tvRewardPoints, AppCompatTextView tvWin, AppCompatTextView tvWinCount, AppCompatTextView tvWinnerDesc, View viewBottomBg, View viewTopBg) {
        super(bindingComponent, root, localFieldCount);
        this.btnFollowNow = btnFollowNow;
        this.rewardPoints = tvRewardPoints;
        this.winCount = tvWinCount;
    }

    public abstract void setContest(Contest Contest);
}

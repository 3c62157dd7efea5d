/*
 * Declares the views and the ContestResult field for a contest-result item. A subclass passes in
 * the view instances and implements setContestResult, which stores the result and refreshes the
 * views.
 */
package com.ellavia.hpl.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.hpl.ContestResult;

public abstract class ItemWinBinding extends ViewDataBinding {

    /**
     * Holds the value last passed to setContestResult; the subclass reads it when binding.
     */
    @Bindable
    public ContestResult mContestResult;
    public final AppCompatImageView ivTopBadge;
    public final AppCompatImageView ivTeamIcon;
    public final AppCompatTextView tvTeamDescription;
    public final AppCompatTextView tvRewardPoint;
    public final AppCompatTextView tvTotalWin;
    public final AppCompatTextView tvWonLabel;

    /**
     * Takes thirteen views in a fixed order. Only the six views that receive bound values are
     * stored as fields; the other seven are accepted only to keep the parameter order.
     */
    public ItemWinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivTopBadge
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.appcompat.widget.AppCompatImageView ivTeamIcon
        , androidx.appcompat.widget.AppCompatImageView ivReward
        , androidx.appcompat.widget.AppCompatImageView ivWin
        , androidx.appcompat.widget.AppCompatTextView tvTeamDescription
        , androidx.appcompat.widget.AppCompatTextView tvReward
        , androidx.appcompat.widget.AppCompatTextView tvRewardPoint
        , androidx.appcompat.widget.AppCompatTextView tvWin
        , androidx.appcompat.widget.AppCompatTextView tvTotalWin
        , androidx.appcompat.widget.AppCompatTextView tvWonLabel
        , View viewBottomBg
        , View viewTopBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTopBadge = ivTopBadge;
        this.ivTeamIcon = ivTeamIcon;
        this.tvRewardPoint = tvRewardPoint;
        this.tvTeamDescription = tvTeamDescription;
        this.tvTotalWin = tvTotalWin;
        this.tvWonLabel = tvWonLabel;
    }

    /**
     * Implementations store the result and schedule a rebind of the item views.
     */
    public abstract void setContestResult(ContestResult ContestResult);

}

/*
 * Declares the binding type for a team-prediction item. It keeps both team buttons, both icons,
 * both names and the center text, and exposes the Contest to bind. inflate creates an instance
 * from the item_team_prediction layout.
 */
package com.ellavia.hpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.hpl.Contest;
import com.ellavia.essentials.widget.EllaViaButton;

public abstract class ItemTeamPredictionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final EllaViaButton btnFirstTeam;
    public final EllaViaButton btnSecondTeam;
    public final AppCompatImageView ivFirstTeamIcon;
    public final AppCompatImageView ivSecondTeamIcon;
    public final AppCompatTextView tvFirstTeamName;
    public final AppCompatTextView tvSecondTeamName;
    public final AppCompatTextView tvCenterText;

    @Bindable
    public Contest mContest;

    /**
     * constraintLayout, twentyText and vsImage are accepted but not stored; every other view is
     * kept in the field of the same name.
     */
    public ItemTeamPredictionBinding(Object bindingComponent, View root, int localFieldCount, EllaViaButton btnFirstTeam, EllaViaButton btnSecondTeam, ConstraintLayout constraintLayout, AppCompatImageView ivFirstTeamIcon, AppCompatImageView ivSecondTeamIcon, AppCompatTextView twentyText, AppCompatTextView tvFirstTeamName, AppCompatTextView tvSecondTeamName, AppCompatTextView tvCenterText, AppCompatImageView vsImage) {
        super(bindingComponent, root, localFieldCount);
        this.btnFirstTeam = btnFirstTeam;
        this.btnSecondTeam = btnSecondTeam;
        this.ivFirstTeamIcon = ivFirstTeamIcon;
        this.ivSecondTeamIcon = ivSecondTeamIcon;
        this.tvFirstTeamName = tvFirstTeamName;
        this.tvSecondTeamName = tvSecondTeamName;
        this.tvCenterText = tvCenterText;
    }

    public abstract void setContest(Contest Contest);

    /**
     * DataBindingUtil.inflate adds the layout to root only when attachToRoot is true; otherwise
     * root only supplies layout parameters. It returns the binding registered for that layout,
     * typed by the return type of this method.
     */
    public static ItemTeamPredictionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.ellavia.android.R.layout.item_team_prediction, root, attachToRoot);
    }
}

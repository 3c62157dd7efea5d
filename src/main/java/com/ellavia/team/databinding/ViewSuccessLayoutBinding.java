package com.ellavia.team.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.tableviewnew.EllaViaTableView;
import com.ellavia.team.assign_shift.TeamShiftSuccessVm;

/**
 * Holds the views of the team shift success card. successCard and headerText are taken by the
 * constructor but not stored, so they cannot be reached from this class.
 */
public abstract class ViewSuccessLayoutBinding extends ViewDataBinding {
    public final MaterialCardView rootCard;
    public final EllaViaButton actionButton;
    public final AppCompatImageView icon;
    public final EllaViaTableView table;
    public final AppCompatTextView titleText;
    public final AppCompatTextView messageText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;
    @Bindable
    public TeamShiftSuccessVm mViewModel;
    /**
     * The arguments are positional and several share a type (five AppCompatTextViews). Swapping
     * two of them would still compile but would bind the wrong views.
     */
    public ViewSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView rootCard, androidx.constraintlayout.widget.ConstraintLayout successCard, EllaViaButton actionButton, AppCompatImageView icon, EllaViaTableView table, AppCompatTextView headerText, AppCompatTextView titleText, AppCompatTextView messageText, AppCompatTextView subtitleText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.actionButton = actionButton;
        this.icon = icon;
        this.table = table;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    public abstract void setViewModel(TeamShiftSuccessVm ViewModel);
}

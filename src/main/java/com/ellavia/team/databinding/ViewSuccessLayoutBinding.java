/*
 * Declares the views of the shift success layout and the bindable TeamShiftSuccessVm. The
 * constructor stores the root card and the action button twice, under their own names and as
 * cardDone and doneBtn, so both names refer to the same view objects. setVm and getVm are
 * alternate names that go through setViewModel and mViewModel.
 */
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

public abstract class ViewSuccessLayoutBinding extends ViewDataBinding {
    public final MaterialCardView rootCard;
    public final EllaViaButton actionButton;
    public final AppCompatImageView rvTeamList;
    public final EllaViaTableView table;
    public final AppCompatTextView tvStatusMessageTitle;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvSubtitle2;
    public final AppCompatTextView tvSubtitle3;
    /** The names the success dialog reads: the done card and its button. */
    public final MaterialCardView cardDone;
    public final EllaViaButton doneBtn;
    @Bindable
    public TeamShiftSuccessVm mViewModel;
    public ViewSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView rootCard, androidx.constraintlayout.widget.ConstraintLayout successCard, EllaViaButton actionButton, AppCompatImageView rvTeamList, EllaViaTableView table, AppCompatTextView headerText, AppCompatTextView tvStatusMessageTitle, AppCompatTextView tvSubtitle, AppCompatTextView tvSubtitle2, AppCompatTextView tvSubtitle3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.actionButton = actionButton;
        this.rvTeamList = rvTeamList;
        this.table = table;
        this.tvStatusMessageTitle = tvStatusMessageTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvSubtitle3 = tvSubtitle3;
        this.cardDone = rootCard;
        this.doneBtn = actionButton;
    }
    public abstract void setViewModel(TeamShiftSuccessVm ViewModel);

    /**
     * Delegates to the abstract setViewModel, so storing and flagging the model is left to the
     * concrete binding.
     */
    public void setVm(TeamShiftSuccessVm vm) {
        setViewModel(vm);
    }

    /**
     * Identical to getViewModel; both read mViewModel directly.
     */
    public TeamShiftSuccessVm getVm() {
        return mViewModel;
    }

    public TeamShiftSuccessVm getViewModel() {
        return mViewModel;
    }
}

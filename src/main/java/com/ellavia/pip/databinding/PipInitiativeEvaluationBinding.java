/*
 * Declares the views and the view model slot of an evaluation form binding, several of them
 * reachable under more than one field name. The constructor stores the mapped views, then points
 * updateButton, details, approved, reject, comment and tvViewActivityLog at views also held under
 * other names, so each such group is one object.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class PipInitiativeEvaluationBinding extends ViewDataBinding {

    @Bindable
    public PipInitiativeEvaluationVm mViewModel;
    public final EllaViaButton saveButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final VeilRecyclerFrameView commentsRecycler;
    public final EllaViaInputTextField2 remarksField;
    public final RecyclerView itemsRecycler;
    public final EllaViaButton cancelButton;
    public final AppCompatSeekBar scoreSeekBar;
    public final AppCompatTextView scoreText;
    // the second button (slot 12), under the name the Impl sets
    public final EllaViaButton updateButton;
    // the views under the names the initiative screen reads: the veiled list, the complete and update buttons, the
    // comments row (cl_comment) and the activity-log link (tv_view_activity_log)
    public final VeilRecyclerFrameView details;
    public final EllaViaButton approved;
    public final EllaViaButton reject;
    public final ConstraintLayout comment;
    public final AppCompatTextView tvViewActivityLog;

    /**
     * _localFieldCount sizes the base class's table of observed fields.
     */
    public PipInitiativeEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EllaViaButton saveButton, MaterialCardView materialCard
        , ConstraintLayout contentLayout
        , AppCompatTextView titleText
        , AppCompatTextView descriptionText
        , VeilRecyclerFrameView commentsRecycler
        , EllaViaInputTextField2 remarksField
        , AppCompatImageView ratingIcon
        , RecyclerView itemsRecycler
        , EllaViaButton cancelButton
        , AppCompatSeekBar scoreSeekBar
        , AppCompatTextView scoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.commentsRecycler = commentsRecycler;
        this.remarksField = remarksField;
        this.itemsRecycler = itemsRecycler;
        this.cancelButton = cancelButton;
        // cancelButton, updateButton and reject hold one view, so state set through any of these
        // names shows on all three and a later setOnClickListener replaces an earlier one.
        this.updateButton = cancelButton;
        this.scoreSeekBar = scoreSeekBar;
        this.scoreText = scoreText;
        // details and commentsRecycler are one view.
        this.details = commentsRecycler;
        // approved and saveButton are one button.
        this.approved = saveButton;
        this.reject = cancelButton;
        // comment is the contentLayout passed in and not a separate view.
        this.comment = contentLayout;
        // tvViewActivityLog and scoreText are one text view, so text set through either name
        // replaces the other's.
        this.tvViewActivityLog = scoreText;
    }
    public abstract void setViewModel(PipInitiativeEvaluationVm viewModel);
    public PipInitiativeEvaluationVm getViewModel() { return mViewModel; }
}

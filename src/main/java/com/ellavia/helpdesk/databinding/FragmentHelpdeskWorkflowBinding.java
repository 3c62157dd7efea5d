package com.ellavia.helpdesk.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.helpdesk.workflow.HelpdeskWorkFlowVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Base type for the helpdesk workflow screen and its HelpdeskWorkFlowVm. Only the views assigned
 * in the constructor are kept as fields.
 */
public abstract class FragmentHelpdeskWorkflowBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final VeilRecyclerFrameView workflowList;

  public final AppCompatTextView headerText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView labelText;

  public final EllaViaButton primaryButton;

  public final AppCompatTextView emptyText;

  public final EllaViaButton secondaryButton;

  public final EllaViaButton tertiaryButton;

  @Bindable
  public HelpdeskWorkFlowVm mVm;

  /**
   * card, header, content, footer and textView3 are accepted but not stored, so they cannot be
   * reached through this type.
   */
  public FragmentHelpdeskWorkflowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIcon, MaterialCardView card,
      VeilRecyclerFrameView workflowList, ConstraintLayout header, AppCompatTextView headerText,
      ConstraintLayout content, AppCompatTextView subtitleText, AppCompatTextView statusText,
      AppCompatTextView labelText, EllaViaButton primaryButton, RelativeLayout footer,
      AppCompatTextView textView3, AppCompatTextView emptyText, EllaViaButton secondaryButton,
      EllaViaButton tertiaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.workflowList = workflowList;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.primaryButton = primaryButton;
    this.emptyText = emptyText;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
  }

  /**
   * Sets the view model whose values drive this layout's views.
   */
  public abstract void setVm(HelpdeskWorkFlowVm vm);
}

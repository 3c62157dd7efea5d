/*
 * Holds the helpdesk workflow screen's views and its HelpdeskWorkFlowVm variable for a subclass
 * that binds them. The constructor forwards the binding component, root and LiveData slot count to
 * ViewDataBinding and keeps ten of the views it receives in fields. Subclasses implement setVm.
 */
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

public abstract class FragmentHelpdeskWorkflowBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final VeilRecyclerFrameView details;

  public final AppCompatTextView headerText;

  public final AppCompatTextView employeeCodeText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView infoText;

  public final EllaViaButton reopenTicket;

  public final AppCompatTextView employeeNameText;

  public final EllaViaButton viewDetail;

  public final EllaViaButton undoTicket;

  @Bindable
  public HelpdeskWorkFlowVm mVm;

  /**
   * The card, header, content, footer and textView3 views are accepted but not stored, so no field
   * of this class reaches them.
   */
  public FragmentHelpdeskWorkflowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIcon, MaterialCardView card,
      VeilRecyclerFrameView details, ConstraintLayout header, AppCompatTextView headerText,
      ConstraintLayout content, AppCompatTextView employeeCodeText, AppCompatTextView statusText,
      AppCompatTextView infoText, EllaViaButton reopenTicket, RelativeLayout footer,
      AppCompatTextView textView3, AppCompatTextView employeeNameText, EllaViaButton viewDetail,
      EllaViaButton undoTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.details = details;
    this.headerText = headerText;
    this.employeeCodeText = employeeCodeText;
    this.statusText = statusText;
    this.infoText = infoText;
    this.reopenTicket = reopenTicket;
    this.employeeNameText = employeeNameText;
    this.viewDetail = viewDetail;
    this.undoTicket = undoTicket;
  }

  /**
   * Implemented by a subclass; the chat and detail bindings in this package store the view model
   * there, mark a dirty bit and request a rebind.
   */
  public abstract void setVm(HelpdeskWorkFlowVm vm);
}

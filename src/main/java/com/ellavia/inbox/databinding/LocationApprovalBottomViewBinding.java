/*
 * Declares the approve and reject buttons and the card of a location approval bottom bar, plus the
 * bindable InboxLocationApprovalVm. No setter is declared here, so the subclass assigns the view
 * model inside setVariable.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.inbox.details.location_approval.InboxLocationApprovalVm;

public abstract class LocationApprovalBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaButton approveButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final EllaViaButton rejectButton;

  @Bindable
  public InboxLocationApprovalVm mViewModel;

  public LocationApprovalBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton approveButton, MaterialCardView cardView,
      EllaViaButton rejectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveButton = approveButton;
    this.cardView = cardView;
    this.rejectButton = rejectButton;
  }
}

/*
 * Declares the views and the bindable WidgetItem.LeaveBalanceItem for a self leave-balance widget.
 * The implementing class maps the views and turns the item into list and visibility updates, while
 * this constructor just keeps cardView, recyclerView, container and seeAll.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.domain.model.widgets.WidgetItem;

public abstract class ItemsWidgetSelfLeaveBalanceBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final RecyclerView recyclerView;

  public final ConstraintLayout container;

  public final AppCompatTextView seeAll;

  /**
   * Current leave balance item, read by the implementation on each bind pass.
   */
  @Bindable
  public WidgetItem.LeaveBalanceItem mLeaveBalanceItem;

  public ItemsWidgetSelfLeaveBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, RecyclerView recyclerView,
      ConstraintLayout container, AppCompatTextView seeAll, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.container = container;
    this.seeAll = seeAll;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setLeaveBalanceItem(WidgetItem.LeaveBalanceItem leaveBalanceItem);
}

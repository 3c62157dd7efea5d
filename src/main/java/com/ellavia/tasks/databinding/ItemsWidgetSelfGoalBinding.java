/*
 * Declares the view references and the bindable WidgetItem.Goal that a self-goal widget binding
 * exposes. A subclass supplies setGoal and the bind logic, and the constructor only stores the
 * views it is given.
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
import com.ellavia.essentials.widget.EllaViaButton;

public abstract class ItemsWidgetSelfGoalBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final RecyclerView recyclerView;

  public final ConstraintLayout container;

  public final EllaViaButton button;

  public final AppCompatTextView title;

  @Bindable
  public WidgetItem.Goal mGoal;

  public ItemsWidgetSelfGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, RecyclerView recyclerView, ConstraintLayout container,
      EllaViaButton button, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.container = container;
    this.button = button;
    this.title = title;
  }

  /**
   * Implementations store the goal, mark it dirty and schedule a rebind of the views.
   */
  public abstract void setGoal(WidgetItem.Goal goal);
}

/*
 * Declares the typed view handles and the bindable planned-leaves-today item for a widget card
 * layout. A concrete subclass implements the setter and does all the rebinding.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.domain.model.widgets.WidgetItem;

public abstract class ItemsWidgetSelfPlannedLeaveTodayCountBinding extends ViewDataBinding {
  public final MaterialCardView leaveCard;

  public final ConstraintLayout container;

  public final AppCompatTextView countText;

  /**
   * Holds the last item given to setPlannedLeavesToday. The subclass reads it on each rebind and
   * treats null as an item with no empty view and a count of zero.
   */
  @Bindable
  public WidgetItem.PlannedLeavesToday mPlannedLeavesToday;

  /**
   * Stores the card, container and count text for the subclass to update; super records the
   * binding component, the root and the observed-field count.
   */
  public ItemsWidgetSelfPlannedLeaveTodayCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView leaveCard, AppCompatImageView icon,
      AppCompatTextView openPos, ConstraintLayout container, AppCompatTextView countText,
      AppCompatTextView seeAll, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveCard = leaveCard;
    this.container = container;
    this.countText = countText;
  }

  public abstract void setPlannedLeavesToday(WidgetItem.PlannedLeavesToday plannedLeavesToday);
}

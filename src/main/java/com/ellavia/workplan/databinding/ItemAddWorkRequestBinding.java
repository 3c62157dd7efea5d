/*
 * Holds direct references to the views of one work-request row and the WorkPlanItem shown in it,
 * so code using the row can reach each widget without looking it up and can pass in a new item
 * through setItem. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding and stores each widget in a final field. The subclass decides how mItem reaches
 * those widgets.
 */
package com.ellavia.workplan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.request.WorkPlanItem;

public abstract class ItemAddWorkRequestBinding extends ViewDataBinding {
  public final AppCompatTextView addEntry;

  public final AppCompatTextView addSame;

  public final ConstraintLayout clCity;

  public final AppCompatTextView cityLabel;

  public final ConstraintLayout clWorkSift;

  public final AppCompatTextView siftLabel;

  public final AppCompatImageView removeImage;

  public final ConstraintLayout clWorkPlace;

  public final AppCompatTextView officeMendLabel;

  public final AppCompatTextView tvChangeDate;

  public final ConstraintLayout clWorkType;

  public final AppCompatTextView workModeLabel;

  public final AppCompatTextView dateText;

  public final AppCompatTextView tvReset;

  @Bindable
  public WorkPlanItem mItem;

  /**
   * Each widget argument is stored in the field of the same name. The subclass must pass the
   * arguments in exactly this order, because many share a type and a swapped pair would still
   * compile.
   */
  public ItemAddWorkRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addEntry, AppCompatTextView addSame,
      ConstraintLayout clCity, ConstraintLayout clWorkPlace, ConstraintLayout clWorkSift,
      ConstraintLayout clWorkType, AppCompatTextView cityLabel, AppCompatTextView siftLabel,
      AppCompatTextView officeMendLabel, AppCompatTextView workModeLabel,
      AppCompatImageView removeImage, ConstraintLayout topLayout, AppCompatTextView tvChangeDate,
      AppCompatTextView dateText, AppCompatTextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEntry = addEntry;
    this.addSame = addSame;
    this.clCity = clCity;
    this.clWorkPlace = clWorkPlace;
    this.clWorkSift = clWorkSift;
    this.clWorkType = clWorkType;
    this.cityLabel = cityLabel;
    this.siftLabel = siftLabel;
    this.officeMendLabel = officeMendLabel;
    this.workModeLabel = workModeLabel;
    this.removeImage = removeImage;
    this.tvChangeDate = tvChangeDate;
    this.dateText = dateText;
    this.tvReset = tvReset;
  }

  /**
   * The subclass stores the item, marks the binding dirty and schedules a rebind.
   */
  public abstract void setItem(WorkPlanItem item);
}

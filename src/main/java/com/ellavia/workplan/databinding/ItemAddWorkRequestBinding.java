package com.ellavia.workplan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.request.WorkPlanItem;

/**
 * Holds the views of one add-work-request row. The mItem field supplies every item-driven value
 * shown in it.
 */
public abstract class ItemAddWorkRequestBinding extends ViewDataBinding {
  public final AppCompatTextView addEntryButton;

  public final AppCompatTextView addSameButton;

  public final ConstraintLayout cityLayout;

  public final AppCompatTextView cityLabel;

  public final ConstraintLayout editShiftLayout;

  public final AppCompatTextView siftLabel;

  public final AppCompatImageView removeImage;

  public final ConstraintLayout officeLayout;

  public final AppCompatTextView officeMendLabel;

  public final AppCompatTextView changeDateText;

  public final ConstraintLayout workTypeLayout;

  public final AppCompatTextView workModeLabel;

  public final AppCompatTextView dateText;

  public final AppCompatTextView resetText;

  @Bindable
  public WorkPlanItem mItem;

  /**
   * The subclass passes views by position, so callers must follow this parameter order, not the
   * field order. The four layouts come before the labels here. topLayout is accepted but not kept
   * in a field.
   */
  public ItemAddWorkRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addEntryButton, AppCompatTextView addSameButton,
      ConstraintLayout cityLayout, ConstraintLayout officeLayout, ConstraintLayout editShiftLayout,
      ConstraintLayout workTypeLayout, AppCompatTextView cityLabel, AppCompatTextView siftLabel,
      AppCompatTextView officeMendLabel, AppCompatTextView workModeLabel,
      AppCompatImageView removeImage, ConstraintLayout topLayout, AppCompatTextView changeDateText,
      AppCompatTextView dateText, AppCompatTextView resetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEntryButton = addEntryButton;
    this.addSameButton = addSameButton;
    this.cityLayout = cityLayout;
    this.officeLayout = officeLayout;
    this.editShiftLayout = editShiftLayout;
    this.workTypeLayout = workTypeLayout;
    this.cityLabel = cityLabel;
    this.siftLabel = siftLabel;
    this.officeMendLabel = officeMendLabel;
    this.workModeLabel = workModeLabel;
    this.removeImage = removeImage;
    this.changeDateText = changeDateText;
    this.dateText = dateText;
    this.resetText = resetText;
  }

  /**
   * Implementations store the item and schedule a rebind. A null item is accepted.
   */
  public abstract void setItem(WorkPlanItem item);
}

/*
 * Declares the view references for a KPI entry row together with the bindable KpiItem it shows.
 * The row holds a root layout, a calendar block with a line, two icons, a remove image, four
 * EllaViaInputTextField2 inputs (title, uom, weightage, target) and text views for custom, rating
 * type and the due-date label and value. A subclass supplies every view through the constructor
 * and implements setKpiItem to change the bound item.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.goals.creategoal.KpiItem;

public abstract class ItemNewKpiBinding extends ViewDataBinding {
  public final ConstraintLayout fromCalendar;

  public final View fromLine;

  public final AppCompatImageView primaryIcon;

  public final AppCompatImageView secondaryIcon;

  public final ConstraintLayout kpiItemLayout;

  public final AppCompatImageView removeImage;

  public final EllaViaInputTextField2 titleField;

  public final EllaViaInputTextField2 uomField;

  public final EllaViaInputTextField2 weightageField;

  public final EllaViaInputTextField2 targetField;

  public final AppCompatTextView customTxt;

  public final AppCompatTextView ratingTypeTxt;

  public final AppCompatTextView dueDateLabelTxt;

  public final AppCompatTextView dueDateValueTxt;

  @Bindable
  public KpiItem mKpiItem;

  /**
   * Each of the fourteen views is stored in the field of the same name with no null check, so a
   * subclass must pass views in exactly this parameter order.
   */
  public ItemNewKpiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fromCalendar, View fromLine, AppCompatImageView primaryIcon,
      AppCompatImageView secondaryIcon, ConstraintLayout kpiItemLayout, AppCompatImageView removeImage,
      EllaViaInputTextField2 titleField, EllaViaInputTextField2 uomField,
      EllaViaInputTextField2 weightageField, EllaViaInputTextField2 targetField,
      AppCompatTextView customTxt, AppCompatTextView ratingTypeTxt, AppCompatTextView dueDateLabelTxt,
      AppCompatTextView dueDateValueTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromCalendar = fromCalendar;
    this.fromLine = fromLine;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.kpiItemLayout = kpiItemLayout;
    this.removeImage = removeImage;
    this.titleField = titleField;
    this.uomField = uomField;
    this.weightageField = weightageField;
    this.targetField = targetField;
    this.customTxt = customTxt;
    this.ratingTypeTxt = ratingTypeTxt;
    this.dueDateLabelTxt = dueDateLabelTxt;
    this.dueDateValueTxt = dueDateValueTxt;
  }

  /**
   * The only entry this base class offers for changing the bound KpiItem.
   */
  public abstract void setKpiItem(KpiItem kpiItem);
}

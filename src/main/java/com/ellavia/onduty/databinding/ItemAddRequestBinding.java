/*
 * Holds typed references to the views of one add-request list row and the RequestOnDutyItem shown
 * in it. A concrete subclass passes the views to the constructor. The constructor hands the
 * component, root and local field count to ViewDataBinding and stores the views that have fields
 * here. The item is then given through setItem and read back through getItem.
 */
package com.ellavia.onduty.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.onduty.RequestOnDutyItem;

import me.grantland.widget.AutofitTextView;

public abstract class ItemAddRequestBinding extends ViewDataBinding {
  public final AppCompatTextView actionView;

  /**
   * The four autofit fields use AutofitTextView, a TextView that scales its text size to fit its
   * bounds, instead of AppCompatTextView.
   */
  public final AutofitTextView autofitTitle;

  public final AutofitTextView autofitValue;

  public final AutofitTextView autofitNote;

  public final AutofitTextView autofitDetail;

  public final AppCompatTextView badgeView;

  public final AppCompatTextView countView;

  public final AppCompatTextView dateView;

  public final AppCompatTextView durationView;

  public final AppCompatTextView footerView;

  public final AppCompatTextView fromView;

  public final AppCompatTextView text;

  public final AppCompatImageView removeImage;

  /**
   * This is the same input widget type that the add-request screen binding exposes as inputField.
   */
  public final EllaViaInputTextField2 inputField;

  public final ConstraintLayout layoutRoot;

  public final ConstraintLayout clCheckIn;

  public final ConstraintLayout clCheckOut;

  public final ConstraintLayout clFromDate;

  public final ConstraintLayout clRequestProject;

  public final ConstraintLayout clRequestProjectCategory;

  public final ConstraintLayout clRequestProjectTask;

  public final ConstraintLayout clRequestType;

  public final AppCompatImageView uploadRemove;

  public final ConstraintLayout clToDate;

  public final ConstraintLayout clWorkPlace;

  public final ConstraintLayout clWorkPlan;

  public final AppCompatTextView labelView;

  public final AppCompatTextView noteView;

  public final AppCompatTextView reasonView;

  public final AppCompatTextView statusView;

  public final AppCompatTextView tagView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView toView;

  public final AppCompatTextView valueView;

  @Bindable
  public RequestOnDutyItem mItem;

  /**
   * Arguments follow the layout's order, not field order, and neighbouring parameters often share
   * a type. A subclass that shifts one position still compiles but wires the wrong view into a
   * field.
   */
  public ItemAddRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, View dividerTop, View dividerBottom,
      ConstraintLayout clCheckIn, ConstraintLayout clCheckOut, ConstraintLayout clFromDate,
      ConstraintLayout clRequestProject, ConstraintLayout clRequestProjectCategory,
      ConstraintLayout clRequestProjectTask, ConstraintLayout clRequestType,
      ConstraintLayout clToDate, ConstraintLayout clWorkPlace,
      ConstraintLayout clWorkPlan, EllaViaInputTextField2 inputField,
      AppCompatTextView titleView, View dividerBottom2, View dividerBottom3,
      View dividerBottom4, ConstraintLayout layoutExtra, View extraView,
      AppCompatTextView dateView, AppCompatTextView fromView,
      AppCompatTextView toView, AppCompatTextView durationView,
      AppCompatTextView reasonView, AppCompatTextView countView, AppCompatTextView noteExtra,
      AppCompatTextView statusView, AppCompatImageView removeImage, AppCompatTextView text,
      View dividerBottom5, ConstraintLayout layoutExtra2, AutofitTextView autofitTitle,
      AppCompatTextView valueView, AutofitTextView autofitValue, AppCompatTextView labelView,
      AutofitTextView autofitNote, AppCompatTextView noteView,
      AutofitTextView autofitDetail, AppCompatTextView actionView,
      AppCompatTextView footerView, AppCompatTextView badgeView, AppCompatTextView tagView,
      AppCompatImageView uploadRemove) {
    // The base constructor must run before any field is assigned, and _localFieldCount must equal
    // the number of observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.clCheckIn = clCheckIn;
    this.clCheckOut = clCheckOut;
    this.clFromDate = clFromDate;
    this.clRequestProject = clRequestProject;
    this.clRequestProjectCategory = clRequestProjectCategory;
    this.clRequestProjectTask = clRequestProjectTask;
    this.clRequestType = clRequestType;
    this.clToDate = clToDate;
    this.clWorkPlace = clWorkPlace;
    this.clWorkPlan = clWorkPlan;
    this.inputField = inputField;
    this.titleView = titleView;
    this.dateView = dateView;
    this.fromView = fromView;
    this.toView = toView;
    this.durationView = durationView;
    this.reasonView = reasonView;
    this.countView = countView;
    this.statusView = statusView;
    this.removeImage = removeImage;
    this.text = text;
    this.autofitTitle = autofitTitle;
    this.valueView = valueView;
    this.autofitValue = autofitValue;
    this.labelView = labelView;
    this.autofitNote = autofitNote;
    this.noteView = noteView;
    this.autofitDetail = autofitDetail;
    this.actionView = actionView;
    this.footerView = footerView;
    this.badgeView = badgeView;
    this.tagView = tagView;
    this.uploadRemove = uploadRemove;
  }

  /**
   * Each subclass supplies the body. getItem reads mItem directly, so it reflects setItem only if
   * that body writes mItem.
   */
  public abstract void setItem(RequestOnDutyItem item);

  /**
   * Returns the current mItem without starting any binding work; it is null before the first
   * assignment.
   */
  public RequestOnDutyItem getItem() {
    return mItem;
  }
}

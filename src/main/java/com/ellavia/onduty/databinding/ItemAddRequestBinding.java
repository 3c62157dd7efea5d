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

/**
 * Row binding for one on-duty request item. Every view is final and assigned once, and mItem is
 * the only bindable variable.
 */
public abstract class ItemAddRequestBinding extends ViewDataBinding {
  public final AppCompatTextView actionView;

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

  public final AppCompatTextView hintView;

  public final AppCompatImageView iconView;

  public final EllaViaInputTextField2 inputField;

  public final ConstraintLayout layoutRoot;

  public final ConstraintLayout layoutLeft;

  public final ConstraintLayout layoutRight;

  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutBottom;

  public final ConstraintLayout layoutIcon;

  public final ConstraintLayout layoutTitle;

  public final ConstraintLayout layoutSubtitle;

  public final AppCompatImageView removeIcon;

  public final ConstraintLayout layoutDetail;

  public final ConstraintLayout layoutStatus;

  public final ConstraintLayout layoutAction;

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
   * Arguments are matched by position, so the concrete class must pass views in exactly this
   * order. Neighbouring arguments of the same type, such as the many text views, layouts and
   * autofit views, can be swapped without a compile error and end up wiring the wrong view.
   */
  public ItemAddRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, View dividerTop, View dividerBottom,
      ConstraintLayout layoutLeft, ConstraintLayout layoutRight, ConstraintLayout layoutTop,
      ConstraintLayout layoutBottom, ConstraintLayout layoutIcon,
      ConstraintLayout layoutTitle, ConstraintLayout layoutSubtitle,
      ConstraintLayout layoutDetail, ConstraintLayout layoutStatus,
      ConstraintLayout layoutAction, EllaViaInputTextField2 inputField,
      AppCompatTextView titleView, View dividerBottom2, View dividerBottom3,
      View dividerBottom4, ConstraintLayout layoutExtra, View extraView,
      AppCompatTextView dateView, AppCompatTextView fromView,
      AppCompatTextView toView, AppCompatTextView durationView,
      AppCompatTextView reasonView, AppCompatTextView countView, AppCompatTextView noteExtra,
      AppCompatTextView statusView, AppCompatImageView iconView, AppCompatTextView hintView,
      View dividerBottom5, ConstraintLayout layoutExtra2, AutofitTextView autofitTitle,
      AppCompatTextView valueView, AutofitTextView autofitValue, AppCompatTextView labelView,
      AutofitTextView autofitNote, AppCompatTextView noteView,
      AutofitTextView autofitDetail, AppCompatTextView actionView,
      AppCompatTextView footerView, AppCompatTextView badgeView, AppCompatTextView tagView,
      AppCompatImageView removeIcon) {
    // _localFieldCount tells super how many observable fields the concrete subclass tracks, so its
    // listener slots are sized before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.layoutIcon = layoutIcon;
    this.layoutTitle = layoutTitle;
    this.layoutSubtitle = layoutSubtitle;
    this.layoutDetail = layoutDetail;
    this.layoutStatus = layoutStatus;
    this.layoutAction = layoutAction;
    this.inputField = inputField;
    this.titleView = titleView;
    this.dateView = dateView;
    this.fromView = fromView;
    this.toView = toView;
    this.durationView = durationView;
    this.reasonView = reasonView;
    this.countView = countView;
    this.statusView = statusView;
    this.iconView = iconView;
    this.hintView = hintView;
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
    this.removeIcon = removeIcon;
  }

  /**
   * Implemented by the concrete binding. This is the entry point for assigning the item a row
   * displays.
   */
  public abstract void setItem(RequestOnDutyItem item);
}

/*
 * Declares the contract for binding one KPI row of a past review: view references the row code
 * reaches directly, plus three bindable inputs (the KPI item, label titles and a serial number). A
 * subclass resolves the views, passes them through the constructor in a fixed positional order,
 * and implements the abstract setters to store each input and schedule a rebind. Getters read the
 * stored fields directly, so they return whatever a setter last stored, whether or not a bind pass
 * has run yet.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.domain.model.goals.LabelTitles;
import com.ellavia.domain.model.performance.ReviewKpiDetailsItem;

/**
 * Extends ViewDataBinding, so any rebind scheduled by a setter is carried out by that library base
 * through the subclass's executeBindings.
 */
public abstract class ItemLastReviewSubBinding extends ViewDataBinding {
  public final AppCompatImageView expandIcon;

  public final ConstraintLayout detailsLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final RecyclerView ratingRecycler;

  public final AppCompatTextView titleView;

  public final ConstraintLayout topView;

  public final AppCompatTextView targetTitleView;

  public final AppCompatTextView targetView;

  public final AppCompatTextView uomTitleView;

  public final AppCompatTextView uomView;

  public final AppCompatTextView ratingTypeView;

  public final AppCompatTextView checkInHistoryTitleView;

  public final AppCompatTextView dueDateView;

  public final AppCompatTextView weightageView;

  public final AppCompatTextView weightageValueView;

  public final AppCompatTextView velvaTixView;

  /**
   * Read only by the subclass's executeBindings; writing the field directly sets no dirty bit, so
   * the setter must be used for the views to change.
   */
  @Bindable
  public ReviewKpiDetailsItem mKpiItem;

  /**
   * Supplies the section titles; it drives different views from mKpiItem, so either can change
   * without rebinding the other's views.
   */
  @Bindable
  public LabelTitles mLabelTitles;

  /**
   * Combined with the KPI name to build the row title, so changing it alone still rewrites the
   * title text.
   */
  @Bindable
  public String mSerialNumber;

  /**
   * Of the 24 views passed in, 17 are kept as fields and seven (approvedOnView, middleView, the
   * three requestedOn layouts, tabsLayout and extraView) are accepted and dropped. The parameters
   * are positional, so inserting or reordering one shifts every later argument in the subclass's
   * cast list.
   */
  public ItemLastReviewSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView expandIcon, ConstraintLayout approvedOnView,
      ConstraintLayout detailsLayout, ConstraintLayout headerLayout, ConstraintLayout middleView,
      ConstraintLayout requestedOnView, ConstraintLayout requestedOnView1,
      ConstraintLayout requestedOnView2, ConstraintLayout footerLayout, RecyclerView ratingRecycler,
      LinearLayoutCompat tabsLayout, AppCompatTextView titleView, ConstraintLayout topView,
      AppCompatTextView targetTitleView, AppCompatTextView targetView,
      AppCompatTextView uomTitleView, AppCompatTextView uomView, AppCompatTextView ratingTypeView,
      AppCompatTextView checkInHistoryTitleView, AppCompatTextView extraView,
      AppCompatTextView dueDateView, AppCompatTextView weightageView,
      AppCompatTextView weightageValueView, AppCompatTextView velvaTixView) {
    // The subclass passes 0 as the local field count, meaning no observable child objects are
    // registered for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.detailsLayout = detailsLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.ratingRecycler = ratingRecycler;
    this.titleView = titleView;
    this.topView = topView;
    this.targetTitleView = targetTitleView;
    this.targetView = targetView;
    this.uomTitleView = uomTitleView;
    this.uomView = uomView;
    this.ratingTypeView = ratingTypeView;
    this.checkInHistoryTitleView = checkInHistoryTitleView;
    this.dueDateView = dueDateView;
    this.weightageView = weightageView;
    this.weightageValueView = weightageValueView;
    this.velvaTixView = velvaTixView;
  }

  /**
   * Each abstract setter is expected to store its value, mark a dirty bit and request a rebind;
   * the paired getter just returns the stored field.
   */
  public abstract void setKpiItem(ReviewKpiDetailsItem kpiItem);
  public ReviewKpiDetailsItem getKpiItem() { return mKpiItem; }

  public abstract void setLabelTitles(LabelTitles labelTitles);
  public LabelTitles getLabelTitles() { return mLabelTitles; }

  public abstract void setSerialNumber(String serialNumber);
  public String getSerialNumber() { return mSerialNumber; }
}

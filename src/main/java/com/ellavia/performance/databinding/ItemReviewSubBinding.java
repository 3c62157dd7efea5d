/*
 * Declares the view references and four @Bindable variables for a KPI review item: an expandable
 * header with an icon, content and detail layouts, a nested KPI list, a footer, and text views for
 * title, weightage, score, comment, rating, goal, status, label, value, remarks, date and owner. A
 * concrete subclass passes the inflated views to the constructor, which keeps them in final
 * fields, and supplies the abstract setters. Callers set the section title, KPI item, labels and
 * field-visibility config, and read them back through getters that return the stored fields.
 */
package com.ellavia.performance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.performance.Labels;
import com.ellavia.domain.model.performance.ReviewKpiDetailsItem;

/**
 * Abstract so code holding the item binding can reach its views and variables through this type,
 * whichever subclass inflated it.
 */
public abstract class ItemReviewSubBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView expandIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final RecyclerView kpiList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView weightageText;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView commentText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView goalText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView remarksText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView ownerText;

  @Bindable
  public String mSectionTitle;

  /**
   * The KPI row shown by this item, as distinct from the section title and the shared labels and
   * visibility config.
   */
  @Bindable
  public ReviewKpiDetailsItem mKpiDetailsItem;

  @Bindable
  public Labels mLabels;

  @Bindable
  public GoalFieldIndividual mGoalFieldIndividual;

  /**
   * View arguments arrive in the order the subclass reads them from its bindings array, and
   * _localFieldCount is passed to ViewDataBinding for tracking observable fields.
   */
  public ItemReviewSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView expandIcon, ConstraintLayout headerLayoutLt,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ConstraintLayout clDocument, ConstraintLayout clGoal,
      ConstraintLayout clRating, ConstraintLayout clRemark, ConstraintLayout detailLayout,
      RecyclerView kpiList, LinearLayoutCompat llMeta, AppCompatTextView titleText,
      ConstraintLayout footerLayout, AppCompatTextView weightageText,
      AppCompatTextView scoreText, AppCompatTextView commentText,
      AppCompatTextView ratingText, AppCompatTextView goalText, AppCompatTextView statusText,
      AppCompatTextView labelText, AppCompatTextView valueText, AppCompatTextView remarksText,
      AppCompatTextView dateText, AppCompatTextView ownerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.detailLayout = detailLayout;
    this.kpiList = kpiList;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.weightageText = weightageText;
    this.scoreText = scoreText;
    this.commentText = commentText;
    this.ratingText = ratingText;
    this.goalText = goalText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.remarksText = remarksText;
    this.dateText = dateText;
    this.ownerText = ownerText;
  }

  /**
   * Setters are abstract so each subclass decides how a stored value turns into view updates; the
   * getters only read the backing field.
   */
  public abstract void setSectionTitle(@Nullable String sectionTitle);
  public String getSectionTitle() { return mSectionTitle; }

  public abstract void setKpiDetailsItem(@Nullable ReviewKpiDetailsItem kpiDetailsItem);
  public ReviewKpiDetailsItem getKpiDetailsItem() { return mKpiDetailsItem; }

  public abstract void setLabels(@Nullable Labels labels);
  public Labels getLabels() { return mLabels; }

  /**
   * Receives the field-visibility config; the getter returns it unchanged.
   */
  public abstract void setGoalFieldIndividual(@Nullable GoalFieldIndividual goalFieldIndividual);
  public GoalFieldIndividual getGoalFieldIndividual() { return mGoalFieldIndividual; }
}

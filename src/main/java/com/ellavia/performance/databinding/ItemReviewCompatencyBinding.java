/*
 * Declares the typed view references and the four @Bindable variables for a review-competency list
 * item, and leaves the setters abstract so the concrete subclass decides how a new value turns
 * into view updates. The subclass hands the inflated views to the constructor, which keeps them in
 * final fields. Callers then set the section title, competency details, labels and
 * field-visibility config, and read them back through the plain getters.
 */
package com.ellavia.performance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.performance.Labels;
import com.ellavia.domain.model.performance.ReviewCompetencyDetails;

/**
 * Abstract base of the binding: code that holds an item binding can reach the views and variables
 * through this type without depending on ItemReviewCompatencyBindingImpl.
 */
public abstract class ItemReviewCompatencyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView expandIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView kpiList;

  @NonNull
  public final Group weightageGroup;

  @NonNull
  public final AppCompatTextView weightageText;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final AppCompatSeekBar weightageSeekBar;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ConstraintLayout seekbarLayout;

  @NonNull
  public final AppCompatTextView summaryText;

  /**
   * Bindable variables are public fields written by the subclass setters, and the getters below
   * return them unchanged, so a getter returns null until a value has been stored.
   */
  @Bindable
  public String mSectionTitle;

  @Bindable
  public ReviewCompetencyDetails mCompetencyDetails;

  @Bindable
  public Labels mLabels;

  @Bindable
  public GoalFieldIndividual mGoalFieldIndividual;

  /**
   * The view arguments arrive in the slot order that ItemReviewCompatencyBindingImpl reads from
   * its bindings array, and _localFieldCount goes to ViewDataBinding to size observable-field
   * tracking; the implementation passes 0.
   */
  public ItemReviewCompatencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView expandIcon, AppCompatTextView appCompatTextView,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ConstraintLayout clSeekbar, RecyclerView kpiList, Group weightageGroup,
      AppCompatTextView weightageText, ConstraintLayout ratingLayout,
      AppCompatSeekBar weightageSeekBar, AppCompatTextView descriptionText,
      ConstraintLayout seekbarLayout, AppCompatTextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.kpiList = kpiList;
    this.weightageGroup = weightageGroup;
    this.weightageText = weightageText;
    this.ratingLayout = ratingLayout;
    this.weightageSeekBar = weightageSeekBar;
    this.descriptionText = descriptionText;
    this.seekbarLayout = seekbarLayout;
    this.summaryText = summaryText;
  }

  /**
   * Setter is abstract so the implementation can mark this variable dirty and schedule a rebind as
   * well as store it.
   */
  public abstract void setSectionTitle(@Nullable String sectionTitle);
  public String getSectionTitle() { return mSectionTitle; }

  public abstract void setCompetencyDetails(@Nullable ReviewCompetencyDetails competencyDetails);
  public ReviewCompetencyDetails getCompetencyDetails() { return mCompetencyDetails; }

  public abstract void setLabels(@Nullable Labels labels);
  public Labels getLabels() { return mLabels; }

  public abstract void setGoalFieldIndividual(@Nullable GoalFieldIndividual goalFieldIndividual);
  public GoalFieldIndividual getGoalFieldIndividual() { return mGoalFieldIndividual; }
}

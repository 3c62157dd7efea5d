/*
 * Declares view references and four @Bindable variables for a key-result-area review item, with
 * abstract setters that ItemReviewMainBindingImpl implements to mark dirty bits and schedule
 * rebinds. The implementation hands the inflated views to the constructor, which keeps them in
 * final fields. Callers set the section title, KRA details, labels and field-visibility config,
 * and read them back through the getters.
 */
package com.ellavia.performance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.domain.model.goals.GoalFieldIndividual;
import com.ellavia.domain.model.performance.Labels;
import com.ellavia.domain.model.performance.ReviewKeyResultAreaDetails;

/**
 * Code that works with the item can use this abstract type to reach its views and variables
 * without naming the implementation.
 */
public abstract class ItemReviewMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout kraLayout;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final RecyclerView kpiList;

  @NonNull
  public final AppCompatTextView kraWeightageText;

  @NonNull
  public final AppCompatTextView groupNameText;

  @NonNull
  public final ConstraintLayout perspectiveLayout;

  @NonNull
  public final AppCompatSeekBar kraSeekBar;

  @NonNull
  public final AppCompatTextView kraNameText;

  @NonNull
  public final AppCompatTextView weightageText;

  /**
   * Plain public fields written by the implementation's setters; each getter returns its field
   * unchanged, and null before any value is stored.
   */
  @Bindable
  public String mKraSectionTitle;

  @Bindable
  public ReviewKeyResultAreaDetails mKraDetails;

  @Bindable
  public Labels mLabels;

  @Bindable
  public GoalFieldIndividual mGoalFieldIndividual;

  /**
   * Argument order matches the slot order the implementation reads from its bindings array, and
   * _localFieldCount is 0 there because no observable fields are tracked.
   */
  public ItemReviewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, ConstraintLayout clBottomLt,
      ConstraintLayout kraLayout, View divider, Group detailsGroup, RecyclerView kpiList,
      AppCompatTextView kraWeightageText, AppCompatTextView groupNameText,
      ConstraintLayout perspectiveLayout, AppCompatSeekBar kraSeekBar,
      AppCompatTextView kraNameText, AppCompatTextView weightageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kraLayout = kraLayout;
    this.detailsGroup = detailsGroup;
    this.kpiList = kpiList;
    this.kraWeightageText = kraWeightageText;
    this.groupNameText = groupNameText;
    this.perspectiveLayout = perspectiveLayout;
    this.kraSeekBar = kraSeekBar;
    this.kraNameText = kraNameText;
    this.weightageText = weightageText;
  }

  /**
   * Abstract so that in the implementation, storing a value also flags it dirty and requests a
   * rebind.
   */
  public abstract void setKraSectionTitle(@Nullable String kraSectionTitle);
  public String getKraSectionTitle() { return mKraSectionTitle; }

  public abstract void setKraDetails(@Nullable ReviewKeyResultAreaDetails kraDetails);
  public ReviewKeyResultAreaDetails getKraDetails() { return mKraDetails; }

  public abstract void setLabels(@Nullable Labels labels);
  public Labels getLabels() { return mLabels; }

  public abstract void setGoalFieldIndividual(@Nullable GoalFieldIndividual goalFieldIndividual);
  public GoalFieldIndividual getGoalFieldIndividual() { return mGoalFieldIndividual; }
}

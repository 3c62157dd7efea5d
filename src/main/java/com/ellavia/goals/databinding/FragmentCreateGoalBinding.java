package com.ellavia.goals.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.goals.creategoal.CreateGoalVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Holds the create goal screen views that callers use directly, and the bound CreateGoalVm.
 */
public abstract class FragmentCreateGoalBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final EllaViaInputTextField2 descriptionInput;

  public final AppCompatTextView firstLabelText;

  public final RecyclerView goalList;

  public final VeilRecyclerFrameView loadingVeil;

  public final RecyclerView competencyList;

  public final EllaViaInputTextField2 targetInput;

  public final TabLayout tabLayout;

  public final RecyclerView templateList;

  public final AppCompatTextView titleText;

  public final EllaViaInputTextField2 titleInput;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView thirdLabelText;

  public final AppCompatTextView secondLabelText;

  public final ConstraintLayout rootLayout;

  @Bindable
  public CreateGoalVm mViewModel;

  /**
   * Parameters follow the layout's slot order and fields are assigned by name, so reordering
   * parameters changes which view lands in which field unless every caller changes too.
   */
  public FragmentCreateGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout toolbarLayout, ConstraintLayout rootLayout,
                                   EllaViaInputTextField2 titleInput, EllaViaInputTextField2 descriptionInput,
                                   EllaViaInputTextField2 targetInput, AppCompatTextView subtitleHint,
                                   VeilRecyclerFrameView loadingVeil, View divider,
                                   AppCompatImageView backImage, AppCompatTextView titleText,
                                   ConstraintLayout contentLayout, AppCompatTextView subtitleText,
                                   AppCompatTextView footerText, RecyclerView competencyList,
                                   RecyclerView templateList, RecyclerView goalList, TabLayout tabLayout,
                                   ConstraintLayout buttonsLayout, MaterialCardView cardView,
                                   AppCompatTextView firstLabelText, AppCompatTextView secondLabelText,
                                   AppCompatTextView thirdLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.descriptionInput = descriptionInput;
    this.firstLabelText = firstLabelText;
    this.goalList = goalList;
    this.loadingVeil = loadingVeil;
    this.competencyList = competencyList;
    this.targetInput = targetInput;
    this.tabLayout = tabLayout;
    this.templateList = templateList;
    this.titleText = titleText;
    this.titleInput = titleInput;
    this.subtitleText = subtitleText;
    this.thirdLabelText = thirdLabelText;
    this.secondLabelText = secondLabelText;
    this.rootLayout = rootLayout;
  }

  /**
   * The other Impl setters here store the model, set a dirty flag, notify the variable id and
   * request a rebind.
   */
  public abstract void setViewModel(CreateGoalVm viewModel);
}

package com.ellavia.team.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.team.TeamsVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Abstract binding for the team fragment layout. The subclass supplies the views and binds mVm.
 */
public abstract class FragmentTeamBinding extends ViewDataBinding {
  public final CardView cardContainer;

  public final AppCompatTextView headerText;

  public final ContentLoadingProgressBar progressBar;

  public final VeilRecyclerFrameView shiftsList;

  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  public final TabLayout tvTabLayout;

  public final AppCompatTextView textView;

  public final VeilRecyclerFrameView veilItemList;

  @Bindable
  public TeamsVm mVm;

  /**
   * headerWrapper, headerhelp and tvCounter are accepted but not kept as fields, so they cannot be
   * reached through this binding.
   */
  public FragmentTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, AppCompatTextView headerText, ConstraintLayout headerWrapper,
      AppCompatImageView headerhelp, ContentLoadingProgressBar progressBar,
      VeilRecyclerFrameView shiftsList, VerticalSwipeRefreshLayout swipeRefreshLayout,
      AppCompatTextView tvCounter, TabLayout tvTabLayout, AppCompatTextView textView,
      VeilRecyclerFrameView veilItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.headerText = headerText;
    this.progressBar = progressBar;
    this.shiftsList = shiftsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTabLayout = tvTabLayout;
    this.textView = textView;
    this.veilItemList = veilItemList;
  }

  public abstract void setVm(TeamsVm vm);
}

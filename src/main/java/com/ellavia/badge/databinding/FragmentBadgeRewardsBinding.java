/*
 * Abstract data-binding holder for the badge rewards screen. It exposes the header, two tab
 * layouts, two recycler lists, empty-state, summary and footer views, the swipe-refresh container
 * and two included progress bindings, plus the BadgeRewardsVm bound to them. A concrete subclass
 * inflates the layout, passes the views in constructor order and implements setVm, which must
 * store the model in mVm so that getVm can return it.
 */
package com.ellavia.badge.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.badge.BadgeRewardsVm;
import com.ellavia.essentials.databinding.ItemBottomProgressBinding;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;

public abstract class FragmentBadgeRewardsBinding extends ViewDataBinding {
  public final AppCompatImageView backImage;

  public final ConstraintLayout headerLayout;

  public final AppCompatTextView titleText;

  public final RecyclerView rewardsRecyclerView;

  /**
   * Included layouts are exposed as their own bindings rather than as views, so code reaches the
   * progress views through topProgress and bottomProgress.
   */
  public final ItemBottomProgressBinding topProgress;

  public final ItemBottomProgressBinding bottomProgress;

  public final View topSeparator;

  public final View bottomSeparator;

  public final AppCompatImageView filterIcon;

  public final TabLayout tabLayout;

  public final AppCompatTextView emptyText;

  public final AppCompatImageView infoIcon;

  public final TabLayout secondTabLayout;

  public final AppCompatTextView summaryText;

  public final AppCompatTextView valueText;

  public final RecyclerView secondRecyclerView;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView footerText;

  public final ConstraintLayout contentLayout;

  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  public BadgeRewardsVm mVm;

  /**
   * Many arguments share a type, such as the text views and the constraint layouts, so a swapped
   * argument still compiles. Callers must keep the order of this parameter list exactly.
   */
  public FragmentBadgeRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage,
      ConstraintLayout headerLayout,
      AppCompatTextView titleText,
      RecyclerView rewardsRecyclerView,
      ItemBottomProgressBinding topProgress,
      ItemBottomProgressBinding bottomProgress,
      CardView summaryCard,
      ConstraintLayout summaryContainer,
      AppCompatTextView emptyStateText, View topSeparator,
      View bottomSeparator, AppCompatTextView rewardsTitleText,
      AppCompatImageView filterIcon,
      AppCompatTextView secondaryTitleText,
      TabLayout tabLayout,
      AppCompatTextView emptyText,
      ConstraintLayout emptyStateLayout,
      AppCompatImageView infoIcon,
      TabLayout secondTabLayout,
      AppCompatTextView summaryText,
      AppCompatTextView valueText,
      RecyclerView secondRecyclerView,
      ConstraintLayout footerLayout,
      AppCompatTextView footerText,
      ConstraintLayout contentLayout,
      VerticalSwipeRefreshLayout swipeRefreshLayout,
      ConstraintLayout bottomLayout,
      AppCompatTextView bottomText) {
    // _localFieldCount sizes the base class's table of observed sources before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.rewardsRecyclerView = rewardsRecyclerView;
    this.topProgress = topProgress;
    this.bottomProgress = bottomProgress;
    this.topSeparator = topSeparator;
    this.bottomSeparator = bottomSeparator;
    this.filterIcon = filterIcon;
    this.tabLayout = tabLayout;
    this.emptyText = emptyText;
    this.infoIcon = infoIcon;
    this.secondTabLayout = secondTabLayout;
    this.summaryText = summaryText;
    this.valueText = valueText;
    this.secondRecyclerView = secondRecyclerView;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * getVm returns whatever an implementation of this method last stored in mVm.
   */
  public abstract void setVm(BadgeRewardsVm vm);
  public BadgeRewardsVm getVm() { return mVm; }
}

/*
 * Holds typed references to the performance screen's views and its bindable PerformanceVm, so a
 * concrete subclass can bind them without looking views up by id. The views arrive once through
 * the constructor and stay fixed in final fields. The view model is the only mutable state: a
 * subclass writes it through its setViewModel implementation, and getViewModel reads it back.
 */
package com.ellavia.performance.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.tableviewnew.EllaViaTableView;
import com.ellavia.performance.PerformanceVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentPerformanceBinding extends ViewDataBinding {
  public final EllaViaButton actionButton;

  public final AppCompatImageView avatarImage;

  public final VeilRecyclerFrameView loadingView;

  public final AppCompatTextView statusText;

  public final EllaViaTableView summaryTable;

  public final AppCompatTextView summaryText;

  public final AppCompatTextView subtitleText;

  public final EllaViaTableView tableView;

  public final AppCompatTextView titleText;

  public final TabLayout firstTabs;

  public final TabLayout secondTabs;

  public final TabLayout thirdTabs;

  @Bindable
  public PerformanceVm mViewModel;

  /**
   * Subclasses pass the views by position in the order listed here, which differs from the field
   * order above. Reordering the parameters would still compile but would wire the wrong views, for
   * example among the three TabLayouts.
   */
  public FragmentPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, AppCompatTextView titleText, EllaViaButton actionButton,
      AppCompatTextView subtitleText, ConstraintLayout infoLayout, AppCompatTextView statusText,
      ConstraintLayout tableLayout, VeilRecyclerFrameView loadingView, EllaViaTableView tableView,
      TabLayout firstTabs, TabLayout secondTabs, TabLayout thirdTabs, ConstraintLayout headerLayout,
      AppCompatTextView summaryLabel, EllaViaTableView summaryTable, AppCompatTextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.loadingView = loadingView;
    this.tableView = tableView;
    this.firstTabs = firstTabs;
    this.secondTabs = secondTabs;
    this.thirdTabs = thirdTabs;
    this.summaryTable = summaryTable;
    this.summaryText = summaryText;
  }

  public abstract void setViewModel(PerformanceVm viewModel);
  public PerformanceVm getViewModel() { return mViewModel; }
}

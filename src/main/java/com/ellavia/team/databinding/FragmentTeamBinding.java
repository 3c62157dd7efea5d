/*
 * Declares the typed views and the bindable TeamsVm for the team screen's binding, and leaves
 * setVm to a subclass. Eight views come in through the constructor and are kept. headerWrapper,
 * headerhelp and tvCounter are accepted but not stored. Five more views are looked up by id under
 * the root and typed only as View, so callers must cast them.
 */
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

public abstract class FragmentTeamBinding extends ViewDataBinding {
  public final CardView selectionCard;

  public final AppCompatTextView headerText;

  public final ContentLoadingProgressBar progressBar;

  public final VeilRecyclerFrameView directItemsList;

  public final VerticalSwipeRefreshLayout teamTabContent;

  public final TabLayout tabLayout;

  public final AppCompatTextView selectedCountText;

  public final VeilRecyclerFrameView widgetsList;

  // the views that the team screen switches and no binding expression names, found by id
  public final View btnSeeWidget1;

  public final View constraintTeamAnnouncement;

  public final View progressBarWidget;

  public final View shimmerList;

  public final View action;

  @Bindable
  public TeamsVm mVm;

  public FragmentTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView selectionCard, AppCompatTextView headerText, ConstraintLayout headerWrapper,
      AppCompatImageView headerhelp, ContentLoadingProgressBar progressBar,
      VeilRecyclerFrameView directItemsList, VerticalSwipeRefreshLayout teamTabContent,
      AppCompatTextView tvCounter, TabLayout tabLayout, AppCompatTextView selectedCountText,
      VeilRecyclerFrameView widgetsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionCard = selectionCard;
    this.headerText = headerText;
    this.progressBar = progressBar;
    this.directItemsList = directItemsList;
    this.teamTabContent = teamTabContent;
    this.tabLayout = tabLayout;
    this.selectedCountText = selectedCountText;
    this.widgetsList = widgetsList;
    // findViewById returns null when the root has no view with that id, so any of these five
    // fields may be null.
    this.btnSeeWidget1 = _root.findViewById(com.ellavia.android.R.id.btnSeeWidget1);
    this.constraintTeamAnnouncement = _root.findViewById(com.ellavia.android.R.id.constraintTeamAnnouncement);
    this.progressBarWidget = _root.findViewById(com.ellavia.android.R.id.progressBarWidget);
    this.shimmerList = _root.findViewById(com.ellavia.android.R.id.shimmerList);
    this.action = _root.findViewById(com.ellavia.android.R.id.action);
  }

  public abstract void setVm(TeamsVm vm);

    /**
     * Returns whatever the subclass's setVm last stored, or null before the first call.
     */
    public TeamsVm getVm() {
        return mVm;
    }
}

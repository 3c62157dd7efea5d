/*
 * Holds final references to the views of one inflated layout: two image icons, an
 * EllaViaEmptyView, an EllaViaButton, a RecyclerView, a NestedScrollView, a ConstraintLayout and
 * four text views. A subclass resolves the views and passes them in through the constructor, which
 * forwards the component, root and observable slot count to ViewDataBinding.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaEmptyView;

public abstract class FragmentBreakupDetailsBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatImageView backIcon;

  public final androidx.appcompat.widget.AppCompatImageView icon;

  public final com.ellavia.essentials.widget.EllaViaEmptyView emptyView;

  public final com.ellavia.essentials.widget.EllaViaButton actionButton;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final androidx.core.widget.NestedScrollView scrollView;

  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  public final androidx.appcompat.widget.AppCompatTextView countText;

  public final androidx.appcompat.widget.AppCompatTextView dateText;

  /**
   * Views are matched to fields by position, so a subclass that swaps two arguments of the same
   * type, such as titleText and subtitleText, compiles but binds the wrong view.
   */
  public FragmentBreakupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatImageView icon, ConstraintLayout containerLayout,
      EllaViaEmptyView emptyView, AppCompatImageView imageView,
      EllaViaButton actionButton, RecyclerView recyclerView, NestedScrollView scrollView,
      ConstraintLayout layout, AppCompatTextView headerText, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView countLabel, AppCompatTextView countText,
      AppCompatTextView dateLabel, AppCompatTextView extraText, AppCompatTextView dateText) {
    // The slot count is passed on unchanged and sizes the set of observable slots the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set once here, so an instance stays tied to one view tree.
    this.backIcon = backIcon;
    this.icon = icon;
    this.emptyView = emptyView;
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.layout = layout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.dateText = dateText;
  }
}

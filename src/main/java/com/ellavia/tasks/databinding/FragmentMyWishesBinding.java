/*
 * Gives the my wishes screen final view references and a MyWishViewModel slot. A concrete subclass
 * supplies the four views and implements setViewModel to receive the view model.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.tasks.wishpackage.MyWishViewModel;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Binding for the my wishes screen, holding the thanks-to-all button, the empty view, the total
 * label and the list.
 */
public abstract class FragmentMyWishesBinding extends ViewDataBinding {
  public final AppCompatTextView allThanks;

  public final AppCompatTextView emptyView;

  public final AppCompatTextView totalText;

  public final VeilRecyclerFrameView wishesList;

  @Bindable
  public MyWishViewModel mViewModel;

  public FragmentMyWishesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView allThanks, AppCompatTextView emptyView, AppCompatTextView totalText,
      VeilRecyclerFrameView wishesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allThanks = allThanks;
    this.emptyView = emptyView;
    this.totalText = totalText;
    this.wishesList = wishesList;
  }

  public abstract void setViewModel(MyWishViewModel viewModel);
}

/*
 * Backs the asset acknowledgement screen by exposing the list view, the heading text and the
 * bindable view model. The subclass feeds the view model's content items into the list.
 */
package com.ellavia.acknowledgement.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.acknowledgement.asset.AckAssetVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentAssetAcknowledgeBinding extends ViewDataBinding {
  public final VeilRecyclerFrameView listView;

  public final AppCompatTextView headingText;

  @Bindable
  public AckAssetVm mViewModel;

  /**
   * The heading argument is stored in the headingText field.
   */
  public FragmentAssetAcknowledgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VeilRecyclerFrameView listView, AppCompatTextView heading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.headingText = heading;
  }

  public abstract void setViewModel(AckAssetVm viewModel);
}

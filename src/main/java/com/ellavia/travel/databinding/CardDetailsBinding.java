package com.ellavia.travel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.travel.approval.ZalbeNiaVm;

/**
 * Base binding for a list of cards. It exposes the container and recycler view and is bound to
 * ZalbeNiaVm.
 */
public abstract class CardDetailsBinding extends ViewDataBinding {

  public final LinearLayout listContainer;

  public final RecyclerView recyclerView;

  @Bindable
  public ZalbeNiaVm mViewModel;

  public CardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View progress, View view7, LinearLayout listContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(ZalbeNiaVm viewModel);

  public ZalbeNiaVm getViewModel() {
      return mViewModel;
  }
}

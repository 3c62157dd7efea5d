/*
 * Declares the asset request screen's binding: a description input, an included request header
 * binding, the assets list, and the view model whose setter the subclass implements. The card
 * views, the radio group and the two titles are accepted by the constructor but not kept as
 * fields.
 */
package com.ellavia.asset.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.asset.request.RequestAssetVm;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.handbook.databinding.RequestHeaderBinding;

public abstract class FragmentRequestAssetBinding extends ViewDataBinding {

  public final EllaViaInputTextField2 descriptionField;

  public final RequestHeaderBinding headerBinding;

  public final RecyclerView assetsList;

  /**
   * Read by the subclass's binding pass. Assign it through setViewModel so that a rebind is
   * requested.
   */
  @Bindable
  public RequestAssetVm mViewModel;

  public FragmentRequestAssetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaInputTextField2 descriptionField,
      RequestHeaderBinding headerBinding, MaterialCardView jobDetailCardView,
      MaterialCardView materialCardView, RecyclerView assetsList,
      EllaViaRadioGroup rgExpenseType, AppCompatTextView title, AppCompatTextView title1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionField = descriptionField;
    this.headerBinding = headerBinding;
    this.assetsList = assetsList;
  }

  public abstract void setViewModel(RequestAssetVm viewModel);

  public RequestAssetVm getViewModel() {
      return mViewModel;
  }
}

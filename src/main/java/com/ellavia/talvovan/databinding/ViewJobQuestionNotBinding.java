/*
 * Holds a RecyclerView and the TalvoVanDetailVm it is bound against. A concrete subclass passes in
 * the inflated views and implements setVm.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.talvovan.detail.TalvoVanDetailVm;

/**
 * Abstract binding whose only exposed view is recyclerView, with TalvoVanDetailVm as its
 * variable.
 */
public abstract class ViewJobQuestionNotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public TalvoVanDetailVm mVm;

  /**
   * Arguments must come from the subclass in this order. The three AppCompatTextView parameters
   * share a type, so swapping them would go unnoticed at compile time.
   */
  public ViewJobQuestionNotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView infoText, AppCompatTextView infoText1,
      AppCompatTextView infoText2, MaterialCardView materialCardView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable TalvoVanDetailVm vm);
}

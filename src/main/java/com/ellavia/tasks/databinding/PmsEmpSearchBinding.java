/*
 * Declares the two views and the vm field that the employee search layout's binding exposes;
 * PmsEmpSearchBindingImpl fills them and does the binding work.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.tasks.action.PmsEmpSearchVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class PmsEmpSearchBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final VeilRecyclerFrameView searchResults;

  /**
   * Written by setVm in the implementation, which also sets a dirty bit and requests a rebind.
   * Assigning this field directly skips both.
   */
  @Bindable
  public PmsEmpSearchVm vm;

  /**
   * Receives every mapped view but keeps only searchInput and searchResults as fields; the
   * guidelines, the card and the hint text view are dropped.
   */
  public PmsEmpSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, MaterialCardView materialCardSearch,
      AppCompatEditText searchInput, VeilRecyclerFrameView searchResults,
      AppCompatTextView tvSearchHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchResults = searchResults;
  }

  public abstract void setVm(@Nullable PmsEmpSearchVm vm);
}

/*
 * Exposes a dialog's OK button and RecyclerView as final fields over ViewDataBinding. The heading
 * text view is accepted by the constructor but not kept, and no bindable variable is declared.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class DialogFailedRequestsBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaButton btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogFailedRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton btnOk, AppCompatTextView heading, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
  }
}

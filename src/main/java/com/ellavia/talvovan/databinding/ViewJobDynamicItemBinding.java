/*
 * Holds one input field and the TalvoVanDynamicDetail it shows. A concrete subclass passes the
 * field in, implements setDynamicDetail and does the binding.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.inbox.TalvoVanDynamicDetail;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

/**
 * Abstract binding for one dynamic item, with a single EllaViaInputTextField2 and a
 * TalvoVanDynamicDetail variable.
 */
public abstract class ViewJobDynamicItemBinding extends ViewDataBinding {
  @NonNull
  public final EllaViaInputTextField2 inputField;

  @Bindable
  public TalvoVanDynamicDetail mDynamicDetail;

  public ViewJobDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInputTextField2 inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
  }

  public abstract void setDynamicDetail(@Nullable TalvoVanDynamicDetail dynamicDetail);
}

/*
 * Abstract data binding base for a layout holding an EllaVia80GItemView and an
 * EllaViaLendersItemView; the constructor passes binding component, root and field count to
 * ViewDataBinding.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellavia.investment.propose.widgets.EllaVia80GItemView;
import com.ellavia.investment.propose.widgets.EllaViaLendersItemView;

public abstract class ItemsLendersItemBinding extends ViewDataBinding {

  public ItemsLendersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaVia80GItemView itemView, EllaViaLendersItemView lendersItemView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

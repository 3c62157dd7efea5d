/*
 * Concrete binding for the HRA item layout, whose root is the EllaViaHRAItemView. With no
 * variables or observed fields, its only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.investment.propose.widgets.EllaViaHRAItemView;

public class ItemsHraBindingImpl extends ItemsHraBinding {

  public long mDirtyFlags = -1;

  public ItemsHraBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, null));
  }

  private ItemsHraBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With one slot requested, bindings[0] is the root, cast to EllaViaHRAItemView.
    super(bindingComponent, root, 0
        , (EllaViaHRAItemView) bindings[0]
    );
    // The view's tag is cleared once mapBindings has found the view, and setRootTag then records
    // this binding on the root.
    this.hraItemView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        // Any non-zero flag, including the starting -1, means a bind is still owed.
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

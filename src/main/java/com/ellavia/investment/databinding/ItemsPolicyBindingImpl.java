/*
 * Concrete binding for the policy layout, whose root is the EllaViaPremiumLifeInsurancePolicy
 * view. The layout binds no variables, so the binding keeps only a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.investment.propose.widgets.EllaViaPremiumLifeInsurancePolicy;

public class ItemsPolicyBindingImpl extends ItemsPolicyBinding {

  public long mDirtyFlags = -1;

  public ItemsPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single slot without an id map means mapBindings returns just the root, which is cast to
    // the policy view below.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, null));
  }

  private ItemsPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EllaViaPremiumLifeInsurancePolicy) bindings[0]
    );
    this.policyView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Locking on this keeps the flag writes here and in executeBindings from interleaving across
    // threads.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never requests a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

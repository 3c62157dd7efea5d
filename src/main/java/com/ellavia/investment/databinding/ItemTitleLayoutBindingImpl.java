/*
 * Concrete binding for the title layout, whose root view is itself the AppCompatTextView. The
 * layout binds no variables, so a bind pass only clears the dirty flag.
 */
package com.ellavia.investment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTitleLayoutBindingImpl extends ItemTitleLayoutBinding {

  /**
   * Starts with every bit set, so the binding reads as pending until invalidateAll and the first
   * executeBindings have run.
   */
  public long mDirtyFlags = -1;

  public ItemTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot and no id map, so mapBindings fills slot 0 with the root alone.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, null));
  }

  private ItemTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[0]
    );
    this.titleView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first bind, which here only resets mDirtyFlags to
    // 0.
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}

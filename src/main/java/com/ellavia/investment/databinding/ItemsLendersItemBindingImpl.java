/*
 * Concrete binding for the lenders item layout. mapBindings sorts the layout's views into three
 * slots using sViewsWithIds, and the constructor casts each slot to its view type. No variables
 * are bound, so rebinding only sets and clears mDirtyFlags.
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.investment.propose.widgets.EllaVia80GItemView;
import com.ellavia.investment.propose.widgets.EllaViaLendersItemView;

public class ItemsLendersItemBindingImpl extends ItemsLendersItemBinding {

  /**
   * Maps view ids to slots: lendersItemView to 1 and itemView to 2, while slot 0 holds the
   * ConstraintLayout cast in the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lendersItemView, 1);
    sViewsWithIds.put(R.id.itemView, 2);
  }

  public long mDirtyFlags = -1;

  public ItemsLendersItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots cover slot 0 plus the two ids in sViewsWithIds; a smaller count would leave no
    // slot 2 for itemView.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
  }

  private ItemsLendersItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in parameter order: slot 2, the itemView id, becomes the EllaVia80GItemView
    // argument, and slot 1 becomes the EllaViaLendersItemView.
    super(bindingComponent, root, 0
        , (EllaVia80GItemView) bindings[2]
        , (EllaViaLendersItemView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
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

/*
 * Concrete banner dialog binding that locates its views but binds no data to them. The static
 * viewIds table tells mapBindings which slot each view id fills. The private constructor casts
 * those slots to the view types the parent expects, and then invalidateAll marks the binding
 * dirty. executeBindings updates no view and only clears that mark, and onFieldChange always
 * returns false.
 */
package com.ellavia.hpl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.hpl.HplBannerDialogVm;

public class HplBannerDialogBindingImpl extends HplBannerDialogBinding  {

  /**
   * Ids map to slots 1 to 10 of the bindings array. Slot 0 is the root NestedScrollView, which is
   * why mapBindings is asked for 11 slots.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.ivBanner, 1);
    viewIds.put(R.id.tvPredictionDesc, 2);
    viewIds.put(R.id.predictWin, 3);
    viewIds.put(R.id.tvIntroduceText, 4);
    viewIds.put(R.id.clLinkedIn, 5);
    viewIds.put(R.id.tvLinkedInNote, 6);
    viewIds.put(R.id.btnFollowNow, 7);
    viewIds.put(R.id.disclaimer, 8);
    viewIds.put(R.id.disclaimerMsg, 9);
    viewIds.put(R.id.knowMore, 10);
  }

  public HplBannerDialogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIds));
  }
  private HplBannerDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatButton) bindings[7],
          (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[8],
          (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[1],
          (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3],
          (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6],
          (AppCompatTextView) bindings[2]);
    ((NestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setVm() {
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by the single 0x2 bit.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns true for the viewModel id and false for any other id. A non-null value that is not
    // an HplBannerDialogVm throws ClassCastException.
    if (com.ellavia.domain.BR.viewModel == variableId) {
      HplBannerDialogVm vm = (HplBannerDialogVm) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0L;
    }
  }
}

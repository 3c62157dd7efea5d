/*
 * Binds one Point to the point list item views. setPoint, called directly or through setVariable
 * with BR.item, stores the Point, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings reads and zeroes the flags under the lock, reads
 * receivedGivenBy and points from the Point, and writes them to the two text views; the lock
 * guards mDirtyFlags, which both the setters and the binding pass touch.
 */
package com.ellavia.badge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.Point;

public class ItemPointBindingImpl extends ItemPointBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The image and badge name views have ids but no expressions; they take slots 3 and 4, after
    // the root card in slot 0 and the bound text views in slots 1 and 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_points, 3);
    sViewsWithIds.put(R.id.badgeName, 4);
  }

  public ItemPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the superclass parameter order; slot 0 is the CardView root, which is
    // also kept as cvRoot.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (me.grantland.widget.AutofitTextView) bindings[1]
        );
    this.tvReceivedGivenBy.setTag(null);
    this.cvRoot.setTag(null);
    this.tvPointValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 also clears the all-ones starting value, and the 0x3 mask in executeBindings
      // still makes this a full bind.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.ellavia.domain.BR.item == variableId) {
      setPoint((com.ellavia.domain.model.more.Point) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPoint(@Nullable Point Point) {
    this.mPoint = Point;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.item);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are read and zeroed under the lock, a setPoint that races with binding
      // leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String pointReceivedGivenBy = null;
    java.lang.String pointPointsJavaLangString = null;
    int pointPoints = 0;
    com.ellavia.domain.model.more.Point point = mPoint;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null Point leaves receivedGivenBy null and points 0, so the views get empty text and
        // "0".
        if (point != null) {
          // read point.receivedGivenBy
          pointReceivedGivenBy = point.getReceivedGivenBy();
          // read point.points
          pointPoints = point.getPoints();
        }


        // read String.valueOf(point.getPoints())
        pointPointsJavaLangString = java.lang.String.valueOf(pointPoints);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceivedGivenBy, pointReceivedGivenBy);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointValue, pointPointsJavaLangString);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): point
      flag 1 (0x2L): null
    flag mapping end*/
}

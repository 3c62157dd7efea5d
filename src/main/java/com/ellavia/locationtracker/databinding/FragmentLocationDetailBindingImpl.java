/*
 * Concrete binding for the location detail layout. The public constructor maps the inflated tree
 * into a 39-slot array using sViewsWithIds, then hands the slots to the base constructor by
 * position. There are no binding expressions: setVariable accepts only the viewModel id,
 * onFieldChange ignores every change, and executeBindings just clears mDirtyFlags.
 */
package com.ellavia.locationtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.locationtracker.ui.detail.LocationDetailViewModel;

public class FragmentLocationDetailBindingImpl extends FragmentLocationDetailBinding {

  /**
   * Maps view id to slot index. Slot 0 is the root, which has no entry here, and slots 1 to 38 are
   * the views with ids.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ellavia.android.R.id.backIcon, 1);
    // This one id comes from com.ellavia.domain.R; all the others come from com.ellavia.android.R.
    sViewsWithIds.put(com.ellavia.domain.R.id.title, 2);
    sViewsWithIds.put(com.ellavia.android.R.id.share_button, 3);
    sViewsWithIds.put(com.ellavia.android.R.id.mapLayout, 4);
    sViewsWithIds.put(com.ellavia.android.R.id.completeBottom, 5);
    sViewsWithIds.put(com.ellavia.android.R.id.tripSummaryData, 6);
    sViewsWithIds.put(com.ellavia.android.R.id.tvStatus, 7);
    sViewsWithIds.put(com.ellavia.android.R.id.llStartTime, 8);
    sViewsWithIds.put(com.ellavia.android.R.id.startTime, 9);
    sViewsWithIds.put(com.ellavia.android.R.id.tvStartTime, 10);
    sViewsWithIds.put(com.ellavia.android.R.id.llEndTime, 11);
    sViewsWithIds.put(com.ellavia.android.R.id.endTime, 12);
    sViewsWithIds.put(com.ellavia.android.R.id.tvEndTime, 13);
    sViewsWithIds.put(com.ellavia.android.R.id.llStartCoordinates, 14);
    sViewsWithIds.put(com.ellavia.android.R.id.startingCoordinates, 15);
    sViewsWithIds.put(com.ellavia.android.R.id.startingCoordinatesValue, 16);
    sViewsWithIds.put(com.ellavia.android.R.id.llEndCoordinates, 17);
    sViewsWithIds.put(com.ellavia.android.R.id.endCoordinates, 18);
    sViewsWithIds.put(com.ellavia.android.R.id.endCoordinatesValue, 19);
    sViewsWithIds.put(com.ellavia.android.R.id.llTimeTaken, 20);
    sViewsWithIds.put(com.ellavia.android.R.id.timeTaken, 21);
    sViewsWithIds.put(com.ellavia.android.R.id.tvTimeTaken, 22);
    sViewsWithIds.put(com.ellavia.android.R.id.llDistance, 23);
    sViewsWithIds.put(com.ellavia.android.R.id.distance, 24);
    sViewsWithIds.put(com.ellavia.android.R.id.tvDistance, 25);
    sViewsWithIds.put(com.ellavia.android.R.id.saperator, 26);
    sViewsWithIds.put(com.ellavia.android.R.id.expenseQuestion, 27);
    sViewsWithIds.put(com.ellavia.android.R.id.radioGroupLD, 28);
    sViewsWithIds.put(com.ellavia.android.R.id.yes, 29);
    sViewsWithIds.put(com.ellavia.android.R.id.no, 30);
    sViewsWithIds.put(com.ellavia.android.R.id.btnSubmitReceipt, 31);
    sViewsWithIds.put(com.ellavia.android.R.id.bottomLayout, 32);
    sViewsWithIds.put(com.ellavia.android.R.id.startLocation, 33);
    sViewsWithIds.put(com.ellavia.android.R.id.liveNow, 34);
    sViewsWithIds.put(com.ellavia.android.R.id.address, 35);
    sViewsWithIds.put(com.ellavia.android.R.id.tvPurpose, 36);
    sViewsWithIds.put(com.ellavia.android.R.id.visitPurpose, 37);
    sViewsWithIds.put(com.ellavia.android.R.id.startTrip, 38);
  }
  /**
   * Pending-rebind bits: the constructor sets -1 (all bits), invalidateAll replaces that with 0x2,
   * and executeBindings resets it to 0.
   */
  public long mDirtyFlags;

  public FragmentLocationDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 39 slots: the root at index 0 plus the 38 ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
  }

  private FragmentLocationDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the positional parameter of the FragmentLocationDetailBinding
    // constructor: bindings[35] lands in address, bindings[2] in titleView and bindings[29] in
    // yes. The leading 0 is the local field count, which fits onFieldChange observing nothing.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (com.ellavia.essentials.widget.EllaViaButton) bindings[31]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (android.widget.RadioButton) bindings[30]
        , (android.widget.RadioGroup) bindings[28]
        , (android.view.View) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (android.widget.RadioButton) bindings[29]
    );
    this.mDirtyFlags = -1L;
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings return true.
      mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The id is compared with com.ellavia.domain.BR.viewModel, and any other id returns false. A
    // non-null value of another type fails the cast with a ClassCastException, while null passes.
    if (com.ellavia.domain.BR.viewModel == variableId) {
      // The view model is not bound by this layout; the value is only type-checked.
      LocationDetailViewModel viewModel = (LocationDetailViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is never a change
    // to act on.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only clears the dirty bits; no view is written here.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Fills a pending-request row's date, month, type and remark text views from a PendingRequest.
 * setPendingRequest, called directly or through setVariable with the item id, stores the request,
 * marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2. executeBindings then
 * clears the bits and copies the four strings onto the labels. No LiveData or observable field is
 * watched, so a change inside a request that is already set shows only after it is set again or
 * the binding is invalidated.
 */
package com.ellavia.leave.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.request.PendingRequest;

public class ItemPendingRequestBindingImpl extends ItemPendingRequestBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These id-only views take slots 5 to 8. Slots 1 to 4 are the four bound text views and slot 0
    // is the row root.
    sViewsWithIds.put(R.id.subtitle, 5);
    sViewsWithIds.put(R.id.cl_day, 6);
    sViewsWithIds.put(R.id.border_post, 7);
    sViewsWithIds.put(R.id.cl_details, 8);
  }

  public long dirtyFlags;

  public ItemPendingRequestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ItemPendingRequestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Zero observed fields, matching onFieldChange, which always returns false.
    super(bindingComponent, root, 0
        , (View) bindings[7], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[8],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
    this.dirtyFlags = -1L;
    final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    this.dateLabel.setTag(null);
    this.monthLabel.setTag(null);
    this.typeLabel.setTag(null);
    this.remarkLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh bit. Both it and 0x1 fall in the 0x3 mask, so either one rewrites
      // every label.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout variable is item here, though the field is pendingRequest. Any other id returns
    // false.
    if (com.ellavia.domain.BR.item == variableId) {
      setPendingRequest((PendingRequest) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPendingRequest(@Nullable PendingRequest pendingRequest) {
    this.pendingRequest = pendingRequest;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.item);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String pendingRequestGetDate = null;
    java.lang.String pendingRequestGetMonth = null;
    PendingRequest pendingRequest = this.pendingRequest;
    java.lang.String pendingRequestGetRemark = null;
    java.lang.String pendingRequestGetRequestType = null;

    if ((dirtyFlags & 0x3L) != 0) {


      // A null request leaves all four strings null, so each label is given null text.
      if (pendingRequest != null) {
        // read pendingRequest.getDate()
        pendingRequestGetDate = pendingRequest.getDate();
        // read pendingRequest.getMonth()
        pendingRequestGetMonth = pendingRequest.getMonth();
        // read pendingRequest.getRemark()
        pendingRequestGetRemark = pendingRequest.getRemark();
        // read pendingRequest.getRequestType()
        pendingRequestGetRequestType = pendingRequest.getRequestType();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // subtitleLabel is not written here. Only the four bound labels are set.
      TextViewBindingAdapter.setText(this.dateLabel, pendingRequestGetDate);
      TextViewBindingAdapter.setText(this.monthLabel, pendingRequestGetMonth);
      TextViewBindingAdapter.setText(this.typeLabel, pendingRequestGetRequestType);
      TextViewBindingAdapter.setText(this.remarkLabel, pendingRequestGetRemark);
    }
  }
}

/*
 * Binds one FeedDetail to the badge profile item views. setVariable with BR.item or setFeedDetail
 * stores the item, sets bit 0x1 in mDirtyFlags and requests a rebind, and invalidateAll sets bit
 * 0x2 to force a full refresh. executeBindings takes and clears the flags under the object's lock,
 * reads each needed property once into locals, derives the two visibility flags and the points
 * text, then writes every value to its view. mDirtyFlags is the state shared between the setters
 * and executeBindings, so each access to it is synchronized.
 */
package com.ellavia.badge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.FeedDetail;

public class ItemBadgeProfilesBindingImpl extends ItemBadgeProfilesBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no expressions; mapBindings puts each at the given slot so the
    // constructor can pass it on, after the bound views in slots 0 to 7.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clHeader, 8);
    sViewsWithIds.put(R.id.tvRewardTitle, 9);
    sViewsWithIds.put(R.id.line, 10);
  }

  /**
   * mapBindings walks the root and returns an array of 11 slots, one for each tagged view and each
   * id listed in sViewsWithIds.
   */
  public ItemBadgeProfilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ItemBadgeProfilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the superclass parameter order; slot 0 is the root layout, which is
    // not passed up and only has its tag cleared below.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[10]
        , (com.ellavia.essentials.widget.EllaViaImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // The views were located through their layout tags; once mapping is done the tags are cleared.
    this.clInfo.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.ivProfile.setTag(null);
    this.tvBadgeFile.setTag(null);
    this.tvDate.setTag(null);
    this.tvEmployeeName.setTag(null);
    this.tvPoints.setTag(null);
    this.tvRemarks.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Makes the first bind cover every view even if no FeedDetail is ever set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2, rather than ORing it in, also clears the all-ones starting value;
      // executeBindings tests the mask 0x3, so this still triggers a full bind.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the all-ones starting value, means a change has not yet been
      // bound.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.item is accepted, so the layout variable item maps to FeedDetail; any other id
    // returns false and changes nothing, and a value of the wrong type throws ClassCastException.
    if (com.ellavia.domain.BR.item == variableId) {
      setFeedDetail((com.ellavia.domain.model.more.FeedDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFeedDetail(@Nullable FeedDetail FeedDetail) {
    // The field is written before the flag is set, so the rebind that the flag schedules reads the
    // new item.
    this.mFeedDetail = FeedDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Several calls before the rebind runs lead to a single bind, because the flag is only ORed in
    // and cleared in executeBindings.
    notifyPropertyChanged(com.ellavia.domain.BR.item);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never causes a rebind here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter that runs during binding leaves its bit
      // set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String feedDetailReceivedGivenBy = null;
    java.lang.String feedDetailEmployeeName = null;
    java.lang.String feedDetailCustomRewardPointJavaLangString = null;
    boolean feedDetailCustomRewardPoint0 = false;
    int feedDetailBadgeUploadedFileNameLength = 0;
    int feedDetailCustomRewardPoint = 0;
    java.lang.String feedDetailDate = null;
    java.lang.String feedDetailRemarks = null;
    java.lang.String feedDetailEmployeeImage = null;
    boolean feedDetailBadgeUploadedFileNameLength0 = false;
    java.lang.String feedDetailBadgeUploadedFileName = null;
    com.ellavia.domain.model.more.FeedDetail feedDetail = mFeedDetail;

    // The mask 0x3 covers both the item bit and the invalidate bit, so either kind of change
    // recomputes every value.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the locals keep their defaults: null strings and 0 points.
        if (feedDetail != null) {
          // read feedDetail.customRewardPoint
          feedDetailCustomRewardPoint = feedDetail.getCustomRewardPoint();
          // read feedDetail.receivedGivenBy
          feedDetailReceivedGivenBy = feedDetail.getReceivedGivenBy();
          // read feedDetail.date
          feedDetailDate = feedDetail.getDate();
          // read feedDetail.remarks
          feedDetailRemarks = feedDetail.getRemarks();
          // read feedDetail.employeeName
          feedDetailEmployeeName = feedDetail.getEmployeeName();
          // read feedDetail.badgeUploadedFileName
          feedDetailBadgeUploadedFileName = feedDetail.getBadgeUploadedFileName();
          // read feedDetail.employeeImage
          feedDetailEmployeeImage = feedDetail.getEmployeeImage();
        }
        // Example: a file name of "a.pdf" gives length 5, so the badge file flag is true; a null
        // or empty name gives 0, so the flag is false.
        feedDetailBadgeUploadedFileNameLength = feedDetailBadgeUploadedFileName != null ? feedDetailBadgeUploadedFileName.length() : 0;


        // read String.valueOf(feedDetail.getCustomRewardPoint())
        feedDetailCustomRewardPointJavaLangString = java.lang.String.valueOf(feedDetailCustomRewardPoint);


        // read (feedDetail.customRewardPoint) > (0)
        feedDetailCustomRewardPoint0 = (feedDetailCustomRewardPoint) > (0);
        // read (feedDetail.badgeUploadedFileName != null ? feedDetail.badgeUploadedFileName.length() : 0) > (0)
        feedDetailBadgeUploadedFileNameLength0 = (feedDetailBadgeUploadedFileNameLength) > (0);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Every bound view is written on each pass, so no value from a previously bound item is left
      // behind.
      com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.clInfo, feedDetailCustomRewardPoint0);
      com.ellavia.essentials.databinding.TextBindingAdapter.bindImageUrlAndName(this.ivProfile, feedDetailEmployeeImage, feedDetailEmployeeName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmployeeName, feedDetailEmployeeName);
      // The remarks and the receivedGivenBy value go to tvRemarks together in one adapter call.
      com.ellavia.essentials.databinding.TextBindingAdapter.bindFullTextWithSpan(this.tvRemarks, feedDetailRemarks, feedDetailReceivedGivenBy);
      // The visibility is set in the same pass as the text, so a missing file name gives both a
      // false flag and null text.
      com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.tvBadgeFile, feedDetailBadgeUploadedFileNameLength0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadgeFile, feedDetailBadgeUploadedFileName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, feedDetailDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, feedDetailCustomRewardPointJavaLangString);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): feedDetail
      flag 1 (0x2L): null
    flag mapping end*/
}

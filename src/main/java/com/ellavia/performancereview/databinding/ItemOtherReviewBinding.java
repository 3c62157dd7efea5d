/*
 * Declares the contract for binding one entry of another reviewer's review: a card with the
 * employee's name and image, rating, remarks, promotion details and a training list. A subclass
 * resolves the views and passes them to the constructor in fixed order, and implements the setter
 * that stores the single bindable item and schedules a rebind. The getter returns the stored field
 * directly, with no bind pass needed.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.domain.model.performancereview.OtherReviewItem;
import com.ellavia.essentials.widget.EllaViaImageView;

/**
 * The fields are the views the row code reaches by name, such as card and downloadIcon; the
 * remaining layout views are not exposed.
 */
public abstract class ItemOtherReviewBinding extends ViewDataBinding {
  public final AppCompatTextView nameView;

  public final EllaViaImageView employeeImage;

  public final AppCompatImageView downloadIcon;

  public final MaterialCardView card;

  public final RecyclerView trainingRecycler;

  public final AppCompatTextView remarksView;

  public final AppCompatTextView designationView;

  public final AppCompatTextView promotionRemarksView;

  public final AppCompatTextView promotionValueView;

  public final AppCompatTextView ratingView;

  public final AppCompatTextView finalRatingScaleView;

  /**
   * The only input: all text, image, list and visibility values are derived from this item inside
   * the subclass's bind pass.
   */
  @Bindable
  public OtherReviewItem mOtherReviewItem;

  /**
   * Eleven views are kept. clHeader, divider, msgView, promotionDetails, recognition and the tv
   * labels are accepted and dropped. The order must match the subclass's casts.
   */
  public ItemOtherReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, View divider, AppCompatTextView nameView,
      EllaViaImageView employeeImage, AppCompatImageView downloadIcon, MaterialCardView card,
      ConstraintLayout msgView, ConstraintLayout promotionDetails,
      AppCompatTextView recognition, RecyclerView trainingRecycler, AppCompatTextView remarksView,
      AppCompatTextView tvDesignation, AppCompatTextView designationView,
      AppCompatTextView tvPromotion, AppCompatTextView tvPromotionRemarks,
      AppCompatTextView promotionRemarksView, AppCompatTextView promotionValueView,
      AppCompatTextView ratingView, AppCompatTextView finalRatingScaleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.employeeImage = employeeImage;
    this.downloadIcon = downloadIcon;
    this.card = card;
    this.trainingRecycler = trainingRecycler;
    this.remarksView = remarksView;
    this.designationView = designationView;
    this.promotionRemarksView = promotionRemarksView;
    this.promotionValueView = promotionValueView;
    this.ratingView = ratingView;
    this.finalRatingScaleView = finalRatingScaleView;
  }

  /**
   * The subclass implementation stores the item, marks its dirty bit, notifies the item property
   * id and requests a rebind.
   */
  public abstract void setOtherReviewItem(OtherReviewItem otherReviewItem);
  public OtherReviewItem getOtherReviewItem() { return mOtherReviewItem; }
}

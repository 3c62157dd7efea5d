/*
 * Declares the views of an initiative card that its binding writes to or that callers reach, plus
 * the bound InitiativeItem. The constructor hands the binding component, root view and count of
 * observed fields to ViewDataBinding and assigns each kept view once, so every field is final and
 * set before use. setInitiativeItem is abstract; ItemInitiativeBindingImpl implements it by
 * storing the item, marking it dirty and requesting a rebind, and the views only change on the
 * next executeBindings pass.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.more.galvotro.InitiativeItem;

public abstract class ItemInitiativeBinding extends ViewDataBinding {
  public final ConstraintLayout clComment;

  public final ConstraintLayout clNotifications;

  public final MaterialCardView cardInitiative;

  public final AppCompatTextView tvCommentsCount;

  public final AppCompatTextView tvPercentage;

  /**
   * btnComplete and btnFeedback change visibility and enabled state according to the item's
   * requestId and feedback flags in ItemInitiativeBindingImpl.
   */
  public final EllaViaButton btnComplete;

  public final EllaViaButton btnFeedback;

  /**
   * No binding expression in ItemInitiativeBindingImpl writes to this RecyclerView; any content
   * must be supplied by code holding the binding.
   */
  public final RecyclerView rvSeekbarDivider;

  public final AppCompatSeekBar seekBarProgress;

  public final AppCompatTextView tvAssignedTo;

  public final AppCompatTextView tvCompletedOn;

  public final AppCompatTextView tvCreatedBy;

  public final AppCompatTextView tvCreatedOn;

  public final AppCompatTextView tvDueDate;

  public final AppCompatTextView tvInitiativeType;

  public final AppCompatTextView tvDetails;

  public final AppCompatTextView tvLinkedKpi;

  public final AppCompatTextView tvLinkedKpiValue;

  public final AppCompatTextView tvCompletion;

  public final AppCompatTextView tvViewActivityLog;

  public final AppCompatTextView tvFeedbackAction;

  /**
   * Current item, read by executeBindings. While it is null, the views receive null texts and the
   * requestId 0 defaults.
   */
  @Bindable
  public InitiativeItem mInitiativeItem;

  /**
   * The view arguments are positional and must arrive in this exact order, matching the casts in
   * ItemInitiativeBindingImpl; a swap would put a view into the wrong field or fail a cast. The
   * label and container views among them are received but not kept as fields.
   */
  public ItemInitiativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAssignedTo, ConstraintLayout clComment, ConstraintLayout clNotifications,
      ConstraintLayout clCreatedOn, ConstraintLayout clDueDate, ConstraintLayout clInitiativeType,
      LinearLayoutCompat clInitiatives, MaterialCardView cardInitiative, LinearLayoutCompat clLinkedKpi,
      ConstraintLayout clMain, AppCompatTextView tvCommentsCount, AppCompatTextView tvPercentage,
      EllaViaButton btnComplete, EllaViaButton btnFeedback, AppCompatImageView ivComment,
      RecyclerView rvSeekbarDivider, AppCompatSeekBar seekBarProgress, ConstraintLayout topLayout,
      AppCompatTextView tvAssignedToLabel, AppCompatTextView tvAssignedTo,
      AppCompatTextView tvCompletedOnLabel, AppCompatTextView tvCompletedOn,
      AppCompatTextView tvCompletionLabel, AppCompatTextView tvCreatedByLabel,
      AppCompatTextView tvCreatedBy, AppCompatTextView tvCreatedOnLabel,
      AppCompatTextView tvCreatedOn, AppCompatTextView tvDetailsLabel,
      AppCompatTextView tvDueDateLabel, AppCompatTextView tvDueDate,
      AppCompatTextView tvInitiativeTypeLabel, AppCompatTextView tvInitiativeType,
      AppCompatTextView tvInitiativesLabel, AppCompatTextView tvDetails,
      AppCompatTextView tvLinkedKpi, AppCompatTextView tvLinkedKpiValue,
      AppCompatTextView tvCompletion, AppCompatTextView tvViewActivityLog,
      AppCompatTextView tvFeedbackAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clComment = clComment;
    this.clNotifications = clNotifications;
    this.cardInitiative = cardInitiative;
    this.tvCommentsCount = tvCommentsCount;
    this.tvPercentage = tvPercentage;
    this.btnComplete = btnComplete;
    this.btnFeedback = btnFeedback;
    this.rvSeekbarDivider = rvSeekbarDivider;
    this.seekBarProgress = seekBarProgress;
    this.tvAssignedTo = tvAssignedTo;
    this.tvCompletedOn = tvCompletedOn;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCreatedOn = tvCreatedOn;
    this.tvDueDate = tvDueDate;
    this.tvInitiativeType = tvInitiativeType;
    this.tvDetails = tvDetails;
    this.tvLinkedKpi = tvLinkedKpi;
    this.tvLinkedKpiValue = tvLinkedKpiValue;
    this.tvCompletion = tvCompletion;
    this.tvViewActivityLog = tvViewActivityLog;
    this.tvFeedbackAction = tvFeedbackAction;
  }

  /**
   * Implementations store the item and schedule a rebind, so the card reflects it after the next
   * binding pass rather than immediately.
   */
  public abstract void setInitiativeItem(InitiativeItem initiativeItem);
}

/*
 * Abstract binding for a clearance checklist card: it holds the bound ClearanceItem.InfoItem and
 * final references to the views that a subclass updates, each set once in the constructor.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaPlayerView;
import com.ellavia.inbox.model.ClearanceItem;

public abstract class ItemFinalClearanceChecklistBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings; setInfoItem replaces it and schedules a rebind.
   */
  @Bindable
  public ClearanceItem.InfoItem mInfoItem;

  public final AppCompatTextView dateText;

  public final AppCompatTextView imageNameText;

  public final AppCompatTextView infoText;

  public final AppCompatTextView nameText;

  public final EllaViaPlayerView playerView;

  public final AppCompatTextView taskBox;

  public final AppCompatTextView taskNameText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView uploadButton;

  public final ConstraintLayout uploadContainer;

  /**
   * The constructor takes sixteen views but keeps ten as fields; card1, important, recoveryAmount,
   * texts, tvName and uploadFile are only accepted.
   */
  public ItemFinalClearanceChecklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView nameText, AppCompatTextView titleText,
      ConstraintLayout card1, ConstraintLayout uploadContainer, AppCompatTextView taskNameText,
      AppCompatTextView imageNameText, AppCompatTextView important, AppCompatTextView infoText,
      AppCompatTextView dateText, LinearLayoutCompat recoveryAmount, AppCompatTextView taskBox,
      AppCompatTextView uploadButton, ConstraintLayout texts, AppCompatTextView tvName,
      AppCompatTextView uploadFile, EllaViaPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.titleText = titleText;
    this.uploadContainer = uploadContainer;
    this.taskNameText = taskNameText;
    this.imageNameText = imageNameText;
    this.infoText = infoText;
    this.dateText = dateText;
    this.taskBox = taskBox;
    this.uploadButton = uploadButton;
    this.playerView = playerView;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind so the views follow it.
   */
  public abstract void setInfoItem(ClearanceItem.InfoItem infoItem);
}

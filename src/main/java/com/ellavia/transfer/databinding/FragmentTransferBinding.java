/*
 * Abstract binding for the transfer screen layout. It holds a TransferVm as the bindable viewModel
 * plus final references to the layout's views, among them eleven nested ViewTransferDetailBinding
 * rows. The constructor takes the views positionally and passes the binding component, root and
 * local field count to ViewDataBinding before storing the views. The getters at the end expose the
 * same objects under the screen's own names, so one view can be reached through two names, e.g.
 * getApproved and actionButton.
 */
package com.ellavia.transfer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.transfer.TransferVm;

public abstract class FragmentTransferBinding extends ViewDataBinding {
  @Bindable
  public TransferVm viewModel;

  public final AppCompatTextView dateLabel;

  public final AppCompatTextView labelText;

  public final EllaViaButton actionButton;

  public final AppCompatTextView reasonLabel;

  public final ConstraintLayout contentLayout;

  public final EllaViaInputTextField2 remarkInput;

  public final ConstraintLayout clDetails;

  public final ConstraintLayout headerLayout;

  public final AppCompatTextView statusText;

  public final AppCompatTextView subtitleText;

  public final RecyclerView recyclerView;

  public final EllaViaButton cancelButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  /**
   * The eleven detail rows line up with the getters below in alphabetical order of change type:
   * detailFirst is Branch and detailEleventh is SubDepartment. Adding or reordering a row means
   * keeping the constructor, the fields and the getters aligned.
   */
  public final ViewTransferDetailBinding detailFirst;

  public final ViewTransferDetailBinding detailSecond;

  public final ViewTransferDetailBinding detailThird;

  public final ViewTransferDetailBinding detailFourth;

  public final ViewTransferDetailBinding detailFifth;

  public final ViewTransferDetailBinding detailSixth;

  public final ViewTransferDetailBinding detailSeventh;

  public final ViewTransferDetailBinding detailEighth;

  public final ViewTransferDetailBinding detailNinth;

  public final ViewTransferDetailBinding detailTenth;

  public final ViewTransferDetailBinding detailEleventh;

  /**
   * Arguments are matched only by position. Swapping two views of the same type, such as titleText
   * and valueText, would still compile but bind each field to the other view.
   */
  public FragmentTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateLabel, AppCompatTextView labelText, EllaViaButton actionButton,
      AppCompatTextView reasonLabel, ConstraintLayout cardLayout, MaterialCardView detailCard,
      ConstraintLayout contentLayout, EllaViaInputTextField2 remarkInput,
      ConstraintLayout clDetails, View firstView, View secondView,
      ConstraintLayout headerLayout, AppCompatTextView statusText,
      AppCompatTextView subtitleText, AppCompatTextView extraText, RecyclerView recyclerView,
      EllaViaButton cancelButton, AppCompatTextView titleText, AppCompatTextView valueText,
      ViewTransferDetailBinding detailFirst, ViewTransferDetailBinding detailSecond,
      ViewTransferDetailBinding detailThird, ViewTransferDetailBinding detailFourth,
      ViewTransferDetailBinding detailFifth, ViewTransferDetailBinding detailSixth,
      ViewTransferDetailBinding detailSeventh, ViewTransferDetailBinding detailEighth,
      ViewTransferDetailBinding detailNinth, ViewTransferDetailBinding detailTenth,
      ViewTransferDetailBinding detailEleventh) {
    // The superclass is set up first, and only then are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.labelText = labelText;
    this.actionButton = actionButton;
    this.reasonLabel = reasonLabel;
    this.contentLayout = contentLayout;
    this.remarkInput = remarkInput;
    this.clDetails = clDetails;
    this.headerLayout = headerLayout;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.valueText = valueText;
    this.detailFirst = detailFirst;
    this.detailSecond = detailSecond;
    this.detailThird = detailThird;
    this.detailFourth = detailFourth;
    this.detailFifth = detailFifth;
    this.detailSixth = detailSixth;
    this.detailSeventh = detailSeventh;
    this.detailEighth = detailEighth;
    this.detailNinth = detailNinth;
    this.detailTenth = detailTenth;
    this.detailEleventh = detailEleventh;
  }

  // the screen's names for the views above (same views: the date and reason rows by their ids, the
  // submit and cancel buttons, the details' block and each change type's detail row)
  public ConstraintLayout getEtDate() { return headerLayout; }
  /**
   * The reasons block is contentLayout, which is a different object from the reasonLabel text
   * view.
   */
  public ConstraintLayout getClReasons() { return contentLayout; }
  public EllaViaButton getApproved() { return actionButton; }
  /**
   * Anything attached through getReject, such as a click listener, lands on cancelButton.
   */
  public EllaViaButton getReject() { return cancelButton; }
  public ConstraintLayout getDetailView() { return clDetails; }
  /**
   * Each detail getter returns the stored binding itself rather than a copy, so changes made
   * through it show up on the matching detail field.
   */
  public ViewTransferDetailBinding getViewBranch() { return detailFirst; }
  public ViewTransferDetailBinding getViewBusiness() { return detailSecond; }
  public ViewTransferDetailBinding getViewDepartment() { return detailThird; }
  public ViewTransferDetailBinding getViewDesignation() { return detailFourth; }
  public ViewTransferDetailBinding getViewFunctionalManager() { return detailFifth; }
  public ViewTransferDetailBinding getViewGrade() { return detailSixth; }
  public ViewTransferDetailBinding getViewLevel() { return detailSeventh; }
  public ViewTransferDetailBinding getViewRegion() { return detailEighth; }
  public ViewTransferDetailBinding getViewReportingManager() { return detailNinth; }
  public ViewTransferDetailBinding getViewSubBranch() { return detailTenth; }
  public ViewTransferDetailBinding getViewSubDepartment() { return detailEleventh; }
}

package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.inbox.InboxExpenseDetailVm;

/**
 * Holds the views of the inbox expense detail screen and its detail view model. Only the views
 * stored below can be reached from outside. The other views passed to the constructor are accepted
 * and then dropped.
 */
public abstract class FragmentInboxExpenseDetailBinding extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  /**
   * The bottom area is its own nested binding, so its views are reached through this field, not
   * directly.
   */
  public final InboxExpenseBottomViewBinding bottomView;

  public final AppCompatButton actionButton;

  public final ConstraintLayout contentLayout;

  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout headerLayout;

  public final EllaViaInputTextField2 inputField1;

  public final EllaViaInputTextField2 inputField2;

  public final EllaViaInputTextField2 inputField3;

  public final AppCompatTextView titleText;

  public final AppCompatImageView attachmentIcon;

  public final AppCompatImageView statusIcon;

  public final RecyclerView itemsList;

  public final RecyclerView approvalsList;

  public final AppCompatTextView headerText;

  public final View divider;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView5;

  public final AppCompatTextView textView6;

  public final AppCompatTextView textView7;

  public final AppCompatTextView textView8;

  public final AppCompatTextView textView9;

  public final AppCompatTextView textView10;

  public final AppCompatTextView textView11;

  public final AppCompatTextView textView12;

  public final AppCompatTextView textView13;

  public final AppCompatTextView textView14;

  public final AppCompatTextView textView15;

  public final AppCompatTextView textView16;

  public final AppCompatTextView textView17;

  public final AppCompatTextView textView18;

  public final AppCompatTextView textView19;

  public final AppCompatTextView textView20;

  public final AppCompatTextView textView21;

  public final AppCompatTextView textView22;

  public final AppCompatTextView textView23;

  public final AppCompatTextView textView24;

  public final AppCompatTextView textTotal;

  public final AppCompatTextView textView25;

  public final AppCompatTextView textView26;

  public final AppCompatTextView textView27;

  public final AppCompatTextView textView28;

  public final AppCompatTextView textView29;

  public final AppCompatTextView textView30;

  public final AppCompatTextView textView31;

  public final AppCompatTextView textView32;

  public final AppCompatTextView textView33;

  public final AppCompatTextView textView34;

  public final AppCompatTextView textView35;

  public final AppCompatTextView textView36;

  /**
   * Bindable, so a change of view model is announced to observers of the binding.
   */
  @Bindable
  public InboxExpenseDetailVm mVm;

  /**
   * Arguments arrive in a fixed positional order that any subclass call must match. Most share the
   * type AppCompatTextView, so a slip swaps views without a compile error. actionButtonCard,
   * actionButtonText, contentTitle, headerCard, headerCheckboxLayout, headerStatus, layout,
   * reportTitle, scrollView and labelText1 to labelText5 are accepted but not kept.
   */
  public FragmentInboxExpenseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIcon,
      InboxExpenseBottomViewBinding bottomView, AppCompatButton actionButton,
      MaterialCardView actionButtonCard, AppCompatTextView actionButtonText,
      ConstraintLayout content, AppCompatTextView contentTitle, MaterialCardView headerCard,
      ConstraintLayout headerCheckboxLayout, AppCompatCheckBox checkBox,
      ConstraintLayout headerLayout, MaterialCardView headerStatus,
      EllaViaInputTextField2 inputField1, EllaViaInputTextField2 inputField2,
      EllaViaInputTextField2 inputField3, ConstraintLayout layout, AppCompatTextView reportTitle,
      AppCompatTextView titleText, AppCompatImageView attachmentIcon, AppCompatImageView statusIcon,
      NestedScrollView scrollView, RecyclerView itemsList, RecyclerView approvalsList,
      AppCompatTextView headerText, View divider, AppCompatTextView textView1,
      AppCompatTextView labelText1, AppCompatTextView textView2, AppCompatTextView textView3,
      AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6,
      AppCompatTextView labelText2, AppCompatTextView textView7, AppCompatTextView labelText3,
      AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10,
      AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13,
      AppCompatTextView textView14, AppCompatTextView textView15, AppCompatTextView textView16,
      AppCompatTextView textView17, AppCompatTextView textView18, AppCompatTextView textView19,
      AppCompatTextView textView20, AppCompatTextView labelText4, AppCompatTextView textView21,
      AppCompatTextView textView22, AppCompatTextView textView23, AppCompatTextView textView24,
      AppCompatTextView textTotal, AppCompatTextView textView25, AppCompatTextView textView26,
      AppCompatTextView textView27, AppCompatTextView textView28, AppCompatTextView textView29,
      AppCompatTextView textView30, AppCompatTextView textView31, AppCompatTextView textView32,
      AppCompatTextView textView33, AppCompatTextView textView34, AppCompatTextView textView35,
      AppCompatTextView labelText5, AppCompatTextView textView36) {
    // The base must be set up with the root view and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.bottomView = bottomView;
    this.actionButton = actionButton;
    // The parameter named content is stored under the name contentLayout.
    this.contentLayout = content;
    this.checkBox = checkBox;
    this.headerLayout = headerLayout;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.titleText = titleText;
    this.attachmentIcon = attachmentIcon;
    this.statusIcon = statusIcon;
    this.itemsList = itemsList;
    this.approvalsList = approvalsList;
    this.headerText = headerText;
    this.divider = divider;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    // textTotal sits between textView24 and textView25, both in the parameter list and in these
    // assignments. Keep that order when adding views.
    this.textTotal = textTotal;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model leads to rebinding.
   */
  public abstract void setVm(InboxExpenseDetailVm vm);

  public InboxExpenseDetailVm getVm() {
      return mVm;
  }
}

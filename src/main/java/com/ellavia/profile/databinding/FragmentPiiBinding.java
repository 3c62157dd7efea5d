/*
 * Holds the views of a screen that shows an employee's name, e-mail and phone with an agreement
 * checkbox, a comment field and previous and submit buttons, together with the bound SnapshotVm,
 * on top of ViewDataBinding. Of the sixteen views passed to the constructor, eight are kept in
 * public final fields; FragmentPiiBindingImpl supplies them and implements setViewModel.
 */
package com.ellavia.profile.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.profile.snapshot.SnapshotVm;

public abstract class FragmentPiiBinding extends ViewDataBinding {

   public final CheckBox cbAgreement;

   public final EllaViaInputTextField2 commentsEdt;

   public final AppCompatTextView employeeEmail;

   public final EllaViaButton hobPrevious;
   public final EllaViaButton hobSubmit;

   public final AppCompatTextView name;
   public final AppCompatTextView phone;
   public final AppCompatTextView textAgreement;

   @Bindable
   public SnapshotVm mViewModel;

   /**
    * Views are paired with FragmentPiiBindingImpl's arguments only by position, so both orders
    * must stay in step.
    */
   public FragmentPiiBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbAgreement, ConstraintLayout clButtons, EllaViaInputTextField2 commentsEdt, ConstraintLayout content, AppCompatTextView email, AppCompatTextView employeeEmail, ConstraintLayout header, EllaViaButton hobPrevious, EllaViaButton hobSubmit, LinearLayoutCompat llAgreement, AppCompatTextView nameLabel, AppCompatTextView name, AppCompatTextView phoneLabel, AppCompatTextView phone, AppCompatTextView textAgreement, AppCompatTextView title) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cbAgreement = cbAgreement;

      this.commentsEdt = commentsEdt;

      this.employeeEmail = employeeEmail;

      this.hobPrevious = hobPrevious;
      this.hobSubmit = hobSubmit;

      this.name = name;
      this.phone = phone;
      this.textAgreement = textAgreement;
   }

   /**
    * FragmentPiiBindingImpl stores the model, sets its dirty bit and schedules a rebind.
    */
   public abstract void setViewModel(SnapshotVm viewModel);

}

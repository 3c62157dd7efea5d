/*
 * Holds the views of the profile screen that callers use and the bound ProfileVm, on top of
 * ViewDataBinding. Of the eight views passed to the constructor four are kept, two of them under
 * names that differ from their parameters.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;
import com.ellavia.profile.ProfileVm;

public abstract class FragmentProfileBinding extends ViewDataBinding {

   public final AppCompatImageView backIcon;
   public final AppCompatTextView tvTitle;

   public final TabLayout tabLayout;
   /**
    * Holds a nested VerifyEmailLinkBinding rather than a view, so that layout's own views are
    * reached through it.
    */
   public final VerifyEmailLinkBinding verifyEmailMessage;

   @Bindable
   public ProfileVm mViewModel;

   public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivProfile, FragmentContainerView profileViewFragment, ConstraintLayout profileViewTop, AppCompatTextView tvTitle, TabLayout tabLayout, ConstraintLayout topContainer, AppCompatTextView tvSubtitle, VerifyEmailLinkBinding verifyEmailLink) {
      super(_bindingComponent, _root, _localFieldCount);
      this.backIcon = ivProfile;
      this.tvTitle = tvTitle;

      this.tabLayout = tabLayout;
      this.verifyEmailMessage = verifyEmailLink;
   }

   /**
    * Left to a subclass, which decides how setting the model leads to a rebind.
    */
   public abstract void setViewModel(ProfileVm viewModel);

}

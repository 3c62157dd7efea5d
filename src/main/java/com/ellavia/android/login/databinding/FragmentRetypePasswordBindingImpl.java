/*
 * Binds the retype-password layout to a ConfirmPasswordVm in both directions. Its password
 * LiveData is observer slot 0, the header slot 1 and passwordError slot 2, so the bit layout
 * differs from the password entry screen. Changes set dirty bits through onFieldChange, and
 * executeBindings reads them under the lock, re-registers the LiveData and updates the button, the
 * text and the error. passwordListener writes typed text back into viewModel.password, which then
 * returns as dirty bit 0.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import com.ellavia.android.R;

public class FragmentRetypePasswordBindingImpl extends FragmentRetypePasswordBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are eight slots: root 0, passwordField 1, submitPassword 2, the header include 3, and
    // the id-mapped guidelines and title 4 to 7.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"header_login"},
        new int[] {3},
        new int[] {com.ellavia.android.R.layout.header_login});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ellavia.android.R.id.left_guideline, 4);
    sViewsWithIds.put(com.ellavia.android.R.id.right_guideline, 5);
    sViewsWithIds.put(com.ellavia.android.R.id.portion_guideline, 6);
    sViewsWithIds.put(com.ellavia.android.R.id.title, 7);
  }

  // Writes the text typed into passwordField back to viewModel.password
  public androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public final void onChange() {
      java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputText(passwordField);
      // localize variables for thread safety
      com.ellavia.android.forgotpass.ui.ConfirmPasswordVm viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.password
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
      // viewModel.password != null
      boolean viewModelPasswordJavaLangObjectNull = false;

      // With no view model, or no password LiveData, the typed text is dropped.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelPassword = viewModel.getPassword();

        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
        if (viewModelPasswordJavaLangObjectNull) {

          // When slot 0 observes this LiveData, the new value sets dirty bit 0, and the next pass
          // reapplies the text and the button state.
          viewModelPassword.setValue((callbackArg_0));
        }
      }
    }
  };

  // bit 0: viewModel.password, bit 1: header, bit 2: viewModel.passwordError,
  // bit 3: viewModel, bit 4: initial bind
  public long dirtyFlags = 0xffffffffffffffffL;

  public FragmentRetypePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentRetypePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
      , (com.ellavia.android.login.databinding.HeaderLoginBinding) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
      , (com.ellavia.essentials.widget.EllaViaHeadingField) bindings[7]
      , (com.ellavia.essentials.widget.EllaViaInputTextField) bindings[1]
      );
    // Routes the header's rebind requests through this binding, which runs them last in
    // executeBindings.
    setContainedBinding(this.header);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.submitPassword.setTag(null);
    this.passwordField.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones starting value with only the initial-bind bit 0x10 and schedules the
    // first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 4 alone redoes everything, because 0x19 and 0x1c both contain 0x10.
        dirtyFlags = 0x10L;
    }
    // The header tracks its own dirty state, so it has to be invalidated separately.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (com.ellavia.domain.BR.viewModel == variableId) {
      this.mViewModel = (com.ellavia.android.forgotpass.ui.ConfirmPasswordVm) variable;
      synchronized(this) {
        // Bit 3 lies in both 0x19 and 0x1c, so both LiveData are re-read and re-registered. With a
        // null view model both are unobserved, the text and the error become null, and the button
        // is disabled.
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so LiveData inside the header follows the same lifecycle owner.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers must equal the slots passed to updateLiveDataRegistration, which are 0 for the
    // password and 2 for the error. Unknown ids return false and request no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeHeaderLogin((com.ellavia.android.login.databinding.HeaderLoginBinding) object, fieldId);
      case 2 :
        return onChangeViewModelPasswordError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observed object changed
  private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          // Bit 0 is in 0x1d and 0x19: the password is re-read, the button state recomputed and
          // the text rewritten.
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderLogin(com.ellavia.android.login.databinding.HeaderLoginBinding HeaderLogin, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          // Bit 1 is in none of the masks below, so a header change only reaches
          // executeBindingsOn(header).
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPasswordError, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          // Bit 2 is in 0x1c, so only the error message is re-read.
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen together under the lock, so a change arriving mid-pass sets
      // new bits for another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.ellavia.android.forgotpass.ui.ConfirmPasswordVm viewModel = mViewModel;
    boolean rnIfResultLengthGt0Boolean = false;
    java.lang.Integer viewModelPasswordErrorGetValue = null;
    java.lang.String viewModelPasswordGetValue = null;

    if ((dirtyFlags & 0x1dL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            if (viewModel != null) {
                viewModelPassword = viewModel.getPassword();
            }
            // The password sits in slot 0 here, not slot 1, matching case 0 in onFieldChange. A
            // null LiveData removes the observer.
            updateLiveDataRegistration(0, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordGetValue = viewModelPassword.getValue();
            }
            // the submit button is enabled only for a password that is not blank
            java.lang.String rnStringTrim = null;
            if (viewModelPasswordGetValue != null) {
                rnStringTrim = viewModelPasswordGetValue.trim();
            }
            // Example: "pw " trims to "pw", length 2, which enables the button. "  " or null gives
            // 0 and keeps it disabled.
            if ((rnStringTrim != null ? rnStringTrim.length() : 0) > 0) {
                rnIfResultLengthGt0Boolean = true;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.passwordError
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPasswordError = null;
            if (viewModel != null) {
                viewModelPasswordError = viewModel.getPasswordError();
            }
            updateLiveDataRegistration(2, viewModelPasswordError);
            if (viewModelPasswordError != null) {
                viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
            }
        }
    }
    // Initial setup only: the icon, the listener and the retype hint are applied when
    // invalidateAll has set bit 4.
    if ((dirtyFlags & 0x10L) != 0) {
        this.header.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_arrow_back));
        com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.passwordField, passwordListener);
        com.ellavia.essentials.databinding.TextBindingAdapter.bindInputHint(this.passwordField, this.passwordField.getResources().getString(R.string.hint_retype_password));
    }
    if ((dirtyFlags & 0x19L) != 0) {
        com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.submitPassword, rnIfResultLengthGt0Boolean);
        com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.passwordField, viewModelPasswordGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdField(this.passwordField, viewModelPasswordErrorGetValue);
    }
    executeBindingsOn(header);
  }
}

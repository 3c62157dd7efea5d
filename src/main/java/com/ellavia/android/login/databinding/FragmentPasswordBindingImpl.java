/*
 * Binds the password entry layout to a LoginVm in both directions. The view model's password and
 * userIdError LiveData sit in local observer slots 1 and 2, and the included header is slot 0.
 * Each change sets a dirty bit through onFieldChange, and executeBindings later reads the bits,
 * re-registers the LiveData and pushes values into the views. Typed text flows back through
 * passwordListener into viewModel.password, which then comes round as another rebind. The dirty
 * bits are read and written under the object's lock.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import com.ellavia.android.R;

public class FragmentPasswordBindingImpl extends FragmentPasswordBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // There are nine slots: root 0, passwordField 1, submitPassword 2, the header include 3, and
    // the five id-mapped views 4 to 8. The include entry places header_login, found under the root
    // (slot 0), into slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"header_login"},
        new int[] {3},
        new int[] {com.ellavia.android.R.layout.header_login});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ellavia.android.R.id.left_guideline, 4);
    sViewsWithIds.put(com.ellavia.android.R.id.right_guideline, 5);
    sViewsWithIds.put(com.ellavia.android.R.id.portion_guideline, 6);
    sViewsWithIds.put(com.ellavia.android.R.id.title, 7);
    sViewsWithIds.put(com.ellavia.android.R.id.forgotPass, 8);
  }

  // Writes the text typed into passwordField back to viewModel.password
  public androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public final void onChange() {
      java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputText(passwordField);
      // localize variables for thread safety
      com.ellavia.android.login.ui.LoginVm viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.password
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
      // viewModel.password != null
      boolean viewModelPasswordJavaLangObjectNull = false;

      // With no view model, or no password LiveData, the typed text is dropped and nothing else
      // records it.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelPassword = viewModel.getPassword();

        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
        if (viewModelPasswordJavaLangObjectNull) {

          // If this binding observes that LiveData in slot 1, setValue comes back as dirty bit 1.
          // The next pass then hands the same string to bindInputValue and recomputes the button
          // state.
          viewModelPassword.setValue((callbackArg_0));
        }
      }
    }
  };

  // bit 0: header, bit 1: viewModel.password, bit 2: viewModel.userIdError,
  // bit 3: viewModel, bit 4: initial bind
  public long dirtyFlags = 0xffffffffffffffffL;

  public FragmentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed fields: header is 0, viewModel.password is 1 and viewModel.userIdError
    // is 2. These must match the onFieldChange cases and the registration slots used below.
    super(bindingComponent, root, 3
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (com.ellavia.android.login.databinding.HeaderLoginBinding) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
      , (com.ellavia.essentials.widget.EllaViaHeadingField) bindings[7]
      , (com.ellavia.essentials.widget.EllaViaInputTextField) bindings[1]
      );
    // Makes rebind requests from the header go through this binding, which runs the header's
    // bindings at the end of executeBindings.
    setContainedBinding(this.header);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.submitPassword.setTag(null);
    this.passwordField.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of dirtyFlags with only the initial-bind bit 0x10, and
    // schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Resetting to bit 4 alone is enough to redo everything, because both 0x1a and 0x1c
        // contain 0x10. The next pass re-reads both LiveData and also reapplies the icon, the
        // listener and the hint.
        dirtyFlags = 0x10L;
    }
    // The header keeps its own dirty flags, so it has to be invalidated separately.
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
      this.mViewModel = (com.ellavia.android.login.ui.LoginVm) variable;
      synchronized(this) {
        // Bit 3 is in both 0x1a and 0x1c, so a new view model forces both LiveData to be re-read
        // and re-registered. With null, both registrations are dropped, the field gets null text
        // and no error, and the button is disabled.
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
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 1 and 2 match the updateLiveDataRegistration slots in executeBindings. Any other id
    // returns false, and a false result requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderLogin((com.ellavia.android.login.databinding.HeaderLoginBinding) object, fieldId);
      case 1 :
        return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelUserIdError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observed object changed
  private boolean onChangeHeaderLogin(com.ellavia.android.login.databinding.HeaderLoginBinding HeaderLogin, int fieldId) {
    // Returning true asks for a rebind. Bit 0 is in none of the masks in executeBindings, so a
    // header change only leads to executeBindingsOn(header).
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          // Bit 1 falls in masks 0x1e and 0x1a, so the next pass re-reads the password, recomputes
          // the button state and rewrites the field text.
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserIdError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserIdError, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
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
      // Copying and clearing under the lock matters: a change that arrives while the views are
      // being updated sets fresh bits and schedules another pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.ellavia.android.login.ui.LoginVm viewModel = mViewModel;
    boolean rnIfResultLengthGt0Boolean = false;
    java.lang.Integer viewModelUserIdErrorGetValue = null;
    java.lang.String viewModelPasswordGetValue = null;

    // 0x1e covers the password, userIdError, the view model and the initial bind. Bit 0 alone,
    // from a header change, skips all of these reads.
    if ((dirtyFlags & 0x1eL) != 0) {
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            if (viewModel != null) {
                viewModelPassword = viewModel.getPassword();
            }
            // Moves slot 1's observer to the current LiveData, or drops it for null, so a replaced
            // view model stops driving this field.
            updateLiveDataRegistration(1, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordGetValue = viewModelPassword.getValue();
            }
            // the submit button is enabled only for a password that is not blank
            java.lang.String rnStringTrim = null;
            if (viewModelPasswordGetValue != null) {
                rnStringTrim = viewModelPasswordGetValue.trim();
            }
            // Example: " ab " trims to "ab", length 2, which enables the button. "   " or null
            // gives length 0 and leaves it false.
            if ((rnStringTrim != null ? rnStringTrim.length() : 0) > 0) {
                rnIfResultLengthGt0Boolean = true;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.userIdError
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUserIdError = null;
            if (viewModel != null) {
                viewModelUserIdError = viewModel.getUserIdError();
            }
            updateLiveDataRegistration(2, viewModelUserIdError);
            if (viewModelUserIdError != null) {
                viewModelUserIdErrorGetValue = viewModelUserIdError.getValue();
            }
        }
    }
    // One-time setup that runs only when bit 4 is set, which invalidateAll does. The back-arrow
    // icon, the text listener and the hint do not depend on data.
    if ((dirtyFlags & 0x10L) != 0) {
        this.header.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_arrow_back));
        com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.passwordField, passwordListener);
        com.ellavia.essentials.databinding.TextBindingAdapter.bindInputHint(this.passwordField, this.passwordField.getResources().getString(R.string.hint_password));
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.submitPassword, rnIfResultLengthGt0Boolean);
        com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.passwordField, viewModelPasswordGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // A null Integer is passed when the view model or its userIdError LiveData is null.
        com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdField(this.passwordField, viewModelUserIdErrorGetValue);
    }
    executeBindingsOn(header);
  }
}

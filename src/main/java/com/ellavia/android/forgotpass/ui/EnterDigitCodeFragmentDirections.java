package com.ellavia.android.forgotpass.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

/**
 * Navigation directions out of the enter-digit-code screen: a verified code goes on to the
 * new-password screen.
 */
public class EnterDigitCodeFragmentDirections {
  private EnterDigitCodeFragmentDirections() {
  }

  public static NavDirections actionEnterDigitCodeFragmentToNewLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_enterDigitCodeFragment_to_newLoginFragment);
  }
}

package com.ellavia.android.login.ui;

import com.ellavia.domain.model.LogonType;

/**
 * Actions of the QR login screen; the marker LoginWithQRFragmentDirections$1 only selects the public
 * constructors of its action classes.
 */
public class LoginWithQRFragmentDirections {
  private LoginWithQRFragmentDirections() {
  }

  public static LoginWithQRFragmentDirections$ActionQrFragmentToSsoFragment ActionQrFragmentToSsoFragment(
      LogonType userInfo, String userName, LoginWithQRFragmentDirections$1 marker) {
    return new LoginWithQRFragmentDirections$ActionQrFragmentToSsoFragment(userInfo, userName, marker);
  }
}

package com.ellavia.android.login;

import androidx.annotation.NonNull;
import com.ellavia.domain.model.LogonType;
import com.ellavia.domain.model.Token;

/**
 * Actions of the login graph that every destination has; the marker LoginNavGraphDirections$1 only
 * selects the public constructors of its action classes.
 */
public class LoginNavGraphDirections {
  private LoginNavGraphDirections() {
  }

  public static LoginNavGraphDirections$ActionToOtpFragment ActionToOtpFragment(@NonNull Token token,
      LoginNavGraphDirections$1 marker) {
    return new LoginNavGraphDirections$ActionToOtpFragment(token, marker);
  }

  public static LoginNavGraphDirections$ActionToSsoFragment ActionToSsoFragment(@NonNull LogonType userInfo,
      @NonNull String userName, LoginNavGraphDirections$1 marker) {
    return new LoginNavGraphDirections$ActionToSsoFragment(userInfo, userName, marker);
  }
}

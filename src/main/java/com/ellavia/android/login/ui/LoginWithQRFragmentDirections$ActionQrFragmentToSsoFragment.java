/*
 * Describes one navigation action, action_qrFragment_to_ssoFragment, which carries a non-null
 * LogonType under "userInfo" and a non-null user name under "userName". The constructor stores
 * both values in the arguments map, and getArguments copies them into a Bundle. userInfo goes in
 * as a Parcelable or a Serializable, depending on which interface LogonType implements. equals and
 * hashCode compare both values and the action id.
 */
package com.ellavia.android.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.LogonType;

import java.io.Serializable;
import java.util.HashMap;

public class LoginWithQRFragmentDirections$ActionQrFragmentToSsoFragment implements NavDirections {
  /**
   * Keys are "userInfo" and "userName". The getters and getArguments read the values back by those
   * keys with unchecked casts.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private LoginWithQRFragmentDirections$ActionQrFragmentToSsoFragment(LogonType userInfo,
      String userName) {
    // The arguments are checked in order, so a null userInfo is reported before userName is looked
    // at.
    if (userInfo == null) {
      throw new IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("userInfo", userInfo);
    if (userName == null) {
      throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("userName", userName);
  }

  /**
   * The marker parameter is ignored; this constructor only forwards to the private one, which does
   * the null checks.
   */
  public LoginWithQRFragmentDirections$ActionQrFragmentToSsoFragment(LogonType userInfo,
      String userName, LoginWithQRFragmentDirections$1 marker) {
    this(userInfo, userName);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("userInfo")) {
      LogonType userInfo = (LogonType) arguments.get("userInfo");
      // The branch depends on the LogonType class, not on the value. A Parcelable class uses
      // putParcelable, a Serializable one uses putSerializable, and otherwise getArguments throws.
      if (Parcelable.class.isAssignableFrom(LogonType.class) || userInfo == null) {
        __result.putParcelable("userInfo", Parcelable.class.cast(userInfo));
      } else if (Serializable.class.isAssignableFrom(LogonType.class)) {
        __result.putSerializable("userInfo", Serializable.class.cast(userInfo));
      } else {
        throw new UnsupportedOperationException(LogonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("userName")) {
      String userName = (String) arguments.get("userName");
      __result.putString("userName", userName);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_qrFragment_to_ssoFragment;
  }

  @SuppressWarnings("unchecked")
  public final LogonType getUserInfo() {
    return (LogonType) arguments.get("userInfo");
  }

  @SuppressWarnings("unchecked")
  public final String getUserName() {
    return (String) arguments.get("userName");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LoginWithQRFragmentDirections$ActionQrFragmentToSsoFragment that = (LoginWithQRFragmentDirections$ActionQrFragmentToSsoFragment) object;
    if (arguments.containsKey("userInfo") != that.arguments.containsKey("userInfo")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, while one null and one non-null do not.
    if (getUserInfo() != null ? !getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() != null) {
      return false;
    }
    if (arguments.containsKey("userName") != that.arguments.containsKey("userName")) {
      return false;
    }
    if (getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For example, with both values null the result is 31*31*31 = 29791 plus the action id.
    result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
    result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionQrFragmentToSsoFragment(actionId=" + getActionId() + "){"
        + "userInfo=" + getUserInfo()
        + ", userName=" + getUserName()
        + "}";
  }
}

/*
 * Navigation action identified by R.id.action_to_sso_fragment that carries two required arguments:
 * a LogonType under "userInfo" and a String under "userName". The private constructor checks and
 * stores them in that order. getArguments copies them into a Bundle, the LogonType as Parcelable
 * or Serializable depending on its class and the name as a plain string. equals and hashCode
 * combine both values with the action id.
 */
package com.ellavia.android.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.LogonType;

import java.io.Serializable;
import java.util.HashMap;

public class LoginNavGraphDirections$ActionToSsoFragment implements NavDirections {
    /**
     * Raw map keyed by argument name, and the getters cast on read, so a value of another type
     * under either key makes them throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    private LoginNavGraphDirections$ActionToSsoFragment(@NonNull LogonType userInfo,
        @NonNull String userName) {
      if (userInfo == null) {
        throw new IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userInfo", userInfo);
      // userInfo is already stored when a null userName throws, but the half-filled instance never
      // reaches the caller.
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
    }

    // Public entry point; the marker argument is not used.
    public LoginNavGraphDirections$ActionToSsoFragment(@NonNull LogonType userInfo,
        @NonNull String userName, LoginNavGraphDirections$1 marker) {
      this(userInfo, userName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final LogonType getUserInfo() {
      return (LogonType) arguments.get("userInfo");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getUserName() {
      return (String) arguments.get("userName");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      LoginNavGraphDirections$ActionToSsoFragment that = (LoginNavGraphDirections$ActionToSsoFragment) object;
      // Each argument is compared in two steps, first whether the key is present and then a
      // null-safe equals on its value. Any mismatch returns false before the action id is
      // compared.
      if (arguments.containsKey("userInfo") != that.arguments.containsKey("userInfo")) {
        return false;
      }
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
      // Example: with hashes u for userInfo and n for userName and action id a, the result is 31 *
      // (31 * (31 + u) + n) + a.
      result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
      result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_to_sso_fragment;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("userInfo")) {
        LogonType userInfo = (LogonType) arguments.get("userInfo");
        // The branch is chosen from the declared LogonType class, not the stored object. A null
        // value also goes here and is stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(LogonType.class) || userInfo == null) {
          __result.putParcelable("userInfo", (Parcelable) Parcelable.class.cast(userInfo));
        } else if (Serializable.class.isAssignableFrom(LogonType.class)) {
          __result.putSerializable("userInfo", (Serializable) Serializable.class.cast(userInfo));
        } else {
          // Thrown only when getArguments is called and LogonType implements neither interface.
          throw new UnsupportedOperationException(LogonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("userName")) {
        String userName = (String) arguments.get("userName");
        // A String needs no Parcelable or Serializable check, so it goes into the Bundle directly
        // under the same key.
        __result.putString("userName", userName);
      }
      return __result;
    }

    @Override
    public final String toString() {
      // The text lists the action id first, then each argument under the same key name it has in
      // arguments.
      return "ActionToSsoFragment(actionId=" + getActionId() + "){"
          + "userInfo=" + getUserInfo()
          + ", userName=" + getUserName()
          + "}";
    }
  }

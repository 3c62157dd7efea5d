/*
 * Navigation action identified by R.id.action_to_otp_fragment that carries one required Token
 * argument. The private constructor rejects a null token and stores it under "token" in arguments.
 * getArguments later copies it into a Bundle, choosing Parcelable or Serializable storage from the
 * Token class, and equals and hashCode combine the token with the action id.
 */
package com.ellavia.android.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.Token;

import java.io.Serializable;
import java.util.HashMap;

public class LoginNavGraphDirections$ActionToOtpFragment implements NavDirections {
    /**
     * Raw map keyed by argument name, and getToken casts on read, so anything other than a Token
     * put under "token" makes it throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Null is checked at run time because the NonNull annotation alone does not stop a null from
     * being passed.
     */
    private LoginNavGraphDirections$ActionToOtpFragment(@NonNull Token token) {
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
    }

    // Public entry point; the marker argument is not used.
    public LoginNavGraphDirections$ActionToOtpFragment(@NonNull Token token, LoginNavGraphDirections$1 marker) {
      this(token);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Token getToken() {
      return (Token) arguments.get("token");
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
      LoginNavGraphDirections$ActionToOtpFragment that = (LoginNavGraphDirections$ActionToOtpFragment) object;
      // The key check comes first so an instance without the key never equals one that has it,
      // even when both getters return null.
      if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
        return false;
      }
      if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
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
      // Example: with token hash h and action id a, the result is 31 * (31 + h) + a, and a null
      // token contributes 0.
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_to_otp_fragment;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("token")) {
        Token token = (Token) arguments.get("token");
        // The check is on the declared Token class, not the stored object. A null token also takes
        // this branch and is stored as a null Parcelable.
        if (Parcelable.class.isAssignableFrom(Token.class) || token == null) {
          __result.putParcelable("token", (Parcelable) Parcelable.class.cast(token));
        } else if (Serializable.class.isAssignableFrom(Token.class)) {
          __result.putSerializable("token", (Serializable) Serializable.class.cast(token));
        } else {
          // Reached only when Token implements neither interface, and then only when getArguments
          // is called, not at construction.
          throw new UnsupportedOperationException(Token.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public final String toString() {
      return "ActionToOtpFragment(actionId=" + getActionId() + "){"
          + "token=" + getToken()
          + "}";
    }
  }

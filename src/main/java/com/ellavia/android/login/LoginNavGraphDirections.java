package com.ellavia.android.login;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import com.ellavia.android.R;
import com.ellavia.domain.model.LogonType;
import com.ellavia.domain.model.Token;
import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions of the login graph that every destination has; the marker LoginNavGraphDirections$1 only
 * selects the public constructors of its action classes.
 */
public class LoginNavGraphDirections {
  private LoginNavGraphDirections() {
  }

  /**
   * Navigation action carrying one required "token" argument. The map key is also the Bundle key.
   */
  public static class ActionToOtpFragment implements NavDirections {
      public final HashMap arguments = new HashMap();

      /**
       * A null token is rejected here, so every instance built through the constructors holds one.
       */
      private ActionToOtpFragment(@NonNull Token token) {
        if (token == null) {
          throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("token", token);
      }

      // Public entry point; the marker argument is not used.
      public ActionToOtpFragment(@NonNull Token token, LoginNavGraphDirections$1 marker) {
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
        ActionToOtpFragment that = (ActionToOtpFragment) object;
        // Key presence is compared before the value, so a missing entry and a null value do not
        // count as equal.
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
        // With a token hash of 0, the result is 31 * 31 + actionId, that is 961 + actionId.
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
          // The test is on the Token class, not the instance, so the branch is fixed for the type. A
          // null token always goes through putParcelable.
          if (Parcelable.class.isAssignableFrom(Token.class) || token == null) {
            __result.putParcelable("token", (Parcelable) Parcelable.class.cast(token));
          } else if (Serializable.class.isAssignableFrom(Token.class)) {
            __result.putSerializable("token", (Serializable) Serializable.class.cast(token));
          } else {
            // Reached only if Token is neither Parcelable nor Serializable, since a Bundle cannot
            // hold it.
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

  /**
   * Navigation action with two required arguments, "userInfo" and "userName". The map keys are also
   * the Bundle keys.
   */
  public static class ActionToSsoFragment implements NavDirections {
      public final HashMap arguments = new HashMap();

      /**
       * Both arguments are checked for null, userInfo first. A null in either throws
       * IllegalArgumentException and no instance is returned.
       */
      private ActionToSsoFragment(@NonNull LogonType userInfo,
          @NonNull String userName) {
        if (userInfo == null) {
          throw new IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("userInfo", userInfo);
        if (userName == null) {
          throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("userName", userName);
      }

      // Public entry point; the marker argument is not used.
      public ActionToSsoFragment(@NonNull LogonType userInfo,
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
        ActionToSsoFragment that = (ActionToSsoFragment) object;
        // Each argument is compared by key presence first and then by value, and the action id is
        // compared last.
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
        // This uses the same multiply-by-31 fold as ActionToOtpFragment, with userName's hash mixed
        // in before the action id. For example, if both hashes are 0 the result is 31 * 31 * 31 +
        // actionId = 29791 + actionId.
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
          // As with the token, the choice between Parcelable and Serializable depends on the
          // LogonType class, not the value. A null userInfo goes through putParcelable.
          if (Parcelable.class.isAssignableFrom(LogonType.class) || userInfo == null) {
            __result.putParcelable("userInfo", (Parcelable) Parcelable.class.cast(userInfo));
          } else if (Serializable.class.isAssignableFrom(LogonType.class)) {
            __result.putSerializable("userInfo", (Serializable) Serializable.class.cast(userInfo));
          } else {
            throw new UnsupportedOperationException(LogonType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
        }
        if (arguments.containsKey("userName")) {
          String userName = (String) arguments.get("userName");
          // A String goes straight into the Bundle without a type test.
          __result.putString("userName", userName);
        }
        return __result;
      }

      @Override
      public final String toString() {
        return "ActionToSsoFragment(actionId=" + getActionId() + "){"
            + "userInfo=" + getUserInfo()
            + ", userName=" + getUserName()
            + "}";
      }
    }
}

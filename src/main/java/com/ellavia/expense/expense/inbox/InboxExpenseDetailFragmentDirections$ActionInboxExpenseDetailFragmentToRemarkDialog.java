/*
 * Describes the navigation action from the inbox expense detail screen to the remark dialog,
 * carrying the required InboxExpenseScreen argument "from". The public constructor ignores its
 * InboxExpenseDetailFragmentDirections$1 parameter and calls the private one. That constructor
 * throws IllegalArgumentException on null and puts the value into argumentMap. getArguments turns
 * the map into a Bundle, and getActionId gives the remark dialog action. Equality and hashing
 * cover both "from" and the action id.
 */
package com.ellavia.expense.expense.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.expense.expense.InboxExpenseScreen;

import java.io.Serializable;
import java.util.HashMap;

public class InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToRemarkDialog implements NavDirections {
  /**
   * Keyed by argument name; only "from" is ever put here, and only by the constructor.
   */
  public final HashMap argumentMap = new HashMap();

  private InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToRemarkDialog(@NonNull InboxExpenseScreen from) {
    // The null check runs before anything is stored, so an instance always holds a non-null
    // "from".
    if (from == null) {
      throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
    }
    this.argumentMap.put("from", from);
  }

  // Access constructor used by the enclosing directions class.
  public InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToRemarkDialog(@NonNull InboxExpenseScreen from,
      InboxExpenseDetailFragmentDirections$1 ignored) {
    this(from);
  }

  @Override
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (argumentMap.containsKey("from")) {
      InboxExpenseScreen from = (InboxExpenseScreen) argumentMap.get("from");
      // This branch is taken when InboxExpenseScreen is Parcelable. Otherwise the serializable
      // branch is used, which any enum type reaches because Java enums are Serializable. A type
      // that is neither causes an UnsupportedOperationException here, at navigation time, rather
      // than at construction.
      if (Parcelable.class.isAssignableFrom(InboxExpenseScreen.class) || from == null) {
        __result.putParcelable("from", Parcelable.class.cast(from));
      } else if (Serializable.class.isAssignableFrom(InboxExpenseScreen.class)) {
        __result.putSerializable("from", Serializable.class.cast(from));
      } else {
        throw new UnsupportedOperationException(InboxExpenseScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    // The destination of this action is identified only by this id; the argument Bundle does not
    // name it.
    return R.id.action_InboxExpenseDetailFragment_to_remark_dialog;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final InboxExpenseScreen getFrom() {
    return (InboxExpenseScreen) argumentMap.get("from");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToRemarkDialog that = (InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToRemarkDialog) object;
    if (argumentMap.containsKey("from") != that.argumentMap.containsKey("from")) {
      return false;
    }
    if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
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
    // The result is 31 * (31 + hash of from) + actionId. Example: a "from" hash of 0 gives 961 +
    // actionId.
    result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // The printed form shows the action id and then the "from" value.
    return "ActionInboxExpenseDetailFragmentToRemarkDialog(actionId=" + getActionId() + "){"
        + "from=" + getFrom()
        + "}";
  }
}

/*
 * Describes the navigation action from the inbox expense detail screen to the more-action dialog,
 * with one required argument, "from", of type InboxExpenseScreen. The public constructor takes an
 * extra InboxExpenseDetailFragmentDirections$1 parameter that it ignores and delegates to the
 * private one. The private constructor rejects null and stores the value in argumentMap. Through
 * the NavDirections contract, navigation reads getActionId for the destination and getArguments
 * for the Bundle handed to it. equals and hashCode combine "from" with the action id.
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

public class InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToInboxMoreActionDialog implements NavDirections {
  /**
   * This holds only the "from" key, placed there by the constructor. getArguments and getFrom both
   * read it back from here.
   */
  public final HashMap argumentMap = new HashMap();

  private InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToInboxMoreActionDialog(@NonNull InboxExpenseScreen from) {
    if (from == null) {
      throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
    }
    this.argumentMap.put("from", from);
  }

  // Access constructor used by the enclosing directions class.
  public InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToInboxMoreActionDialog(@NonNull InboxExpenseScreen from,
      InboxExpenseDetailFragmentDirections$1 ignored) {
    this(from);
  }

  @Override
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (argumentMap.containsKey("from")) {
      InboxExpenseScreen from = (InboxExpenseScreen) argumentMap.get("from");
      // Parcelable storage is used when InboxExpenseScreen implements Parcelable; otherwise
      // Serializable storage is used. Every Java enum is Serializable, so an enum type takes the
      // second branch. A null "from" would also take the parcelable branch, but the constructor
      // never stores null.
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
    // This resource id names the action that navigation follows, so it must match the action
    // defined for this destination.
    return R.id.action_InboxExpenseDetailFragment_to_inbox_more_action_dialog;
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
    InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToInboxMoreActionDialog that = (InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToInboxMoreActionDialog) object;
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
    // Example: if "from" hashes to 5, the result is (31 + 5) * 31 + actionId, which is 1116 +
    // actionId.
    result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // The action id is printed alongside the argument, which distinguishes this action from the
    // other actions that carry the same "from" value.
    return "ActionInboxExpenseDetailFragmentToInboxMoreActionDialog(actionId=" + getActionId() + "){"
        + "from=" + getFrom()
        + "}";
  }
}

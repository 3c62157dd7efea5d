/*
 * Holds the navigation argument for the remark dialog. fromBundle reads a required, non-null
 * InboxExpenseScreen stored under the key "from" into the arguments map, and getFrom, equals,
 * hashCode and toString all read it back from that map. The private constructor means fromBundle
 * is the only way to build an instance.
 */
package com.ellavia.expense.expense.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.expense.expense.InboxExpenseScreen;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class RemarkDialogArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. getFrom casts whatever is stored under "from", so any other
   * type put there fails with ClassCastException when it is read.
   */
  public final HashMap arguments = new HashMap();

  private RemarkDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RemarkDialogArgs fromBundle(@NonNull Bundle bundle) {
    RemarkDialogArgs __result = new RemarkDialogArgs();
    // Sets the bundle's class loader so bundle.get can resolve the app's own InboxExpenseScreen
    // class when unparceling.
    bundle.setClassLoader(RemarkDialogArgs.class.getClassLoader());
    if (bundle.containsKey("from")) {
      InboxExpenseScreen from;
      // Checks the declared type, not the value. Enums pass because every enum is Serializable.
      if (Parcelable.class.isAssignableFrom(InboxExpenseScreen.class) || Serializable.class.isAssignableFrom(InboxExpenseScreen.class)) {
        from = (InboxExpenseScreen) bundle.get("from");
      } else {
        throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedTypeMessage(InboxExpenseScreen.class, new StringBuilder()," must implement Parcelable or Serializable or must be an Enum."));
      }
      // A key that is present but holds null is rejected here, so instances from fromBundle hold a
      // non-null value.
      if (from == null) {
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("from", from);
    } else {
      throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final InboxExpenseScreen getFrom() {
    return (InboxExpenseScreen) arguments.get("from");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RemarkDialogArgs that = (RemarkDialogArgs) object;
    if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
      return false;
    }
    // Null-safe value comparison. fromBundle never stores null, but the public map can be changed
    // afterwards.
    if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // With from absent or null the hash is 31; otherwise it is 31 plus from.hashCode().
    result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("RemarkDialogArgs{from=").append(getFrom())
        .append("}").toString();
  }

}

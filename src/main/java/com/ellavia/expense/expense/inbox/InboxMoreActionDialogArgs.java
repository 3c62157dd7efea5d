/*
 * Rebuilds the inbox more-action dialog's "from" argument from a Bundle. fromBundle is the only
 * way to build an instance. It requires the key to be present, requires InboxExpenseScreen to be
 * Parcelable or Serializable, and rejects a null value, throwing an exception on each failure. The
 * value is kept in a string-keyed map that getFrom, equals, hashCode and toString read.
 */
package com.ellavia.expense.expense.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;
import com.ellavia.expense.expense.InboxExpenseScreen;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class InboxMoreActionDialogArgs implements NavArgs {
    /**
     * Holds the single "from" entry after fromBundle has validated it.
     */
    public final HashMap arguments;

    /**
     * Private so that instances come only from fromBundle.
     */
    private InboxMoreActionDialogArgs() {
        this.arguments = new HashMap();
    }

    public static InboxMoreActionDialogArgs fromBundle(Bundle bundle) {
        InboxMoreActionDialogArgs inboxMoreActionDialogArgs = new InboxMoreActionDialogArgs();
        // When this check is false, control falls through to the missing-argument exception at the
        // end of the method.
        if (ToStringHelper.containsKeyWithClassLoader(InboxMoreActionDialogArgs.class, bundle, "from")) {
            // The type check runs before the read, so an unsupported type fails even when a value
            // is present.
            if (!Parcelable.class.isAssignableFrom(InboxExpenseScreen.class) && !Serializable.class.isAssignableFrom(InboxExpenseScreen.class)) {
                throw new UnsupportedOperationException(ToStringHelper.appendClassNameWith(InboxExpenseScreen.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast throws ClassCastException if the Bundle holds another type under "from".
            InboxExpenseScreen inboxExpenseScreen = (InboxExpenseScreen)bundle.get("from");
            if (inboxExpenseScreen != null) {
                inboxMoreActionDialogArgs.arguments.put("from", inboxExpenseScreen);
                return inboxMoreActionDialogArgs;
            }
            throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
    }

    public final InboxExpenseScreen getFrom() {
        return (InboxExpenseScreen)this.arguments.get("from");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        if (this.getClass() != object.getClass()) {
            return false;
        }
        InboxMoreActionDialogArgs inboxMoreActionDialogArgs = (InboxMoreActionDialogArgs)object;
        if (this.arguments.containsKey("from") != inboxMoreActionDialogArgs.arguments.containsKey("from")) {
            return false;
        }
        if (this.getFrom() != null ? !this.getFrom().equals(inboxMoreActionDialogArgs.getFrom()) : inboxMoreActionDialogArgs.getFrom() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = 0;
        if (this.getFrom() != null) {
            n = this.getFrom().hashCode();
        }
        // No action id is mixed in. Example: a null value gives 31, and a value with hash 4 gives
        // 35.
        return 31 + n;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = UiHelpers.newBuilderWith("InboxMoreActionDialogArgs{from=");
        stringBuilder.append(this.getFrom());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

}

/*
 * Describes the navigation action to the inbox more-action dialog, passing the InboxExpenseScreen
 * the user came from. The constructor requires a non-null value and stores it under "from".
 * getArguments writes it into a Bundle as Parcelable or Serializable, depending on which of those
 * InboxExpenseScreen implements. InboxMoreActionDialogArgs.fromBundle in this package reads the
 * value back under the same "from" key.
 */
package com.ellavia.expense.expense.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;
import com.ellavia.android.R;
import com.ellavia.expense.expense.InboxExpenseScreen;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxMoreActionDialog implements NavDirections {
    /**
     * Holds the single "from" entry; the key name must match what the receiving dialog reads.
     */
    public final HashMap arguments;

    private InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxMoreActionDialog(InboxExpenseScreen from) {
        this.arguments = new HashMap();
        // A null screen is rejected, so fromBundle on the receiving side does not meet a stored
        // null from an instance built here.
        if (from != null) {
            this.arguments.put("from", from);
            return;
        }
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
    }

    /**
     * Public entry point; the second parameter is never used.
     */
    public InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxMoreActionDialog(InboxExpenseScreen inboxExpenseScreen, InboxExpenseFragmentDirections$1 ignored) {
        this(inboxExpenseScreen);
    }

    @Override
    public final int getActionId() {
        return R.id.action_inbox_expense_fragment_to_inbox_more_action_dialog;
    }

    public final InboxExpenseScreen getFrom() {
        return (InboxExpenseScreen)this.arguments.get("from");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("from")) {
            InboxExpenseScreen from = (InboxExpenseScreen)this.arguments.get("from");
            // An enum is Serializable by the language, so an enum InboxExpenseScreen would take
            // the second branch unless it also implements Parcelable. A null value goes through
            // the first branch.
            if (Parcelable.class.isAssignableFrom(InboxExpenseScreen.class) || from == null) {
                bundle.putParcelable("from", (Parcelable)Parcelable.class.cast(from));
            } else if (Serializable.class.isAssignableFrom(InboxExpenseScreen.class)) {
                bundle.putSerializable("from", (Serializable)Serializable.class.cast(from));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendClassNameWith(InboxExpenseScreen.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (this.getClass() != object.getClass()) return false;
        // Same reference with static type Object, so each comparison below casts it again.
        object = (InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxMoreActionDialog)object;
        if (this.arguments.containsKey("from") != ((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxMoreActionDialog)object).arguments.containsKey("from")) return false;
        // Null-safe: two null values match, and one null value does not.
        if (this.getFrom() != null) {
            if (!this.getFrom().equals(((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxMoreActionDialog)object).getFrom())) return false;
        } else if (((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxMoreActionDialog)object).getFrom() != null) return false;
        if (this.getActionId() != ((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxMoreActionDialog)object).getActionId()) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n = 0;
        if (this.getFrom() != null) {
            n = this.getFrom().hashCode();
        }
        // Example: a screen hash of h gives (h+31)*31 plus the action id; a null screen gives 961
        // plus the action id.
        return (n + 31) * 31 + this.getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = UiHelpers.newBuilderWith("ActionInboxExpenseFragmentToInboxMoreActionDialog(actionId=");
        stringBuilder.append(this.getActionId());
        stringBuilder.append("){from=");
        stringBuilder.append(this.getFrom());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

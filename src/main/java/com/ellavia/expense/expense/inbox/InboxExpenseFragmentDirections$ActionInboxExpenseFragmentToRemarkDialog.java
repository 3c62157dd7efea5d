/*
 * Describes the navigation action to the remark dialog, carrying the InboxExpenseScreen it was
 * opened from. A non-null value is required at construction and kept under "from". getArguments
 * puts it into a Bundle using whichever of Parcelable or Serializable InboxExpenseScreen supports.
 * equals and hashCode depend on that value and the fixed remark-dialog action id, so an instance
 * with the same screen for another action is not equal.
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

public class InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToRemarkDialog implements NavDirections {
    /**
     * One-entry map keyed "from".
     */
    public final HashMap arguments;

    private InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToRemarkDialog(InboxExpenseScreen from) {
        this.arguments = new HashMap();
        // Rejects null before storing, with an IllegalArgumentException that names the argument.
        if (from != null) {
            this.arguments.put("from", from);
            return;
        }
        throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
    }

    /**
     * Public constructor whose second argument only selects this overload and is not read.
     */
    public InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToRemarkDialog(InboxExpenseScreen inboxExpenseScreen, InboxExpenseFragmentDirections$1 ignored) {
        this(inboxExpenseScreen);
    }

    @Override
    public final int getActionId() {
        return R.id.action_inbox_expense_fragment_to_remark_dialog;
    }

    public final InboxExpenseScreen getFrom() {
        return (InboxExpenseScreen)this.arguments.get("from");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("from")) {
            InboxExpenseScreen from = (InboxExpenseScreen)this.arguments.get("from");
            // Parcelable wins when both interfaces are implemented, and a null value also goes
            // this way. A type with neither interface throws UnsupportedOperationException when
            // the Bundle is built.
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
        object = (InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToRemarkDialog)object;
        // A mismatch in key presence ends the comparison before the values are looked at.
        if (this.arguments.containsKey("from") != ((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToRemarkDialog)object).arguments.containsKey("from")) return false;
        if (this.getFrom() != null) {
            if (!this.getFrom().equals(((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToRemarkDialog)object).getFrom())) return false;
        } else if (((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToRemarkDialog)object).getFrom() != null) return false;
        if (this.getActionId() != ((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToRemarkDialog)object).getActionId()) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n = 0;
        if (this.getFrom() != null) {
            n = this.getFrom().hashCode();
        }
        // A null screen counts as 0, so the result is 961 plus the action id. Otherwise it is
        // (screen hash + 31) * 31 plus the action id.
        return (n + 31) * 31 + this.getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = UiHelpers.newBuilderWith("ActionInboxExpenseFragmentToRemarkDialog(actionId=");
        stringBuilder.append(this.getActionId());
        stringBuilder.append("){from=");
        stringBuilder.append(this.getFrom());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

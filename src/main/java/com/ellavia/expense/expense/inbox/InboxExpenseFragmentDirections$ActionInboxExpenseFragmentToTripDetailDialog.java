/*
 * Describes the navigation action to a trip-detail dialog, carrying an employee id and a date
 * string. The employee id is stored boxed, and the date must be non-null. The constructor stores
 * employeeId before it checks date, so a null date throws after one entry is already in the map.
 * getArguments copies both into a Bundle as an int and a String without checking the date text,
 * and equals and hashCode combine both with the action id.
 */
package com.ellavia.expense.expense.inbox;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;
import com.ellavia.android.R;

import java.util.HashMap;

public class InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToTripDetailDialog implements NavDirections {
    /**
     * Map holding "employeeId" and "date".
     */
    public final HashMap arguments;

    private InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToTripDetailDialog(int employeeId, String date) {
        this.arguments = new HashMap();
        this.arguments.put("employeeId", employeeId);
        // Null check on the date only; its format or content is not checked.
        if (date != null) {
            this.arguments.put("date", date);
            return;
        }
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
    }

    /**
     * Public entry point; the trailing parameter is ignored.
     */
    public InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToTripDetailDialog(int employeeId, String date, InboxExpenseFragmentDirections$1 ignored) {
        this(employeeId, date);
    }

    @Override
    public final int getActionId() {
        return R.id.action_inbox_expense_fragment_to_trip_detail_dialog;
    }

    public final String getDate() {
        return (String)this.arguments.get("date");
    }

    public final int getEmployeeId() {
        // Unboxing throws NullPointerException if the entry has been removed.
        return (Integer)this.arguments.get("employeeId");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("employeeId")) {
            int n = (Integer)this.arguments.get("employeeId");
            bundle.putInt("employeeId", n);
        }
        // Copied only when present, so the Bundle may lack the date if outside code removed it
        // from the public map.
        if (this.arguments.containsKey("date")) {
            String date = (String)this.arguments.get("date");
            bundle.putString("date", date);
        }
        return bundle;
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
        InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToTripDetailDialog other = (InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToTripDetailDialog)object;
        if (this.arguments.containsKey("employeeId") != other.arguments.containsKey("employeeId")) {
            return false;
        }
        if (this.getEmployeeId() != other.getEmployeeId()) {
            return false;
        }
        if (this.arguments.containsKey("date") != other.arguments.containsKey("date")) {
            return false;
        }
        // Equal when both dates are null or when both are equal strings.
        if (this.getDate() != null ? !this.getDate().equals(other.getDate()) : other.getDate() != null) {
            return false;
        }
        if (this.getActionId() != other.getActionId()) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The date hash is added to the partial value before the second multiply. Example:
        // employeeId 7 gives (7+31)*31 = 1178, then (dateHash + 1178)*31 plus the action id.
        int n = (this.getEmployeeId() + 31) * 31;
        int dateHash = this.getDate() != null ? this.getDate().hashCode() : 0;
        return (dateHash + n) * 31 + this.getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = UiHelpers.newBuilderWith("ActionInboxExpenseFragmentToTripDetailDialog(actionId=");
        stringBuilder.append(this.getActionId());
        stringBuilder.append("){employeeId=");
        stringBuilder.append(this.getEmployeeId());
        stringBuilder.append(", date=");
        stringBuilder.append(this.getDate());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

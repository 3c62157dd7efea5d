/*
 * Describes one navigation action toward an activity-log dialog, carrying an expense report
 * request id and an employee id. The constructor stores both ints boxed in a string-keyed map. The
 * getters unbox them, and getArguments copies them into a Bundle for the navigation library.
 * equals, hashCode and toString all read through that map plus the fixed action id, so two
 * instances built with the same ids compare equal and hash alike.
 */
package com.ellavia.expense.expense.inbox;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;
import com.ellavia.android.R;

import java.util.HashMap;

public class InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToActivityLogDialog implements NavDirections {
    /**
     * Keyed by argument name and filled by the constructor with both ids, so the unboxing getters
     * find a value unless outside code removes a key from this public map.
     */
    public final HashMap arguments;

    private InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToActivityLogDialog(int expenseReportRequestId, int employeeId) {
        this.arguments = new HashMap();
        this.arguments.put("expenseReportRequestId", expenseReportRequestId);
        this.arguments.put("employeeId", employeeId);
    }

    /**
     * Public way to build an instance; the last parameter is never read and only forwards to the
     * private constructor.
     */
    public InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToActivityLogDialog(int expenseReportRequestId, int employeeId, InboxExpenseFragmentDirections$1 ignored) {
        this(expenseReportRequestId, employeeId);
    }

    @Override
    public final int getActionId() {
        return R.id.action_inbox_expense_fragment_to_activityLogDialog;
    }

    public final int getEmployeeId() {
        // Unboxing a missing entry would throw NullPointerException, so this relies on the
        // constructor having stored the key.
        return (Integer)this.arguments.get("employeeId");
    }

    public final int getExpenseReportRequestId() {
        return (Integer)this.arguments.get("expenseReportRequestId");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each key is copied only when present, so a map with a removed key yields a Bundle
        // without that entry instead of failing here.
        if (this.arguments.containsKey("expenseReportRequestId")) {
            int n = (Integer)this.arguments.get("expenseReportRequestId");
            bundle.putInt("expenseReportRequestId", n);
        }
        if (this.arguments.containsKey("employeeId")) {
            int n = (Integer)this.arguments.get("employeeId");
            bundle.putInt("employeeId", n);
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
        InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToActivityLogDialog other = (InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToActivityLogDialog)object;
        // Key presence must match before the values are compared; a mismatch in either step
        // returns false at once.
        if (this.arguments.containsKey("expenseReportRequestId") != other.arguments.containsKey("expenseReportRequestId")) {
            return false;
        }
        if (this.getExpenseReportRequestId() != other.getExpenseReportRequestId()) {
            return false;
        }
        if (this.arguments.containsKey("employeeId") != other.arguments.containsKey("employeeId")) {
            return false;
        }
        if (this.getEmployeeId() != other.getEmployeeId()) {
            return false;
        }
        if (this.getActionId() != other.getActionId()) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains with multiplier 31. Example: requestId 5 and employeeId 7 give (5+31)*31 = 1116,
        // then (7+1116)*31 = 34813, and the result is 34813 plus the action id.
        int n = (this.getExpenseReportRequestId() + 31) * 31;
        n = (this.getEmployeeId() + n) * 31;
        return n + this.getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = UiHelpers.newBuilderWith("ActionInboxExpenseFragmentToActivityLogDialog(actionId=");
        stringBuilder.append(this.getActionId());
        stringBuilder.append("){expenseReportRequestId=");
        stringBuilder.append(this.getExpenseReportRequestId());
        stringBuilder.append(", employeeId=");
        stringBuilder.append(this.getEmployeeId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

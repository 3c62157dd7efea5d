/*
 * Navigation action to the create-report destination that carries one int argument, requestTypeId.
 * The public constructor forwards to a private one that boxes the id into argumentMap.
 * getArguments later copies that entry into a fresh Bundle under the same key. equals, hashCode
 * and toString all read the id back through getRequestTypeId, so two instances with the same id
 * are equal and hash alike.
 */
package com.ellavia.expense.expense;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import app.util.UiHelpers;

import java.util.HashMap;

public class ExpenseFragmentDirections$ActionFragmentExpenseToFragmentCreateReport implements NavDirections
{
    /**
     * Argument values keyed by their Bundle key; right after construction it holds exactly one
     * entry, "requestTypeId".
     */
    public final HashMap argumentMap;

    private ExpenseFragmentDirections$ActionFragmentExpenseToFragmentCreateReport(final int requestTypeId) {
        this.argumentMap = new HashMap();
        this.argumentMap.put("requestTypeId", requestTypeId);
    }

    /**
     * The marker parameter is never read, so callers may pass null.
     */
    public ExpenseFragmentDirections$ActionFragmentExpenseToFragmentCreateReport(final int requestTypeId, final ExpenseFragmentDirections$1 syntheticMarker) {
        this(requestTypeId);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ExpenseFragmentDirections$ActionFragmentExpenseToFragmentCreateReport expenseFragmentDirections$ActionFragmentExpenseToFragmentCreateReport = (ExpenseFragmentDirections$ActionFragmentExpenseToFragmentCreateReport)o;
        return this.argumentMap.containsKey("requestTypeId") == expenseFragmentDirections$ActionFragmentExpenseToFragmentCreateReport.argumentMap.containsKey("requestTypeId") && this.getRequestTypeId() == expenseFragmentDirections$ActionFragmentExpenseToFragmentCreateReport.getRequestTypeId() && this.getActionId() == expenseFragmentDirections$ActionFragmentExpenseToFragmentCreateReport.getActionId();
    }

    @Override
    public final int getActionId() {
        return R.id.action_fragment_expense_to_fragment_create_report;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.argumentMap.containsKey("requestTypeId")) {
            bundle.putInt("requestTypeId", ((Integer) this.argumentMap.get("requestTypeId")).intValue());
        }
        return bundle;
    }

    public final int getRequestTypeId() {
        // Unboxes the stored Integer, so a missing or null entry throws NullPointerException.
        return (int)this.argumentMap.get("requestTypeId");
    }

    @Override
    public final int hashCode() {
        // Example: requestTypeId 2 gives (2 + 31) * 31 = 1023, plus the action id.
        return (this.getRequestTypeId() + 31) * 31 + this.getActionId();
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionFragmentExpenseToFragmentCreateReport(actionId=").append(this.getActionId()).append("){requestTypeId=").append(this.getRequestTypeId()).append("}").toString();
    }
}

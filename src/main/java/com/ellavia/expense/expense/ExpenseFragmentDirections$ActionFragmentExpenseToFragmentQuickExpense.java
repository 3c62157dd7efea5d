/*
 * Navigation action to the quick-expense destination, carrying an int requestTypeId and a required
 * ExpenseType. The constructor puts both into argumentMap. getArguments puts the int directly and
 * the ExpenseType as Parcelable or Serializable, according to what its class implements. equals,
 * hashCode and toString read the two values back through their getters.
 */
package com.ellavia.expense.expense;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import app.util.UiHelpers;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class ExpenseFragmentDirections$ActionFragmentExpenseToFragmentQuickExpense implements NavDirections
{
    public final HashMap argumentMap;

    /**
     * The id is stored before the null check on expenseType, but the throw discards the half-built
     * instance, so this constructor never yields an object without a non-null ExpenseType.
     */
    private ExpenseFragmentDirections$ActionFragmentExpenseToFragmentQuickExpense(final int requestTypeId, final ExpenseType expenseType) {
        this.argumentMap = new HashMap();
        this.argumentMap.put("requestTypeId", requestTypeId);
        if (expenseType == null) {
            throw new IllegalArgumentException("Argument \"ExpenseType\" is marked as non-null but was passed a null value.");
        }
        this.argumentMap.put("ExpenseType", expenseType);
    }

    /**
     * The trailing marker argument is ignored and may be null.
     */
    public ExpenseFragmentDirections$ActionFragmentExpenseToFragmentQuickExpense(final int requestTypeId, final ExpenseType expenseType, final ExpenseFragmentDirections$1 syntheticMarker) {
        this(requestTypeId, expenseType);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final ExpenseFragmentDirections$ActionFragmentExpenseToFragmentQuickExpense expenseFragmentDirections$ActionFragmentExpenseToFragmentQuickExpense = (ExpenseFragmentDirections$ActionFragmentExpenseToFragmentQuickExpense)o;
        // Compares key presence and values field by field: the int by ==, the ExpenseType
        // null-safely by equals, then the action id; the first mismatch ends the check.
        return this.argumentMap.containsKey("requestTypeId") == expenseFragmentDirections$ActionFragmentExpenseToFragmentQuickExpense.argumentMap.containsKey("requestTypeId") && this.getRequestTypeId() == expenseFragmentDirections$ActionFragmentExpenseToFragmentQuickExpense.getRequestTypeId() && this.argumentMap.containsKey("ExpenseType") == expenseFragmentDirections$ActionFragmentExpenseToFragmentQuickExpense.argumentMap.containsKey("ExpenseType") && ((this.getExpenseType() == null) ? (expenseFragmentDirections$ActionFragmentExpenseToFragmentQuickExpense.getExpenseType() == null) : this.getExpenseType().equals(expenseFragmentDirections$ActionFragmentExpenseToFragmentQuickExpense.getExpenseType())) && this.getActionId() == expenseFragmentDirections$ActionFragmentExpenseToFragmentQuickExpense.getActionId();
    }

    @Override
    public final int getActionId() {
        return R.id.action_fragment_expense_to_fragment_quick_expense;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.argumentMap.containsKey("requestTypeId")) {
            // The cast unboxes the stored Integer, so a null entry throws NullPointerException
            // here.
            bundle.putInt("requestTypeId", (int)this.argumentMap.get("requestTypeId"));
        }
        if (this.argumentMap.containsKey("ExpenseType")) {
            final ExpenseType value = (ExpenseType)this.argumentMap.get("ExpenseType");
            // The branch is decided by the ExpenseType class itself; a null value takes the
            // Parcelable branch because Class.cast accepts null.
            if (Parcelable.class.isAssignableFrom((ExpenseType.class)) || value == null) {
                bundle.putParcelable("ExpenseType", (Parcelable)Parcelable.class.cast(value));
            }
            else {
                if (!Serializable.class.isAssignableFrom((ExpenseType.class))) {
                    // Only a class that is neither Parcelable nor Serializable reaches this throw;
                    // enums count as Serializable.
                    throw new UnsupportedOperationException(ToStringHelper.classNameMessage(ExpenseType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("ExpenseType", (Serializable)Serializable.class.cast(value));
            }
        }
        return bundle;
    }

    public final ExpenseType getExpenseType() {
        return (ExpenseType)this.argumentMap.get("ExpenseType");
    }

    public final int getRequestTypeId() {
        return (int)this.argumentMap.get("requestTypeId");
    }

    @Override
    public final int hashCode() {
        int expenseType;
        if (this.getExpenseType() != null) {
            expenseType = this.getExpenseType().hashCode();
        }
        else {
            expenseType = 0;
        }
        // Example: with requestTypeId 1 and an ExpenseType hash of 7, (1 + 31) * 31 + 7 = 999,
        // then 999 * 31 = 30969, plus the action id; a null ExpenseType contributes 0.
        return ((this.getRequestTypeId() + 31) * 31 + expenseType) * 31 + this.getActionId();
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionFragmentExpenseToFragmentQuickExpense(actionId=").append(this.getActionId()).append("){requestTypeId=").append(this.getRequestTypeId()).append(", ExpenseType=").append(this.getExpenseType()).append("}").toString();
    }
}

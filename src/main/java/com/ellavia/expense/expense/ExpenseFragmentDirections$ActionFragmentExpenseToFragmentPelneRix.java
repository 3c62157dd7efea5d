/*
 * Navigation action to the receipt-parser destination, carrying one required CreateExpenseFrom
 * argument under the key "openFrom". Construction rejects null. getArguments writes the value into
 * a Bundle as Parcelable or Serializable, depending on what the CreateExpenseFrom class
 * implements. equals and hashCode compare that value null-safely together with the action id.
 */
package com.ellavia.expense.expense;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.expense.expense.model.CreateExpenseFrom;

import app.util.UiHelpers;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class ExpenseFragmentDirections$ActionFragmentExpenseToFragmentPelneRix implements NavDirections
{
    public final HashMap argumentMap;

    /**
     * Creates the map first and then throws IllegalArgumentException on null, so a stored openFrom
     * is non-null unless the public map is changed later.
     */
    private ExpenseFragmentDirections$ActionFragmentExpenseToFragmentPelneRix(final CreateExpenseFrom createExpenseFrom) {
        this.argumentMap = new HashMap();
        if (createExpenseFrom == null) {
            throw new IllegalArgumentException("Argument \"openFrom\" is marked as non-null but was passed a null value.");
        }
        this.argumentMap.put("openFrom", createExpenseFrom);
    }

    public ExpenseFragmentDirections$ActionFragmentExpenseToFragmentPelneRix(final CreateExpenseFrom createExpenseFrom, final ExpenseFragmentDirections$1 syntheticMarker) {
        this(createExpenseFrom);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final ExpenseFragmentDirections$ActionFragmentExpenseToFragmentPelneRix expenseFragmentDirections$ActionFragmentExpenseToFragmentPelneRix = (ExpenseFragmentDirections$ActionFragmentExpenseToFragmentPelneRix)o;
        // Equal only when both have or both lack the key, their values match by equals (or are
        // both null), and the action ids match.
        return this.argumentMap.containsKey("openFrom") == expenseFragmentDirections$ActionFragmentExpenseToFragmentPelneRix.argumentMap.containsKey("openFrom") && ((this.getOpenFrom() == null) ? (expenseFragmentDirections$ActionFragmentExpenseToFragmentPelneRix.getOpenFrom() == null) : this.getOpenFrom().equals(expenseFragmentDirections$ActionFragmentExpenseToFragmentPelneRix.getOpenFrom())) && this.getActionId() == expenseFragmentDirections$ActionFragmentExpenseToFragmentPelneRix.getActionId();
    }

    @Override
    public final int getActionId() {
        return R.id.action_fragment_expense_to_fragment_receipt_parser;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        if (this.argumentMap.containsKey("openFrom")) {
            final CreateExpenseFrom value = (CreateExpenseFrom)this.argumentMap.get("openFrom");
            // The branch is chosen by the declared class, not by the value's runtime type; a null
            // value always goes through putParcelable, since Class.cast accepts null for any
            // class.
            if (Parcelable.class.isAssignableFrom((CreateExpenseFrom.class)) || value == null) {
                bundle.putParcelable("openFrom", (Parcelable)Parcelable.class.cast(value));
            }
            else {
                // Reached only when CreateExpenseFrom is not Parcelable; enums are Serializable,
                // so they pass this check, and only other types throw.
                if (!Serializable.class.isAssignableFrom((CreateExpenseFrom.class))) {
                    throw new UnsupportedOperationException(ToStringHelper.classNameMessage(CreateExpenseFrom.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("openFrom", (Serializable)Serializable.class.cast(value));
            }
        }
        return bundle;
    }

    public final CreateExpenseFrom getOpenFrom() {
        return (CreateExpenseFrom)this.argumentMap.get("openFrom");
    }

    @Override
    public final int hashCode() {
        // A null value maps to 0; example: an openFrom hash of 5 gives (5 + 31) * 31 = 1116, plus
        // the action id.
        int openFrom;
        if (this.getOpenFrom() != null) {
            openFrom = this.getOpenFrom().hashCode();
        }
        else {
            openFrom = 0;
        }
        return (openFrom + 31) * 31 + this.getActionId();
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionFragmentExpenseToFragmentPelneRix(actionId=").append(this.getActionId()).append("){openFrom=").append(this.getOpenFrom()).append("}").toString();
    }
}

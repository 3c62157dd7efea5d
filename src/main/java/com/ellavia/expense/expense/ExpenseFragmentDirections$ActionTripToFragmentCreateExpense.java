/*
 * Navigation action from a trip screen to the create-expense destination, carrying five arguments:
 * a Receipt, a required CreateExpenseFrom under "OpenFrom", a String trip id, a ReceiptError under
 * "parsingError" and a ParsedReceipt. The constructor stores all five keys even when their values
 * are null, so getArguments emits all five entries. Each entry is converted to Parcelable,
 * Serializable or String according to its declared type. equals, hashCode and toString walk the
 * same five fields in the same order, followed by the action id.
 */
package com.ellavia.expense.expense;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.expense.ParsedReceipt;
import com.ellavia.domain.model.expense.Receipt;
import com.ellavia.domain.model.expense.ReceiptError;
import com.ellavia.expense.expense.model.CreateExpenseFrom;

import app.util.UiHelpers;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class ExpenseFragmentDirections$ActionTripToFragmentCreateExpense implements NavDirections
{
    /**
     * Holds all five keys from construction onward; only "OpenFrom" is guaranteed non-null.
     */
    public final HashMap argumentMap;

    /**
     * Receipt is stored before the OpenFrom null check; the exception discards the instance, so
     * this ordering has no visible effect.
     */
    private ExpenseFragmentDirections$ActionTripToFragmentCreateExpense(final Receipt receipt, final CreateExpenseFrom createExpenseFrom, final String s, final ReceiptError receiptError, final ParsedReceipt parsedReceipt) {
        this.argumentMap = new HashMap();
        this.argumentMap.put("receipt", receipt);
        // OpenFrom is the only argument checked for null, and the message names the key exactly as
        // it is stored.
        if (createExpenseFrom == null) {
            throw new IllegalArgumentException("Argument \"OpenFrom\" is marked as non-null but was passed a null value.");
        }
        this.argumentMap.put("OpenFrom", createExpenseFrom);
        // tripId, parsingError and parsedReceipt are stored unchecked, so null is a legal value
        // for each and still counts as present for containsKey.
        this.argumentMap.put("tripId", s);
        this.argumentMap.put("parsingError", receiptError);
        this.argumentMap.put("parsedReceipt", parsedReceipt);
    }

    /**
     * Public entry point; the marker argument is ignored.
     */
    public ExpenseFragmentDirections$ActionTripToFragmentCreateExpense(final Receipt receipt, final CreateExpenseFrom createExpenseFrom, final String s, final ReceiptError receiptError, final ParsedReceipt parsedReceipt, final ExpenseFragmentDirections$1 syntheticMarker) {
        this(receipt, createExpenseFrom, s, receiptError, parsedReceipt);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final ExpenseFragmentDirections$ActionTripToFragmentCreateExpense expenseFragmentDirections$ActionTripToFragmentCreateExpense = (ExpenseFragmentDirections$ActionTripToFragmentCreateExpense)o;
        // For each field the presence of the key must agree, and the values must be equal or both
        // null. The fields are checked in the order Receipt, OpenFrom, tripId, parsingError,
        // parsedReceipt, and then the action id.
        return this.argumentMap.containsKey("receipt") == expenseFragmentDirections$ActionTripToFragmentCreateExpense.argumentMap.containsKey("receipt") && ((this.getReceipt() == null) ? (expenseFragmentDirections$ActionTripToFragmentCreateExpense.getReceipt() == null) : this.getReceipt().equals(expenseFragmentDirections$ActionTripToFragmentCreateExpense.getReceipt())) && this.argumentMap.containsKey("OpenFrom") == expenseFragmentDirections$ActionTripToFragmentCreateExpense.argumentMap.containsKey("OpenFrom") && ((this.getOpenFrom() == null) ? (expenseFragmentDirections$ActionTripToFragmentCreateExpense.getOpenFrom() == null) : this.getOpenFrom().equals(expenseFragmentDirections$ActionTripToFragmentCreateExpense.getOpenFrom())) && this.argumentMap.containsKey("tripId") == expenseFragmentDirections$ActionTripToFragmentCreateExpense.argumentMap.containsKey("tripId") && ((this.getTripId() == null) ? (expenseFragmentDirections$ActionTripToFragmentCreateExpense.getTripId() == null) : this.getTripId().equals(expenseFragmentDirections$ActionTripToFragmentCreateExpense.getTripId())) && this.argumentMap.containsKey("parsingError") == expenseFragmentDirections$ActionTripToFragmentCreateExpense.argumentMap.containsKey("parsingError") && ((this.getParsingError() == null) ? (expenseFragmentDirections$ActionTripToFragmentCreateExpense.getParsingError() == null) : this.getParsingError().equals(expenseFragmentDirections$ActionTripToFragmentCreateExpense.getParsingError())) && this.argumentMap.containsKey("parsedReceipt") == expenseFragmentDirections$ActionTripToFragmentCreateExpense.argumentMap.containsKey("parsedReceipt") && ((this.getParsedReceipt() == null) ? (expenseFragmentDirections$ActionTripToFragmentCreateExpense.getParsedReceipt() == null) : this.getParsedReceipt().equals(expenseFragmentDirections$ActionTripToFragmentCreateExpense.getParsedReceipt())) && this.getActionId() == expenseFragmentDirections$ActionTripToFragmentCreateExpense.getActionId();
    }

    @Override
    public final int getActionId() {
        return R.id.action_trip_to_fragment_create_expense;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        // Each containsKey guard is true for objects built by the constructor, since it puts every
        // key; the guards matter only if entries are removed from the public map.
        if (this.argumentMap.containsKey("receipt")) {
            final Receipt value = (Receipt)this.argumentMap.get("receipt");
            // The branch is chosen by the Receipt class; a null receipt goes through putParcelable
            // and is stored as a null entry under "receipt".
            if (Parcelable.class.isAssignableFrom((Receipt.class)) || value == null) {
                bundle.putParcelable("receipt", (Parcelable)Parcelable.class.cast(value));
            }
            else {
                // Thrown only for a type that implements neither Parcelable nor Serializable;
                // enums qualify as Serializable.
                if (!Serializable.class.isAssignableFrom((Receipt.class))) {
                    throw new UnsupportedOperationException(ToStringHelper.classNameMessage(Receipt.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("receipt", (Serializable)Serializable.class.cast(value));
            }
        }
        // Same conversion as for the receipt, applied to the OpenFrom value, which the constructor
        // guarantees is non-null.
        if (this.argumentMap.containsKey("OpenFrom")) {
            final CreateExpenseFrom value2 = (CreateExpenseFrom)this.argumentMap.get("OpenFrom");
            if (Parcelable.class.isAssignableFrom((CreateExpenseFrom.class)) || value2 == null) {
                bundle.putParcelable("OpenFrom", (Parcelable)Parcelable.class.cast(value2));
            }
            else {
                if (!Serializable.class.isAssignableFrom((CreateExpenseFrom.class))) {
                    throw new UnsupportedOperationException(ToStringHelper.classNameMessage(CreateExpenseFrom.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("OpenFrom", (Serializable)Serializable.class.cast(value2));
            }
        }
        if (this.argumentMap.containsKey("tripId")) {
            // A null tripId is written as a null String, so the key exists in the Bundle either
            // way.
            bundle.putString("tripId", (String)this.argumentMap.get("tripId"));
        }
        if (this.argumentMap.containsKey("parsingError")) {
            // parsingError and parsedReceipt follow the same Parcelable-then-Serializable choice,
            // each decided by its own declared class.
            final ReceiptError value3 = (ReceiptError)this.argumentMap.get("parsingError");
            if (Parcelable.class.isAssignableFrom((ReceiptError.class)) || value3 == null) {
                bundle.putParcelable("parsingError", (Parcelable)Parcelable.class.cast(value3));
            }
            else {
                if (!Serializable.class.isAssignableFrom((ReceiptError.class))) {
                    throw new UnsupportedOperationException(ToStringHelper.classNameMessage(ReceiptError.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("parsingError", (Serializable)Serializable.class.cast(value3));
            }
        }
        if (this.argumentMap.containsKey("parsedReceipt")) {
            final ParsedReceipt value4 = (ParsedReceipt)this.argumentMap.get("parsedReceipt");
            if (Parcelable.class.isAssignableFrom((ParsedReceipt.class)) || value4 == null) {
                bundle.putParcelable("parsedReceipt", (Parcelable)Parcelable.class.cast(value4));
            }
            else {
                if (!Serializable.class.isAssignableFrom((ParsedReceipt.class))) {
                    throw new UnsupportedOperationException(ToStringHelper.classNameMessage(ParsedReceipt.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("parsedReceipt", (Serializable)Serializable.class.cast(value4));
            }
        }
        // The Bundle is built fresh on every call, so adding or removing its entries does not
        // change argumentMap.
        return bundle;
    }

    /**
     * Each getter casts the raw map value and returns null when that value is null or the key is
     * absent.
     */
    public final CreateExpenseFrom getOpenFrom() {
        return (CreateExpenseFrom)this.argumentMap.get("OpenFrom");
    }

    public final ParsedReceipt getParsedReceipt() {
        return (ParsedReceipt)this.argumentMap.get("parsedReceipt");
    }

    public final ReceiptError getParsingError() {
        return (ReceiptError)this.argumentMap.get("parsingError");
    }

    public final Receipt getReceipt() {
        return (Receipt)this.argumentMap.get("receipt");
    }

    public final String getTripId() {
        return (String)this.argumentMap.get("tripId");
    }

    @Override
    public final int hashCode() {
        // n starts at 0 because it is the only hash variable without an explicit else branch;
        // every null field contributes 0.
        int n = 0;
        int hashCode;
        if (this.getReceipt() != null) {
            hashCode = this.getReceipt().hashCode();
        }
        else {
            hashCode = 0;
        }
        int hashCode2;
        if (this.getOpenFrom() != null) {
            hashCode2 = this.getOpenFrom().hashCode();
        }
        else {
            hashCode2 = 0;
        }
        int hashCode3;
        if (this.getTripId() != null) {
            hashCode3 = this.getTripId().hashCode();
        }
        else {
            hashCode3 = 0;
        }
        int hashCode4;
        if (this.getParsingError() != null) {
            hashCode4 = this.getParsingError().hashCode();
        }
        else {
            hashCode4 = 0;
        }
        if (this.getParsedReceipt() != null) {
            n = this.getParsedReceipt().hashCode();
        }
        // Example: with every field null the result is 31^6 = 887503681, plus the action id. A
        // non-null OpenFrom hash h adds h * 31^4 = h * 923521. The int arithmetic wraps on
        // overflow.
        return (((((hashCode + 31) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + n) * 31 + this.getActionId();
    }

    @Override
    public final String toString() {
        // Lists the action id, then the five arguments in constructor order.
        return UiHelpers.newBuilderWith("ActionTripToFragmentCreateExpense(actionId=").append(this.getActionId()).append("){receipt=").append(this.getReceipt()).append(", OpenFrom=").append(this.getOpenFrom()).append(", tripId=").append(this.getTripId()).append(", parsingError=").append(this.getParsingError()).append(", parsedReceipt=").append(this.getParsedReceipt()).append("}").toString();
    }
}

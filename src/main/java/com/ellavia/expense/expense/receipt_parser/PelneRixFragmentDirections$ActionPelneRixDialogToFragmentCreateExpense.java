/*
 * Describes the navigation from the receipt parser dialog to the create-expense screen. It carries
 * the receipt, where the flow was opened from, a trip id, a parsing error and the parsed receipt.
 * The constructor puts all five values into a key-to-value map, and getArguments later turns that
 * map into a Bundle, choosing a Parcelable or Serializable write per type. The getters, equals,
 * hashCode and toString read the same map. Only openFrom must be non-null; every other value may
 * be null and is still stored and written.
 */
package com.ellavia.expense.expense.receipt_parser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.expense.ParsedReceipt;
import com.ellavia.domain.model.expense.Receipt;
import com.ellavia.domain.model.expense.ReceiptError;
import com.ellavia.expense.expense.model.CreateExpenseFrom;

import java.io.Serializable;
import java.util.HashMap;

public class PelneRixFragmentDirections$ActionPelneRixDialogToFragmentCreateExpense implements NavDirections {
    public final HashMap arguments = new HashMap();

    private PelneRixFragmentDirections$ActionPelneRixDialogToFragmentCreateExpense(Receipt receipt,
            CreateExpenseFrom openFrom, String tripId, ReceiptError parsingError, ParsedReceipt parsedReceipt) {
        // Stored before the openFrom check, but a throw there discards the half-filled object, so
        // no instance leaves this constructor without OpenFrom.
        arguments.put("receipt", receipt);
        if (openFrom == null) {
            throw new IllegalArgumentException("Argument \"OpenFrom\" is marked as non-null but was passed a null value.");
        }
        // The bundle key is "OpenFrom" with a capital O, unlike "openFrom" in
        // PelneRixFragmentArgs. Bundle keys are case-sensitive, so the receiving side must
        // read this exact spelling.
        arguments.put("OpenFrom", openFrom);
        // tripId, parsingError and parsedReceipt are put even when null, so all five keys are
        // present and getArguments writes an entry for each.
        arguments.put("tripId", tripId);
        arguments.put("parsingError", parsingError);
        arguments.put("parsedReceipt", parsedReceipt);
    }

    // The extra parameter only marks this constructor as reachable from the enclosing directions class.
    public PelneRixFragmentDirections$ActionPelneRixDialogToFragmentCreateExpense(Receipt receipt,
            CreateExpenseFrom openFrom, String tripId, ReceiptError parsingError, ParsedReceipt parsedReceipt,
            PelneRixFragmentDirections$1 marker) {
        this(receipt, openFrom, tripId, parsingError, parsedReceipt);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        // Keys are copied in a fixed order, and each block first checks that its key exists; for
        // instances from these constructors that check always holds.
        Bundle __result = new Bundle();
        if (arguments.containsKey("receipt")) {
            Receipt receipt = (Receipt) arguments.get("receipt");
            // A null receipt takes the Parcelable branch whatever Receipt implements, so a null is
            // written under the key instead of throwing.
            if (Parcelable.class.isAssignableFrom(Receipt.class) || receipt == null) {
                __result.putParcelable("receipt", (Parcelable) Parcelable.class.cast(receipt));
            } else if (Serializable.class.isAssignableFrom(Receipt.class)) {
                // Reached only for a non-null receipt whose class is Serializable but not
                // Parcelable.
                __result.putSerializable("receipt", (Serializable) Serializable.class.cast(receipt));
            } else {
                throw new UnsupportedOperationException(Receipt.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("OpenFrom")) {
            CreateExpenseFrom openFrom = (CreateExpenseFrom) arguments.get("OpenFrom");
            // If CreateExpenseFrom is an enum that is not Parcelable, the value goes through
            // putSerializable below; the constructor's null check keeps constructed instances out
            // of the null case.
            if (Parcelable.class.isAssignableFrom(CreateExpenseFrom.class) || openFrom == null) {
                __result.putParcelable("OpenFrom", (Parcelable) Parcelable.class.cast(openFrom));
            } else if (Serializable.class.isAssignableFrom(CreateExpenseFrom.class)) {
                __result.putSerializable("OpenFrom", (Serializable) Serializable.class.cast(openFrom));
            } else {
                throw new UnsupportedOperationException(CreateExpenseFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("tripId")) {
            String tripId = (String) arguments.get("tripId");
            // Strings need no type test, and a null tripId becomes a null string entry.
            __result.putString("tripId", tripId);
        }
        if (arguments.containsKey("parsingError")) {
            ReceiptError parsingError = (ReceiptError) arguments.get("parsingError");
            // Same rule as for the receipt: null always goes to putParcelable, and a non-null
            // value goes by what ReceiptError implements, otherwise UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ReceiptError.class) || parsingError == null) {
                __result.putParcelable("parsingError", (Parcelable) Parcelable.class.cast(parsingError));
            } else if (Serializable.class.isAssignableFrom(ReceiptError.class)) {
                __result.putSerializable("parsingError", (Serializable) Serializable.class.cast(parsingError));
            } else {
                throw new UnsupportedOperationException(ReceiptError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("parsedReceipt")) {
            ParsedReceipt parsedReceipt = (ParsedReceipt) arguments.get("parsedReceipt");
            // A null parsed receipt is written as a null Parcelable; a non-null one must have a
            // Parcelable or Serializable class.
            if (Parcelable.class.isAssignableFrom(ParsedReceipt.class) || parsedReceipt == null) {
                __result.putParcelable("parsedReceipt", (Parcelable) Parcelable.class.cast(parsedReceipt));
            } else if (Serializable.class.isAssignableFrom(ParsedReceipt.class)) {
                __result.putSerializable("parsedReceipt", (Serializable) Serializable.class.cast(parsedReceipt));
            } else {
                throw new UnsupportedOperationException(ParsedReceipt.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        // Fixed resource id of this navigation action; equals and hashCode include it alongside
        // the five values.
        return R.id.action_receipt_parser_dialog_to_fragment_create_expense;
    }

    @SuppressWarnings("unchecked")
    public final Receipt getReceipt() {
        return (Receipt) arguments.get("receipt");
    }

    @SuppressWarnings("unchecked")
    public final CreateExpenseFrom getOpenFrom() {
        // Reads the capitalised key that the constructor wrote, so the result is non-null for
        // constructed instances.
        return (CreateExpenseFrom) arguments.get("OpenFrom");
    }

    @SuppressWarnings("unchecked")
    public final String getTripId() {
        // Returns null when the directions were built without a trip id.
        return (String) arguments.get("tripId");
    }

    @SuppressWarnings("unchecked")
    public final ReceiptError getParsingError() {
        return (ReceiptError) arguments.get("parsingError");
    }

    @SuppressWarnings("unchecked")
    public final ParsedReceipt getParsedReceipt() {
        return (ParsedReceipt) arguments.get("parsedReceipt");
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
        PelneRixFragmentDirections$ActionPelneRixDialogToFragmentCreateExpense that = (PelneRixFragmentDirections$ActionPelneRixDialogToFragmentCreateExpense) object;
        // Each field is compared first by key presence and then by equals, with two nulls counting
        // as equal.
        if (arguments.containsKey("receipt") != that.arguments.containsKey("receipt")) {
            return false;
        }
        if (getReceipt() != null ? !getReceipt().equals(that.getReceipt()) : that.getReceipt() != null) {
            return false;
        }
        if (arguments.containsKey("OpenFrom") != that.arguments.containsKey("OpenFrom")) {
            return false;
        }
        if (getOpenFrom() != null ? !getOpenFrom().equals(that.getOpenFrom()) : that.getOpenFrom() != null) {
            return false;
        }
        if (arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
            return false;
        }
        if (getTripId() != null ? !getTripId().equals(that.getTripId()) : that.getTripId() != null) {
            return false;
        }
        if (arguments.containsKey("parsingError") != that.arguments.containsKey("parsingError")) {
            return false;
        }
        if (getParsingError() != null ? !getParsingError().equals(that.getParsingError()) : that.getParsingError() != null) {
            return false;
        }
        if (arguments.containsKey("parsedReceipt") != that.arguments.containsKey("parsedReceipt")) {
            return false;
        }
        if (getParsedReceipt() != null ? !getParsedReceipt().equals(that.getParsedReceipt()) : that.getParsedReceipt() != null) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example with only openFrom set (hash h) and action id a: 1 becomes 31, then 961+h,
        // 29791+31h, 923521+961h, 28629151+29791h, and finally 887503681+923521h+a, all in
        // wrapping int arithmetic.
        int result = 1;
        result = 31 * result + (getReceipt() != null ? getReceipt().hashCode() : 0);
        result = 31 * result + (getOpenFrom() != null ? getOpenFrom().hashCode() : 0);
        result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
        result = 31 * result + (getParsingError() != null ? getParsingError().hashCode() : 0);
        result = 31 * result + (getParsedReceipt() != null ? getParsedReceipt().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionPelneRixDialogToFragmentCreateExpense(actionId=" + getActionId() + "){"
                + "receipt=" + getReceipt()
                + ", OpenFrom=" + getOpenFrom()
                + ", tripId=" + getTripId()
                + ", parsingError=" + getParsingError()
                + ", parsedReceipt=" + getParsedReceipt()
                + "}";
    }
}

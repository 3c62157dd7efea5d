package com.ellavia.expense.expense.report;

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

/**
 * Navigation action from the create-report screen to the create-expense screen, carrying a
 * receipt, an OpenFrom value, a trip id, a parsing error and a parsed receipt. Only OpenFrom is
 * checked for null. The other four may be null, but all five keys go into the map, so getArguments
 * writes every one to the Bundle. Each object value is stored as Parcelable if its class
 * implements that, else as Serializable; otherwise getArguments throws. Getters read straight from
 * the map, and equals, hashCode and toString cover all five values plus the action id.
 */
public class CreateReportFragmentDirections$ActionFragmentCreateReportToFragmentCreateExpense implements NavDirections {
    /**
     * Map from argument name to value; these key strings are the same ones getArguments uses as
     * Bundle keys.
     */
    public final HashMap arguments;

    /**
     * "receipt" goes into the map before OpenFrom is checked, but a null OpenFrom throws, so the
     * half-filled object is never returned.
     */
    private CreateReportFragmentDirections$ActionFragmentCreateReportToFragmentCreateExpense(Receipt receipt, CreateExpenseFrom OpenFrom, String tripId, ReceiptError parsingError, ParsedReceipt parsedReceipt) {
        this.arguments = new HashMap();
        this.arguments.put("receipt", receipt);
        // OpenFrom is the single required argument; the other four are stored even when null, so
        // their keys are always present.
        if (OpenFrom != null) {
            this.arguments.put("OpenFrom", OpenFrom);
            this.arguments.put("tripId", tripId);
            this.arguments.put("parsingError", parsingError);
            this.arguments.put("parsedReceipt", parsedReceipt);
            return;
        }
        throw new IllegalArgumentException("Argument \"OpenFrom\" is marked as non-null but was passed a null value.");
    }

    // Accessor overload; the marker argument is not used.
    public CreateReportFragmentDirections$ActionFragmentCreateReportToFragmentCreateExpense(Receipt receipt, CreateExpenseFrom OpenFrom, String tripId, ReceiptError parsingError, ParsedReceipt parsedReceipt,
            CreateReportFragmentDirections$1 accessMarker) {
        this(receipt, OpenFrom, tripId, parsingError, parsedReceipt);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_fragment_create_report_to_fragment_create_expense;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("receipt")) {
            Receipt receipt = (Receipt) this.arguments.get("receipt");
            // The storage type follows the declared class, not the value: a non-null receipt uses
            // putParcelable only if Receipt implements Parcelable. A null receipt always takes
            // this branch and is stored as a null entry.
            if (Parcelable.class.isAssignableFrom(Receipt.class) || receipt == null) {
                result.putParcelable("receipt", (Parcelable) Parcelable.class.cast(receipt));
            } else if (Serializable.class.isAssignableFrom(Receipt.class)) {
                result.putSerializable("receipt", (Serializable) Serializable.class.cast(receipt));
            } else {
                throw new UnsupportedOperationException(Receipt.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("OpenFrom")) {
            CreateExpenseFrom OpenFrom = (CreateExpenseFrom) this.arguments.get("OpenFrom");
            // Same class-based choice; OpenFrom is non-null in every constructed instance, so the
            // null shortcut never applies here.
            if (Parcelable.class.isAssignableFrom(CreateExpenseFrom.class) || OpenFrom == null) {
                result.putParcelable("OpenFrom", (Parcelable) Parcelable.class.cast(OpenFrom));
            } else if (Serializable.class.isAssignableFrom(CreateExpenseFrom.class)) {
                result.putSerializable("OpenFrom", (Serializable) Serializable.class.cast(OpenFrom));
            } else {
                throw new UnsupportedOperationException(CreateExpenseFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("tripId")) {
            // The string goes in directly, null included, so the "tripId" key is present even
            // without a trip.
            result.putString("tripId", (String) this.arguments.get("tripId"));
        }
        if (this.arguments.containsKey("parsingError")) {
            // parsingError is optional; when it is null it is written through putParcelable as a
            // null entry rather than skipped.
            ReceiptError parsingError = (ReceiptError) this.arguments.get("parsingError");
            if (Parcelable.class.isAssignableFrom(ReceiptError.class) || parsingError == null) {
                result.putParcelable("parsingError", (Parcelable) Parcelable.class.cast(parsingError));
            } else if (Serializable.class.isAssignableFrom(ReceiptError.class)) {
                result.putSerializable("parsingError", (Serializable) Serializable.class.cast(parsingError));
            } else {
                throw new UnsupportedOperationException(ReceiptError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("parsedReceipt")) {
            ParsedReceipt parsedReceipt = (ParsedReceipt) this.arguments.get("parsedReceipt");
            // Same handling for parsedReceipt, so a null value still leaves the key in the Bundle.
            if (Parcelable.class.isAssignableFrom(ParsedReceipt.class) || parsedReceipt == null) {
                result.putParcelable("parsedReceipt", (Parcelable) Parcelable.class.cast(parsedReceipt));
            } else if (Serializable.class.isAssignableFrom(ParsedReceipt.class)) {
                result.putSerializable("parsedReceipt", (Serializable) Serializable.class.cast(parsedReceipt));
            } else {
                throw new UnsupportedOperationException(ParsedReceipt.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // For any instance built by the constructor, the Bundle holds all five keys, whichever
        // values are null.
        return result;
    }

    /**
     * Getters return the stored values as they are; every one except getOpenFrom can return null.
     */
    public final Receipt getReceipt() {
        return (Receipt) this.arguments.get("receipt");
    }

    public final CreateExpenseFrom getOpenFrom() {
        return (CreateExpenseFrom) this.arguments.get("OpenFrom");
    }

    public final String getTripId() {
        return (String) this.arguments.get("tripId");
    }

    public final ReceiptError getParsingError() {
        return (ReceiptError) this.arguments.get("parsingError");
    }

    public final ParsedReceipt getParsedReceipt() {
        return (ParsedReceipt) this.arguments.get("parsedReceipt");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CreateReportFragmentDirections$ActionFragmentCreateReportToFragmentCreateExpense that = (CreateReportFragmentDirections$ActionFragmentCreateReportToFragmentCreateExpense) object;
        // For each argument, key presence is compared first and then the values, with two nulls
        // counted as equal.
        if (this.arguments.containsKey("receipt") != that.arguments.containsKey("receipt")) {
            return false;
        }
        if (getReceipt() == null ? that.getReceipt() != null : !getReceipt().equals(that.getReceipt())) {
            return false;
        }
        if (this.arguments.containsKey("OpenFrom") != that.arguments.containsKey("OpenFrom")) {
            return false;
        }
        if (getOpenFrom() == null ? that.getOpenFrom() != null : !getOpenFrom().equals(that.getOpenFrom())) {
            return false;
        }
        if (this.arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
            return false;
        }
        if (getTripId() == null ? that.getTripId() != null : !getTripId().equals(that.getTripId())) {
            return false;
        }
        if (this.arguments.containsKey("parsingError") != that.arguments.containsKey("parsingError")) {
            return false;
        }
        if (getParsingError() == null ? that.getParsingError() != null : !getParsingError().equals(that.getParsingError())) {
            return false;
        }
        if (this.arguments.containsKey("parsedReceipt") != that.arguments.containsKey("parsedReceipt")) {
            return false;
        }
        if (getParsedReceipt() == null ? that.getParsedReceipt() != null : !getParsedReceipt().equals(that.getParsedReceipt())) {
            return false;
        }
        // Checked last; it is identical for all instances of this class.
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Doubles as the parsedReceipt hash and stays 0 when that value is null.
        int result = 0;
        int valueOf = getReceipt() != null ? getReceipt().hashCode() : 0;
        int valueOf2 = getOpenFrom() != null ? getOpenFrom().hashCode() : 0;
        int valueOf3 = getTripId() != null ? getTripId().hashCode() : 0;
        int valueOf4 = getParsingError() != null ? getParsingError().hashCode() : 0;
        if (getParsedReceipt() != null) {
            result = getParsedReceipt().hashCode();
        }
        // Hashes are folded with multiplier 31 in argument order, then the action id is added.
        // Example: hashes 1, 2, 3, 4, 5 give 32, 994, 30817, 955331, 29615266, then 31 * 29615266
        // = 918073246 plus the id. Overflow wraps as usual for int.
        return (31 * ((31 * ((31 * ((31 * ((31 * ((31 * 1) + valueOf)) + valueOf2)) + valueOf3)) + valueOf4)) + result)) + getActionId();
    }

    @Override
    public final String toString() {
        // Lists the action id and all five arguments, printing null for absent values.
        return "ActionFragmentCreateReportToFragmentCreateExpense(actionId=" + getActionId() + "){receipt=" + getReceipt() + ", OpenFrom=" + getOpenFrom() + ", tripId=" + getTripId() + ", parsingError=" + getParsingError() + ", parsedReceipt=" + getParsedReceipt() + "}";
    }
}

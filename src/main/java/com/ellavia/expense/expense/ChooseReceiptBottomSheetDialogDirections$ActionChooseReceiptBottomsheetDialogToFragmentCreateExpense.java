/*
 * Navigation action that carries a receipt, an open-from value, a trip id, a parsing error and a
 * parsed receipt into the create-expense destination. The constructor stores all five values in
 * one HashMap and rejects only a null open-from value. getArguments turns that map into a Bundle,
 * choosing Parcelable or Serializable storage from each value's declared class. equals, hashCode
 * and toString read the same map through the typed getters and also include the fixed action id.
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

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class ChooseReceiptBottomSheetDialogDirections$ActionChooseReceiptBottomsheetDialogToFragmentCreateExpense implements NavDirections {
    /**
     * Holds the five argument values by key. Every getter, equals, hashCode and getArguments read
     * from it.
     */
    public final HashMap arguments;

    /**
     * Public entry point that forwards the five real values to the private constructor. The
     * trailing parameter is never read, so callers may pass null.
     */
    public ChooseReceiptBottomSheetDialogDirections$ActionChooseReceiptBottomsheetDialogToFragmentCreateExpense(Receipt receipt, CreateExpenseFrom openFrom, String tripId, ReceiptError parsingError, ParsedReceipt parsedReceipt, ChooseReceiptBottomSheetDialogDirections$1 chooseReceiptBottomSheetDialogDirections$1) {
        this(receipt, openFrom, tripId, parsingError, parsedReceipt);
    }

    /**
     * The receipt is stored before the open-from check, and the other three keys are stored only
     * after it passes. A constructed instance therefore always holds all five keys, and every
     * value except OpenFrom may be null.
     */
    private ChooseReceiptBottomSheetDialogDirections$ActionChooseReceiptBottomsheetDialogToFragmentCreateExpense(Receipt receipt, CreateExpenseFrom openFrom, String tripId, ReceiptError parsingError, ParsedReceipt parsedReceipt) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("receipt", receipt);
        if (openFrom != null) {
            hashMap.put("OpenFrom", openFrom);
            hashMap.put("tripId", tripId);
            hashMap.put("parsingError", parsingError);
            hashMap.put("parsedReceipt", parsedReceipt);
            return;
        }
        // Reached only when openFrom is null, so no instance exists without a non-null OpenFrom
        // value.
        throw new IllegalArgumentException("Argument \"OpenFrom\" is marked as non-null but was passed a null value.");
    }

    public final CreateExpenseFrom getOpenFrom() {
        return (CreateExpenseFrom)this.arguments.get("OpenFrom");
    }

    /**
     * Two actions are equal when, for each of the five keys, both either have or lack the key and
     * the values match by null-safe equals. The action id is compared last.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChooseReceiptBottomSheetDialogDirections$ActionChooseReceiptBottomsheetDialogToFragmentCreateExpense that = (ChooseReceiptBottomSheetDialogDirections$ActionChooseReceiptBottomsheetDialogToFragmentCreateExpense) obj;
        // The key-presence check comes before the value check because a missing key and a key
        // stored with null both read back as null through the getter.
        if (this.arguments.containsKey("receipt") != that.arguments.containsKey("receipt")) {
            return false;
        }
        if (getReceipt() != null ? !getReceipt().equals(that.getReceipt()) : that.getReceipt() != null) {
            return false;
        }
        if (this.arguments.containsKey("OpenFrom") != that.arguments.containsKey("OpenFrom")) {
            return false;
        }
        if (getOpenFrom() != null ? !getOpenFrom().equals(that.getOpenFrom()) : that.getOpenFrom() != null) {
            return false;
        }
        if (this.arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
            return false;
        }
        if (getTripId() != null ? !getTripId().equals(that.getTripId()) : that.getTripId() != null) {
            return false;
        }
        if (this.arguments.containsKey("parsingError") != that.arguments.containsKey("parsingError")) {
            return false;
        }
        if (getParsingError() != null ? !getParsingError().equals(that.getParsingError()) : that.getParsingError() != null) {
            return false;
        }
        if (this.arguments.containsKey("parsedReceipt") != that.arguments.containsKey("parsedReceipt")) {
            return false;
        }
        if (getParsedReceipt() != null ? !getParsedReceipt().equals(that.getParsedReceipt()) : that.getParsedReceipt() != null) {
            return false;
        }
        // getActionId returns one constant, so this comparison holds for any two instances that
        // reached this point.
        return getActionId() == that.getActionId();
    }

    @Override
    public final int getActionId() {
        return R.id.action_choose_receipt_bottomsheet_dialog_to_fragment_create_expense;
    }

    /**
     * Builds a new Bundle on each call. Each present key is written under the same name, so the
     * receiving side can read the values back by those names.
     */
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("receipt")) {
            Receipt receipt = (Receipt)this.arguments.get("receipt");
            // Null is routed to putParcelable because Class.cast(null) returns null. A null
            // receipt is therefore stored as a null Parcelable even when Receipt is not
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(Receipt.class) || receipt == null) {
                bundle.putParcelable("receipt", (Parcelable)Parcelable.class.cast(receipt));
            } else {
                if (!Serializable.class.isAssignableFrom(Receipt.class)) {
                    // Thrown only for a non-null value whose declared class implements neither
                    // Parcelable nor Serializable.
                    throw new UnsupportedOperationException(ToStringHelper.appendClassName(Receipt.class,  new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }

                bundle.putSerializable("receipt", (Serializable)Serializable.class.cast(receipt));
            }
        }

        CreateExpenseFrom openFrom;
        if (this.arguments.containsKey("OpenFrom")) {
            openFrom = (CreateExpenseFrom)this.arguments.get("OpenFrom");
            if (Parcelable.class.isAssignableFrom(CreateExpenseFrom.class) || openFrom == null) {
                bundle.putParcelable("OpenFrom", (Parcelable)Parcelable.class.cast(openFrom));
            } else {
                if (!Serializable.class.isAssignableFrom(CreateExpenseFrom.class)) {
                    throw new UnsupportedOperationException(ToStringHelper.appendClassName(CreateExpenseFrom.class,  new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }

                bundle.putSerializable("OpenFrom", (Serializable)Serializable.class.cast(openFrom));
            }
        }

        if (this.arguments.containsKey("tripId")) {
            // The trip id is a String, so it needs no Parcelable or Serializable choice. A null
            // trip id is written as a null string.
            bundle.putString("tripId", (String)this.arguments.get("tripId"));
        }

        if (this.arguments.containsKey("parsingError")) {
            ReceiptError parsingError = (ReceiptError)this.arguments.get("parsingError");
            if (Parcelable.class.isAssignableFrom(ReceiptError.class) || parsingError == null) {
                bundle.putParcelable("parsingError", (Parcelable)Parcelable.class.cast(parsingError));
            } else {
                if (!Serializable.class.isAssignableFrom(ReceiptError.class)) {
                    throw new UnsupportedOperationException(ToStringHelper.appendClassName(ReceiptError.class,  new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }

                bundle.putSerializable("parsingError", (Serializable)Serializable.class.cast(parsingError));
            }
        }

        if (this.arguments.containsKey("parsedReceipt")) {
            ParsedReceipt parsedReceipt = (ParsedReceipt)this.arguments.get("parsedReceipt");
            if (Parcelable.class.isAssignableFrom(ParsedReceipt.class) || parsedReceipt == null) {
                bundle.putParcelable("parsedReceipt", (Parcelable)Parcelable.class.cast(parsedReceipt));
            } else {
                if (!Serializable.class.isAssignableFrom(ParsedReceipt.class)) {
                    throw new UnsupportedOperationException(ToStringHelper.appendClassName(ParsedReceipt.class,  new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }

                bundle.putSerializable("parsedReceipt", (Serializable)Serializable.class.cast(parsedReceipt));
            }
        }

        return bundle;
    }

    /**
     * Each getter casts the map value and returns null when the key is absent or was stored as
     * null.
     */
    public final ParsedReceipt getParsedReceipt() {
        return (ParsedReceipt)this.arguments.get("parsedReceipt");
    }

    public final ReceiptError getParsingError() {
        return (ReceiptError)this.arguments.get("parsingError");
    }

    public final Receipt getReceipt() {
        return (Receipt)this.arguments.get("receipt");
    }

    public final String getTripId() {
        return (String)this.arguments.get("tripId");
    }

    /**
     * Folds the five values with multiplier 31, using 0 for each null value, and adds the action
     * id at the end. With all values null, the steps give 31, then 29791, then 923521, and the
     * result is actionId + 887503681. Non-null hash codes can overflow int and wrap, which is
     * allowed for a hash.
     */
    @Override
    public final int hashCode() {
        int result;
        int result2;
        int result3;
        int i = 0;
        // The receipt hash is offset by 31 instead of being multiplied, which seeds the running
        // result.
        int result1 = (getReceipt() != null ? getReceipt().hashCode() : 0) + 31;
        if (getOpenFrom() != null) {
            result = getOpenFrom().hashCode();
        } else {
            result = 0;
        }
        result = (result1 * 31 + result) * 31;
        if (getTripId() != null) {
            result2 = getTripId().hashCode();
        } else {
            result2 = 0;
        }
        result2 = (result + result2) * 31;
        if (this.getParsingError() != null) {
            result3 = this.getParsingError().hashCode();
        } else {
            result3 = 0;
        }

        if (getParsedReceipt() != null) {
            i = this.getParsedReceipt().hashCode();
        }
        // The action id is added at the end rather than folded in with a multiplier.
        return (getActionId() + ((((result2 + result3) * 31) + i) * 31));
    }

    @Override
    public final String toString() {
        // Lists the action id and then all five values; null values print as "null".
        return ((UiHelpers.newBuilderWith("ActionChooseReceiptBottomsheetDialogToFragmentCreateExpense(actionId=").append(this.getActionId())).append("){")).append("receipt=").append(this.getReceipt()).append(", OpenFrom=").append(getOpenFrom()).append(", tripId=").append(this.getTripId()).append(", parsingError=").append(this.getParsingError()).append(", parsedReceipt=").append(this.getParsedReceipt()).append("}").toString();
    }
}

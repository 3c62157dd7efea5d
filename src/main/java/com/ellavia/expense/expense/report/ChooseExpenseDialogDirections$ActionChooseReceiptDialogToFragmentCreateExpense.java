/*
 * Carries the five arguments for the navigation action with id
 * R.id.action_choose_receipt_dialog_to_fragment_create_expense and turns them into a Bundle for
 * the navigation library. A caller builds it through the public constructor. That constructor
 * forwards to the private one, which stores every argument in the arguments map and rejects a null
 * OpenFrom. getArguments, the typed getters, equals, hashCode and toString all read back from that
 * map, which is the class's only state. The five keys written here are the same five that
 * CreateExpenseFragmentArgs.fromBundle requires.
 */
package com.ellavia.expense.expense.report;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import app.util.UiHelpers;

import com.ellavia.android.R;
import com.ellavia.domain.model.expense.ParsedReceipt;
import com.ellavia.domain.model.expense.Receipt;
import com.ellavia.domain.model.expense.ReceiptError;
import com.ellavia.expense.expense.model.CreateExpenseFrom;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class ChooseExpenseDialogDirections$ActionChooseReceiptDialogToFragmentCreateExpense implements NavDirections {
  /**
   * Keyed by argument name. Right after construction all five keys are present, even those whose
   * value is null, so every containsKey check below starts out true.
   */
  public final HashMap arguments = new HashMap();

  private ChooseExpenseDialogDirections$ActionChooseReceiptDialogToFragmentCreateExpense(
      Receipt receipt, CreateExpenseFrom OpenFrom, String tripId, ReceiptError parsingError,
      ParsedReceipt parsedReceipt) {
    this.arguments.put("receipt", receipt);
    // OpenFrom is the only argument rejected when null, which matches the @NonNull on getOpenFrom.
    // Receipt, tripId, parsingError and parsedReceipt are stored as given, null included.
    if (OpenFrom == null) {
      throw new IllegalArgumentException("Argument \"OpenFrom\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("OpenFrom", OpenFrom);
    this.arguments.put("tripId", tripId);
    this.arguments.put("parsingError", parsingError);
    this.arguments.put("parsedReceipt", parsedReceipt);
  }

  /**
   * The marker parameter is ignored and everything goes to the private constructor, so a null
   * marker is accepted.
   */
  public ChooseExpenseDialogDirections$ActionChooseReceiptDialogToFragmentCreateExpense(
      Receipt receipt, CreateExpenseFrom OpenFrom, String tripId, ReceiptError parsingError,
      ParsedReceipt parsedReceipt, ChooseExpenseDialogDirections$1 marker) {
    this(receipt, OpenFrom, tripId, parsingError, parsedReceipt);
  }

  @NonNull
  @Override
  public final Bundle getArguments() {
    // Copies each argument present in the map into a new Bundle under the same key. A key absent
    // from the map is left out of the Bundle rather than written as null.
    Bundle __result = new Bundle();
    if (arguments.containsKey("receipt")) {
      Receipt receipt = (Receipt) arguments.get("receipt");
      // The isAssignableFrom test depends only on the class, not the value. A null value always
      // takes this branch, because casting null succeeds, so a null is stored as a Parcelable
      // entry even when the class is only Serializable.
      if (Parcelable.class.isAssignableFrom(Receipt.class) || receipt == null) {
        __result.putParcelable("receipt", Parcelable.class.cast(receipt));
      } else if (Serializable.class.isAssignableFrom(Receipt.class)) {
        __result.putSerializable("receipt", Serializable.class.cast(receipt));
      } else {
        // When the class implements neither interface, this fails with a message built by
        // ToStringHelper.unsupportedTypeMessage instead of silently dropping the argument.
        throw new UnsupportedOperationException(ToStringHelper.unsupportedTypeMessage(Receipt.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    if (arguments.containsKey("OpenFrom")) {
      CreateExpenseFrom OpenFrom = (CreateExpenseFrom) arguments.get("OpenFrom");
      if (Parcelable.class.isAssignableFrom(CreateExpenseFrom.class) || OpenFrom == null) {
        __result.putParcelable("OpenFrom", Parcelable.class.cast(OpenFrom));
      } else if (Serializable.class.isAssignableFrom(CreateExpenseFrom.class)) {
        __result.putSerializable("OpenFrom", Serializable.class.cast(OpenFrom));
      } else {
        throw new UnsupportedOperationException(ToStringHelper.unsupportedTypeMessage(CreateExpenseFrom.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    if (arguments.containsKey("tripId")) {
      String tripId = (String) arguments.get("tripId");
      // Strings need no type test; a null tripId is written as a null string entry.
      __result.putString("tripId", tripId);
    }
    if (arguments.containsKey("parsingError")) {
      ReceiptError parsingError = (ReceiptError) arguments.get("parsingError");
      if (Parcelable.class.isAssignableFrom(ReceiptError.class) || parsingError == null) {
        __result.putParcelable("parsingError", Parcelable.class.cast(parsingError));
      } else if (Serializable.class.isAssignableFrom(ReceiptError.class)) {
        __result.putSerializable("parsingError", Serializable.class.cast(parsingError));
      } else {
        throw new UnsupportedOperationException(ToStringHelper.unsupportedTypeMessage(ReceiptError.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    if (arguments.containsKey("parsedReceipt")) {
      ParsedReceipt parsedReceipt = (ParsedReceipt) arguments.get("parsedReceipt");
      if (Parcelable.class.isAssignableFrom(ParsedReceipt.class) || parsedReceipt == null) {
        __result.putParcelable("parsedReceipt", Parcelable.class.cast(parsedReceipt));
      } else if (Serializable.class.isAssignableFrom(ParsedReceipt.class)) {
        __result.putSerializable("parsedReceipt", Serializable.class.cast(parsedReceipt));
      } else {
        throw new UnsupportedOperationException(ToStringHelper.unsupportedTypeMessage(ParsedReceipt.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    // Fixed id; equals compares it and hashCode mixes it in last.
    return R.id.action_choose_receipt_dialog_to_fragment_create_expense;
  }

  @SuppressWarnings("unchecked")
  public final Receipt getReceipt() {
    // Plain cast from the untyped map; returns null when the caller passed a null receipt.
    return (Receipt) arguments.get("receipt");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final CreateExpenseFrom getOpenFrom() {
    // Non-null for an instance as the constructor left it, since the constructor throws on a null
    // OpenFrom.
    return (CreateExpenseFrom) arguments.get("OpenFrom");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getTripId() {
    return (String) arguments.get("tripId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final ReceiptError getParsingError() {
    return (ReceiptError) arguments.get("parsingError");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final ParsedReceipt getParsedReceipt() {
    return (ParsedReceipt) arguments.get("parsedReceipt");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChooseExpenseDialogDirections$ActionChooseReceiptDialogToFragmentCreateExpense that = (ChooseExpenseDialogDirections$ActionChooseReceiptDialogToFragmentCreateExpense) object;
    // For each key in turn, equals first requires the same presence in both maps and then compares
    // the values null-safely. The first mismatch returns false.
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
    // Both sides return the same constant from a final method and are already known to be the same
    // class, so this check cannot fail.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the five values in getter order with multiplier 31, counting nulls as 0, and then adds
    // the action id. Example: with all five values null the sum reaches 31^5 = 28629151, and the
    // last step gives 887503681 plus the action id. Int arithmetic wraps on overflow.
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
    // Produces text of the form
    // ActionChooseReceiptDialogToFragmentCreateExpense(actionId=N){receipt=..., OpenFrom=...,
    // tripId=..., parsingError=..., parsedReceipt=...}. It builds on the builder that
    // UiHelpers.newBuilderWith returns for the prefix.
    return UiHelpers.newBuilderWith("ActionChooseReceiptDialogToFragmentCreateExpense(actionId=")
    .append(getActionId())
    .append("){")
    .append("receipt=")
    .append(getReceipt())
    .append(", ")
    .append("OpenFrom=")
    .append(getOpenFrom())
    .append(", ")
    .append("tripId=")
    .append(getTripId())
    .append(", ")
    .append("parsingError=")
    .append(getParsingError())
    .append(", ")
    .append("parsedReceipt=")
    .append(getParsedReceipt())
    .append("}").toString();
  }
}

/*
 * Rebuilds the five create-expense arguments from a Bundle and exposes them through typed getters;
 * the keys are the same ones the choose-receipt action writes. fromBundle is the only way to
 * construct an instance. It checks each key in a fixed order, throws IllegalArgumentException for
 * the first one missing, and copies each value into the arguments map. The getters, equals,
 * hashCode and toString then read only from that map. Every key is required, but only OpenFrom
 * must also be non-null; the other four accept a stored null.
 */
package com.ellavia.expense.expense.report;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.domain.model.expense.ParsedReceipt;
import com.ellavia.domain.model.expense.Receipt;
import com.ellavia.domain.model.expense.ReceiptError;
import com.ellavia.expense.expense.model.CreateExpenseFrom;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class CreateExpenseFragmentArgs implements NavArgs {
  /**
   * fromBundle fills this map; when it returns successfully, all five keys are present.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Private, so that instances can only be created by fromBundle, which enforces the required
   * keys.
   */
  private CreateExpenseFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CreateExpenseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateExpenseFragmentArgs __result = new CreateExpenseFragmentArgs();
    // Presence of receipt is decided by ToStringHelper.hasArgument, while the other four keys use
    // bundle.containsKey. The checks run in this order, so when several keys are missing the error
    // names the first. Example: a Bundle lacking both receipt and tripId reports receipt.
    if (ToStringHelper.hasArgument(CreateExpenseFragmentArgs.class, bundle, "receipt")) {
      // This test looks only at the class, never at the value. bundle.get returns whatever is
      // stored: a stored null passes through, and a stored object that is not a Receipt makes the
      // cast throw ClassCastException.
      if (Parcelable.class.isAssignableFrom(Receipt.class) || Serializable.class.isAssignableFrom(Receipt.class)) {
        Receipt receipt = (Receipt) bundle.get("receipt");
        __result.arguments.put("receipt", receipt);
      } else {
        throw new UnsupportedOperationException(ToStringHelper.unsupportedTypeMessage(Receipt.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      // There is no default value, so a missing receipt is an error rather than a null.
      throw new IllegalArgumentException("Required argument \"receipt\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("OpenFrom")) {
      if (Parcelable.class.isAssignableFrom(CreateExpenseFrom.class) || Serializable.class.isAssignableFrom(CreateExpenseFrom.class)) {
        CreateExpenseFrom OpenFrom = (CreateExpenseFrom) bundle.get("OpenFrom");
        // Unlike the other arguments, OpenFrom is also rejected when the key is present but holds
        // null. As a result, getOpenFrom does not return null for an instance as fromBundle
        // returns it.
        if (OpenFrom == null) {
          throw new IllegalArgumentException("Argument \"OpenFrom\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("OpenFrom", OpenFrom);
      } else {
        throw new UnsupportedOperationException(ToStringHelper.unsupportedTypeMessage(CreateExpenseFrom.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      throw new IllegalArgumentException("Required argument \"OpenFrom\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tripId")) {
      // A stored null string is kept as null; only a missing tripId key is an error.
      String tripId = bundle.getString("tripId");
      __result.arguments.put("tripId", tripId);
    } else {
      throw new IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("parsingError")) {
      if (Parcelable.class.isAssignableFrom(ReceiptError.class) || Serializable.class.isAssignableFrom(ReceiptError.class)) {
        // Same class-level test and cast as receipt; a stored null is kept, because only OpenFrom
        // is checked for null.
        ReceiptError parsingError = (ReceiptError) bundle.get("parsingError");
        __result.arguments.put("parsingError", parsingError);
      } else {
        throw new UnsupportedOperationException(ToStringHelper.unsupportedTypeMessage(ReceiptError.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      throw new IllegalArgumentException("Required argument \"parsingError\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("parsedReceipt")) {
      if (Parcelable.class.isAssignableFrom(ParsedReceipt.class) || Serializable.class.isAssignableFrom(ParsedReceipt.class)) {
        ParsedReceipt parsedReceipt = (ParsedReceipt) bundle.get("parsedReceipt");
        __result.arguments.put("parsedReceipt", parsedReceipt);
      } else {
        throw new UnsupportedOperationException(ToStringHelper.unsupportedTypeMessage(ParsedReceipt.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      throw new IllegalArgumentException("Required argument \"parsedReceipt\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final Receipt getReceipt() {
    return (Receipt) arguments.get("receipt");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final CreateExpenseFrom getOpenFrom() {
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
    CreateExpenseFragmentArgs that = (CreateExpenseFragmentArgs) object;
    // Uses the same per-key pattern as the action class: equal presence first, then null-safe
    // value equality. There is no action id to compare here.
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
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Uses the same 31-based fold over the five values as the action's hashCode, but without the
    // action id. Example: with all five values null the result is 31^5 = 28629151.
    result = 31 * result + (getReceipt() != null ? getReceipt().hashCode() : 0);
    result = 31 * result + (getOpenFrom() != null ? getOpenFrom().hashCode() : 0);
    result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
    result = 31 * result + (getParsingError() != null ? getParsingError().hashCode() : 0);
    result = 31 * result + (getParsedReceipt() != null ? getParsedReceipt().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Produces text of the form CreateExpenseFragmentArgs{receipt=..., OpenFrom=..., tripId=...,
    // parsingError=..., parsedReceipt=...}.
    return UiHelpers.newBuilderWith("CreateExpenseFragmentArgs{")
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

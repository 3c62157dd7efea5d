/*
 * Reads the arguments for the inbox expense detail screen out of a Bundle and keeps them in
 * argumentMap under their Bundle key names. fromBundle is the only way to get an instance, because
 * the constructor is private. It requires four keys: "item", "employeeId",
 * "expenseReportRequestId" and "transactionId". It rejects a null item or transactionId and throws
 * on the first problem it meets. The typed getters cast values back out of the map, and equals,
 * hashCode and toString are built from those four getters.
 */
package com.ellavia.expense.expense.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail;

import java.io.Serializable;
import java.util.HashMap;

public class InboxExpenseDetailFragmentArgs implements NavArgs {
  /**
   * Values are stored as Object and cast by each getter, so a value of another type placed under
   * one of these keys would fail with ClassCastException when read.
   */
  public final HashMap argumentMap = new HashMap();

  private InboxExpenseDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static InboxExpenseDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InboxExpenseDetailFragmentArgs __result = new InboxExpenseDetailFragmentArgs();
    // Setting this class's loader lets the Bundle rebuild InboxReceiptDetail, an app class, when
    // its parcelled contents are read.
    bundle.setClassLoader(InboxExpenseDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("item")) {
      // Both operands test the class itself, so the result is fixed for the whole run. A type that
      // is neither Parcelable nor Serializable cannot travel in a Bundle, so this throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(InboxReceiptDetail.class) || Serializable.class.isAssignableFrom(InboxReceiptDetail.class)) {
        // bundle.get returns the value however it was stored, so this single cast covers both the
        // parcelable and the serializable form.
        InboxReceiptDetail item = (InboxReceiptDetail) bundle.get("item");
        if (item == null) {
          throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        __result.argumentMap.put("item", item);
      } else {
        throw new UnsupportedOperationException(InboxReceiptDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("employeeId")) {
      int employeeId;
      // The key is known to exist here, but Bundle.getInt still returns 0 if the stored value is
      // not an int. A mistyped value is therefore read as 0 rather than rejected.
      employeeId = bundle.getInt("employeeId");
      __result.argumentMap.put("employeeId", employeeId);
    } else {
      throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("expenseReportRequestId")) {
      int expenseReportRequestId;
      expenseReportRequestId = bundle.getInt("expenseReportRequestId");
      __result.argumentMap.put("expenseReportRequestId", expenseReportRequestId);
    } else {
      throw new IllegalArgumentException("Required argument \"expenseReportRequestId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("transactionId")) {
      String transactionId;
      // getString returns null when the stored value is not a String, so the null check below
      // rejects a mistyped value as well as an explicit null.
      transactionId = bundle.getString("transactionId");
      if (transactionId == null) {
        throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
      }
      __result.argumentMap.put("transactionId", transactionId);
    } else {
      throw new IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue");
    }
    // The checks run in the order item, employeeId, expenseReportRequestId, transactionId, so only
    // the first missing or null argument is reported.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final InboxReceiptDetail getItem() {
    return (InboxReceiptDetail) argumentMap.get("item");
  }

  @SuppressWarnings("unchecked")
  public final int getEmployeeId() {
    // This unboxes the stored Integer. A missing key would throw NullPointerException, and
    // fromBundle prevents that by requiring the key.
    return (int) argumentMap.get("employeeId");
  }

  @SuppressWarnings("unchecked")
  public final int getExpenseReportRequestId() {
    return (int) argumentMap.get("expenseReportRequestId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getTransactionId() {
    return (String) argumentMap.get("transactionId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InboxExpenseDetailFragmentArgs that = (InboxExpenseDetailFragmentArgs) object;
    // Each argument is compared first on whether its key is present and then on its value; item
    // and transactionId are compared with a null-safe equals.
    if (argumentMap.containsKey("item") != that.argumentMap.containsKey("item")) {
      return false;
    }
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    if (argumentMap.containsKey("employeeId") != that.argumentMap.containsKey("employeeId")) {
      return false;
    }
    if (getEmployeeId() != that.getEmployeeId()) {
      return false;
    }
    if (argumentMap.containsKey("expenseReportRequestId") != that.argumentMap.containsKey("expenseReportRequestId")) {
      return false;
    }
    if (getExpenseReportRequestId() != that.getExpenseReportRequestId()) {
      return false;
    }
    if (argumentMap.containsKey("transactionId") != that.argumentMap.containsKey("transactionId")) {
      return false;
    }
    if (getTransactionId() != null ? !getTransactionId().equals(that.getTransactionId()) : that.getTransactionId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Each step computes 31 * result + field, and overflow wraps silently. Example: item hash 10,
    // employeeId 2, expenseReportRequestId 3 and transactionId hash 4 give 41, then 1273, then
    // 39466, then 1223450.
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + getEmployeeId();
    result = 31 * result + getExpenseReportRequestId();
    result = 31 * result + (getTransactionId() != null ? getTransactionId().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "InboxExpenseDetailFragmentArgs{"
        + "item=" + getItem()
        + ", employeeId=" + getEmployeeId()
        + ", expenseReportRequestId=" + getExpenseReportRequestId()
        + ", transactionId=" + getTransactionId()
        + "}";
  }
}

/*
 * Reads two required navigation arguments from a Bundle into a map keyed by name: an int
 * employeeId and a non-null String receiptId. fromBundle checks employeeId first, so a bundle
 * missing both keys reports employeeId. The getters unbox or cast from that map, and equals,
 * hashCode and toString compare or print both values.
 */
package com.ellavia.expense.expense.inbox;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

public class TaxDetailDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private TaxDetailDialogArgs() {
  }

  @NonNull
  public static TaxDetailDialogArgs fromBundle(@NonNull Bundle bundle) {
    TaxDetailDialogArgs __result = new TaxDetailDialogArgs();
    bundle.setClassLoader(TaxDetailDialogArgs.class.getClassLoader());
    if (bundle.containsKey("employeeId")) {
      int employeeId;
      // Key presence is already checked, so a non-int value under this key comes back as Bundle's
      // default 0 instead of raising an error.
      employeeId = (int)bundle.getInt("employeeId");
      __result.arguments.put("employeeId", employeeId);
    } else {
      throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("receiptId")) {
      String receiptId;
      // getString returns null both for a stored null and for a non-String value, so both cases
      // hit the check below.
      receiptId = (String) bundle.getString("receiptId");
      if (receiptId == null) {
        throw new IllegalArgumentException("Argument \"receiptId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("receiptId", receiptId);
    } else {
      throw new IllegalArgumentException("Required argument \"receiptId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final int getEmployeeId() {
    // Unboxes the stored Integer.
    return (int) arguments.get("employeeId");
  }

  @NonNull
  public final String getReceiptId() {
    return (String) arguments.get("receiptId");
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
    TaxDetailDialogArgs that = (TaxDetailDialogArgs) object;
    if (arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
      return false;
    }
    // Ints are compared by value only after both sides agree on whether the key is present.
    if (getEmployeeId() != that.getEmployeeId()) {
      return false;
    }
    if (arguments.containsKey("receiptId") != that.arguments.containsKey("receiptId")) {
      return false;
    }
    if (getReceiptId() != null ? !getReceiptId().equals(that.getReceiptId()) : that.getReceiptId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: employeeId 7 and receiptId "a" (hash 97) give 31+7=38, then 38*31+97=1275. Int
    // overflow wraps without error.
    result = 31 * result + (getEmployeeId());
    result = 31 * result + (getReceiptId() != null ? getReceiptId().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("TaxDetailDialogArgs{employeeId=").append(getEmployeeId())
        .append(", receiptId=").append(getReceiptId())
        .append("}").toString();
  }

}

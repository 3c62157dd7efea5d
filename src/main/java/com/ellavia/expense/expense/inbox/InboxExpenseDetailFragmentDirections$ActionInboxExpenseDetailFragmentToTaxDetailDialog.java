/*
 * Describes the navigation action from the inbox expense detail screen to the tax detail dialog,
 * with two required arguments: an int "employeeId" and a non-null String "receiptId". The public
 * constructor ignores its InboxExpenseDetailFragmentDirections$1 parameter and delegates to the
 * private one. The private constructor stores both values in argumentMap and throws on a null
 * receiptId. getArguments copies the pair into a Bundle under the same keys. getActionId names the
 * tax detail action, and equals and hashCode use both arguments plus the action id.
 */
package com.ellavia.expense.expense.inbox;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToTaxDetailDialog implements NavDirections {
  /**
   * Holds "employeeId" as a boxed Integer and "receiptId" as a String. The getters cast these
   * values back out.
   */
  public final HashMap argumentMap = new HashMap();

  private InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToTaxDetailDialog(int employeeId, @NonNull String receiptId) {
    // Any int is accepted here, including 0 or a negative value; only receiptId is validated. If
    // receiptId is null, the exception discards the half-filled instance.
    this.argumentMap.put("employeeId", employeeId);
    if (receiptId == null) {
      throw new IllegalArgumentException("Argument \"receiptId\" is marked as non-null but was passed a null value.");
    }
    this.argumentMap.put("receiptId", receiptId);
  }

  // Access constructor used by the enclosing directions class.
  public InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToTaxDetailDialog(int employeeId, @NonNull String receiptId,
      InboxExpenseDetailFragmentDirections$1 ignored) {
    this(employeeId, receiptId);
  }

  @Override
  @NonNull
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    if (argumentMap.containsKey("employeeId")) {
      // This unboxes the Integer the constructor stored. The key is always present, so the
      // unboxing cannot meet null.
      int employeeId = (int) argumentMap.get("employeeId");
      __result.putInt("employeeId", employeeId);
    }
    if (argumentMap.containsKey("receiptId")) {
      String receiptId = (String) argumentMap.get("receiptId");
      // The receiver reads this back with the same key, so the key strings here must match its
      // expected names.
      __result.putString("receiptId", receiptId);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_InboxExpenseDetailFragment_to_taxDetailDialog;
  }

  @SuppressWarnings("unchecked")
  public final int getEmployeeId() {
    return (int) argumentMap.get("employeeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getReceiptId() {
    return (String) argumentMap.get("receiptId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToTaxDetailDialog that = (InboxExpenseDetailFragmentDirections$ActionInboxExpenseDetailFragmentToTaxDetailDialog) object;
    if (argumentMap.containsKey("employeeId") != that.argumentMap.containsKey("employeeId")) {
      return false;
    }
    // The int arguments are compared with == and the String with a null-safe equals, each after
    // checking that both maps hold the key.
    if (getEmployeeId() != that.getEmployeeId()) {
      return false;
    }
    if (argumentMap.containsKey("receiptId") != that.argumentMap.containsKey("receiptId")) {
      return false;
    }
    if (getReceiptId() != null ? !getReceiptId().equals(that.getReceiptId()) : that.getReceiptId() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: employeeId 2 and a receiptId hash of 3 give 31 + 2 = 33, then 33 * 31 + 3 = 1026,
    // then 1026 * 31 + actionId = 31806 + actionId.
    result = 31 * result + getEmployeeId();
    result = 31 * result + (getReceiptId() != null ? getReceiptId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // The output lists the action id, then employeeId, then receiptId.
    return "ActionInboxExpenseDetailFragmentToTaxDetailDialog(actionId=" + getActionId() + "){"
        + "employeeId=" + getEmployeeId()
        + ", receiptId=" + getReceiptId()
        + "}";
  }
}

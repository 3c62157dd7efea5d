/*
 * Describes the navigation action to the inbox expense detail screen. It carries an
 * InboxReceiptDetail item, an employee id, an expense report request id and a transaction id
 * string. The private constructor checks item first and transactionId last, storing the two ints
 * in between. getArguments writes each entry into a Bundle by its type, and the item must be
 * Parcelable or Serializable. equals, hashCode and toString cover all four arguments plus the
 * action id.
 */
package com.ellavia.expense.expense.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;
import com.ellavia.android.R;
import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment implements NavDirections {
    /**
     * Holds the four arguments under their names; the ints are stored boxed.
     */
    public final HashMap arguments;

    /**
     * A null item throws before anything is stored. A null transactionId throws after the other
     * three entries are in the map, and that half-filled instance is lost with the exception. When
     * both are null, the item message is the one reported.
     */
    private InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment(InboxReceiptDetail item, int employeeId, int expenseReportRequestId, String transactionId) {
        this.arguments = new HashMap();
        if (item != null) {
            this.arguments.put("item", item);
            this.arguments.put("employeeId", employeeId);
            this.arguments.put("expenseReportRequestId", expenseReportRequestId);
            if (transactionId != null) {
                this.arguments.put("transactionId", transactionId);
                return;
            }
            throw new IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
    }

    /**
     * Public entry point; the last parameter is ignored.
     */
    public InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment(InboxReceiptDetail item, int employeeId, int expenseReportRequestId, String transactionId, InboxExpenseFragmentDirections$1 ignored) {
        this(item, employeeId, expenseReportRequestId, transactionId);
    }

    @Override
    public final int getActionId() {
        return R.id.action_inbox_expense_fragment_to_InboxExpenseDetailFragment;
    }

    /**
     * Unboxes the stored value; this throws NullPointerException if the key has been removed from
     * the public map.
     */
    public final int getEmployeeId() {
        return (Integer)this.arguments.get("employeeId");
    }

    public final int getExpenseReportRequestId() {
        return (Integer)this.arguments.get("expenseReportRequestId");
    }

    public final InboxReceiptDetail getItem() {
        return (InboxReceiptDetail)this.arguments.get("item");
    }

    public final String getTransactionId() {
        return (String)this.arguments.get("transactionId");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("item")) {
            InboxReceiptDetail item = (InboxReceiptDetail)this.arguments.get("item");
            // Takes the Parcelable path for a null item as well, since casting null succeeds. A
            // type that is neither Parcelable nor Serializable fails here with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(InboxReceiptDetail.class) || item == null) {
                bundle.putParcelable("item", (Parcelable)Parcelable.class.cast(item));
            } else if (Serializable.class.isAssignableFrom(InboxReceiptDetail.class)) {
                bundle.putSerializable("item", (Serializable)Serializable.class.cast(item));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendClassNameWith(InboxReceiptDetail.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("employeeId")) {
            int n = (Integer)this.arguments.get("employeeId");
            bundle.putInt("employeeId", n);
        }
        if (this.arguments.containsKey("expenseReportRequestId")) {
            int n = (Integer)this.arguments.get("expenseReportRequestId");
            bundle.putInt("expenseReportRequestId", n);
        }
        // Strings go straight in with putString and need no runtime type check.
        if (this.arguments.containsKey("transactionId")) {
            String transactionId = (String)this.arguments.get("transactionId");
            bundle.putString("transactionId", transactionId);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (this.getClass() != object.getClass()) return false;
        object = (InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment)object;
        // Fields are compared in the order item, employeeId, expenseReportRequestId,
        // transactionId, then action id, and the first mismatch returns false.
        if (this.arguments.containsKey("item") != ((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment)object).arguments.containsKey("item")) return false;
        if (this.getItem() != null) {
            if (!this.getItem().equals(((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment)object).getItem())) return false;
        } else if (((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment)object).getItem() != null) return false;
        if (this.arguments.containsKey("employeeId") != ((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment)object).arguments.containsKey("employeeId")) return false;
        if (this.getEmployeeId() != ((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment)object).getEmployeeId()) return false;
        if (this.arguments.containsKey("expenseReportRequestId") != ((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment)object).arguments.containsKey("expenseReportRequestId")) return false;
        if (this.getExpenseReportRequestId() != ((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment)object).getExpenseReportRequestId()) return false;
        if (this.arguments.containsKey("transactionId") != ((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment)object).arguments.containsKey("transactionId")) return false;
        // Null-safe string comparison, following the same pattern as the item.
        if (this.getTransactionId() != null) {
            if (!this.getTransactionId().equals(((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment)object).getTransactionId())) return false;
        } else if (((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment)object).getTransactionId() != null) return false;
        if (this.getActionId() != ((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToInboxExpenseDetailFragment)object).getActionId()) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains with multiplier 31 in the order item, employeeId, expenseReportRequestId,
        // transactionId, actionId, with 0 for a null object field.
        int result = this.getItem() != null ? this.getItem().hashCode() : 0;
        result = (result + 31) * 31 + this.getEmployeeId();
        int transactionHash = 0;
        if (this.getTransactionId() != null) {
            transactionHash = this.getTransactionId().hashCode();
        }
        // Example: item hash 1, employeeId 2, requestId 3 and transaction hash 4 give 994, then
        // 30817, then 955331. The result is 955331*31 = 29615261 plus the action id. Large inputs
        // wrap around in int arithmetic.
        return ((result * 31 + this.getExpenseReportRequestId()) * 31 + transactionHash) * 31 + this.getActionId();
    }

    @Override
    public final String toString() {
        // Lists the action id first, then the four arguments in the order they are declared.
        StringBuilder stringBuilder = UiHelpers.newBuilderWith("ActionInboxExpenseFragmentToInboxExpenseDetailFragment(actionId=");
        stringBuilder.append(this.getActionId());
        stringBuilder.append("){item=");
        stringBuilder.append(this.getItem());
        stringBuilder.append(", employeeId=");
        stringBuilder.append(this.getEmployeeId());
        stringBuilder.append(", expenseReportRequestId=");
        stringBuilder.append(this.getExpenseReportRequestId());
        stringBuilder.append(", transactionId=");
        stringBuilder.append(this.getTransactionId());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

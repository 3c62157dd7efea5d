/*
 * Navigation action from the create-report screen to the error-receipt dialog, carrying one
 * required receipt item. The constructor rejects a null item and keeps it in a map under
 * "receiptItem". getArguments copies the item into a Bundle under the same key, storing it as
 * Parcelable or Serializable depending on the item's class. ErrorReceiptDialogArgs.fromBundle
 * reads it back on the dialog side. Equality, hashing and the text form use that map plus the
 * fixed action id.
 */
package com.ellavia.expense.expense.report;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.expense.expense.model.ReceiptItem;

import java.io.Serializable;
import java.util.HashMap;

public class CreateReportFragmentDirections$ActionFragmentCreateReportToErrorReceiptDialog implements NavDirections {
    /**
     * Map from argument name to value; the key string must match the one ErrorReceiptDialogArgs
     * reads from the Bundle.
     */
    public final HashMap arguments;

    /**
     * Rejecting null here means getReceiptItem never returns null for an instance built through
     * this constructor.
     */
    private CreateReportFragmentDirections$ActionFragmentCreateReportToErrorReceiptDialog(ReceiptItem receiptItem) {
        this.arguments = new HashMap();
        if (receiptItem != null) {
            this.arguments.put("receiptItem", receiptItem);
        } else {
            throw new IllegalArgumentException("Argument \"receiptItem\" is marked as non-null but was passed a null value.");
        }
    }

    // Accessor overload; the marker argument is not used.
    public CreateReportFragmentDirections$ActionFragmentCreateReportToErrorReceiptDialog(ReceiptItem receiptItem,
            CreateReportFragmentDirections$1 accessMarker) {
        this(receiptItem);
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        // Fixed resource id, the same for every instance of this class.
        return R.id.action_fragment_create_report_to_error_receipt_dialog;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("receiptItem")) {
            ReceiptItem receiptItem = (ReceiptItem) this.arguments.get("receiptItem");
            // The choice depends on the class, not the value: when ReceiptItem implements
            // Parcelable, every item goes through putParcelable. The null test only matters when
            // the value is null, which the constructor already rules out.
            if (Parcelable.class.isAssignableFrom(ReceiptItem.class) || receiptItem == null) {
                result.putParcelable("receiptItem", (Parcelable) Parcelable.class.cast(receiptItem));
            } else if (Serializable.class.isAssignableFrom(ReceiptItem.class)) {
                result.putSerializable("receiptItem", (Serializable) Serializable.class.cast(receiptItem));
            } else {
                // Reached only when ReceiptItem implements neither interface, so it then fails for
                // every instance alike.
                throw new UnsupportedOperationException(ReceiptItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    public final ReceiptItem getReceiptItem() {
        return (ReceiptItem) this.arguments.get("receiptItem");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CreateReportFragmentDirections$ActionFragmentCreateReportToErrorReceiptDialog that = (CreateReportFragmentDirections$ActionFragmentCreateReportToErrorReceiptDialog) object;
        // Key presence is compared before values, so an absent key and a key holding null do not
        // compare equal.
        if (this.arguments.containsKey("receiptItem") != that.arguments.containsKey("receiptItem")) {
            return false;
        }
        if (getReceiptItem() == null ? that.getReceiptItem() != null : !getReceiptItem().equals(that.getReceiptItem())) {
            return false;
        }
        if (getActionId() != that.getActionId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int valueOf = getReceiptItem() != null ? getReceiptItem().hashCode() : 0;
        // Example: an item hash of 5 and an action id of 100 give 31 * (31 + 5) + 100 = 1216.
        return (31 * ((31 * 1) + valueOf)) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionFragmentCreateReportToErrorReceiptDialog(actionId=" + getActionId() + "){receiptItem=" + getReceiptItem() + "}";
    }
}

/*
 * Reads the error-receipt dialog's arguments out of a Bundle; it is the receiving side for the
 * "receiptItem" key. fromBundle is the only way to build an instance. It fails unless the key is
 * present, ReceiptItem can travel in a Bundle and the stored value is non-null. Equality and
 * hashing compare only that one item.
 */
package com.ellavia.expense.expense.report;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.expense.expense.model.ReceiptItem;

import java.io.Serializable;
import java.util.HashMap;

public class ErrorReceiptDialogArgs implements NavArgs {
    public final HashMap arguments;

    private ErrorReceiptDialogArgs() {
        this.arguments = new HashMap();
    }

    public static ErrorReceiptDialogArgs fromBundle(Bundle bundle) {
        ErrorReceiptDialogArgs __result = new ErrorReceiptDialogArgs();
        // The class loader is set before get is called, so the Bundle can rebuild ReceiptItem from
        // its stored form.
        bundle.setClassLoader(ErrorReceiptDialogArgs.class.getClassLoader());
        if (bundle.containsKey("receiptItem")) {
            // Decided by class, so a ReceiptItem that implements neither interface fails even when
            // the key holds a value.
            if (Parcelable.class.isAssignableFrom(ReceiptItem.class) || Serializable.class.isAssignableFrom(ReceiptItem.class)) {
                ReceiptItem receiptItem = (ReceiptItem) bundle.get("receiptItem");
                // A key that is present but holds null is rejected, as an absent key is below.
                if (receiptItem == null) {
                    throw new IllegalArgumentException("Argument \"receiptItem\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("receiptItem", receiptItem);
                return __result;
            }
            throw new UnsupportedOperationException(ReceiptItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Reached when the key is absent; no default value exists to fall back on.
        throw new IllegalArgumentException("Required argument \"receiptItem\" is missing and does not have an android:defaultValue");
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
        // The cast is safe because the class check above already matched.
        ErrorReceiptDialogArgs that = (ErrorReceiptDialogArgs) object;
        if (this.arguments.containsKey("receiptItem") != that.arguments.containsKey("receiptItem")) {
            return false;
        }
        if (getReceiptItem() == null ? that.getReceiptItem() != null : !getReceiptItem().equals(that.getReceiptItem())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an item hash of 7 gives 31 + 7 = 38; a null item gives 31.
        int result = 1 * 31;
        int valueOf = getReceiptItem() != null ? getReceiptItem().hashCode() : 0;
        return result + valueOf;
    }

    @Override
    public final String toString() {
        return "ErrorReceiptDialogArgs{receiptItem=" + getReceiptItem() + "}";
    }
}

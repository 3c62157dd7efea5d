/*
 * Describes a navigation action to an error-receipt dialog that carries one ReceiptItem. The
 * private constructor rejects a null item with IllegalArgumentException, so an instance it builds
 * holds a non-null entry under "receiptItem". getArguments decides at runtime whether ReceiptItem
 * goes into the Bundle as Parcelable or as Serializable. equals and hashCode combine the item's
 * own equality and hash with the fixed action id.
 */
package com.ellavia.expense.expense.inbox;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;
import com.ellavia.android.R;
import com.ellavia.expense.expense.model.ReceiptItem;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToErrorReceiptDialog implements NavDirections {
    /**
     * String-keyed store holding the single receipt entry.
     */
    public final HashMap arguments;

    private InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToErrorReceiptDialog(ReceiptItem receiptItem) {
        this.arguments = new HashMap();
        // A null item is rejected before anything is stored, and the message names the argument.
        if (receiptItem != null) {
            this.arguments.put("receiptItem", receiptItem);
            return;
        }
        throw new IllegalArgumentException("Argument \"receiptItem\" is marked as non-null but was passed a null value.");
    }

    /**
     * Public entry point; the second parameter is ignored.
     */
    public InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToErrorReceiptDialog(ReceiptItem receiptItem, InboxExpenseFragmentDirections$1 ignored) {
        this(receiptItem);
    }

    @Override
    public final int getActionId() {
        return R.id.action_inbox_expense_fragment_to_error_receipt_dialog;
    }

    public final ReceiptItem getReceiptItem() {
        return (ReceiptItem)this.arguments.get("receiptItem");
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("receiptItem")) {
            ReceiptItem receiptItem = (ReceiptItem)this.arguments.get("receiptItem");
            // The Parcelable branch is also taken for a null item, because Class.cast accepts null
            // for any type. If ReceiptItem is neither Parcelable nor Serializable, the
            // UnsupportedOperationException below is raised only when navigation asks for the
            // arguments, not at construction.
            if (Parcelable.class.isAssignableFrom(ReceiptItem.class) || receiptItem == null) {
                bundle.putParcelable("receiptItem", (Parcelable)Parcelable.class.cast(receiptItem));
            } else if (Serializable.class.isAssignableFrom(ReceiptItem.class)) {
                bundle.putSerializable("receiptItem", (Serializable)Serializable.class.cast(receiptItem));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendClassNameWith(ReceiptItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null) return false;
        if (this.getClass() != object.getClass()) return false;
        // Rebinds the parameter to the same reference; its static type stays Object, which is why
        // each use below casts again.
        object = (InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToErrorReceiptDialog)object;
        if (this.arguments.containsKey("receiptItem") != ((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToErrorReceiptDialog)object).arguments.containsKey("receiptItem")) return false;
        // Null-safe comparison: two null items are equal, while one null and one non-null item are
        // not.
        if (this.getReceiptItem() != null) {
            if (!this.getReceiptItem().equals(((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToErrorReceiptDialog)object).getReceiptItem())) return false;
        } else if (((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToErrorReceiptDialog)object).getReceiptItem() != null) return false;
        if (this.getActionId() != ((InboxExpenseFragmentDirections$ActionInboxExpenseFragmentToErrorReceiptDialog)object).getActionId()) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n = 0;
        if (this.getReceiptItem() != null) {
            n = this.getReceiptItem().hashCode();
        }
        // Example: an item hash of 10 gives (10+31)*31 = 1271, plus the action id. A null item
        // counts as 0, giving 961 plus the action id.
        return (n + 31) * 31 + this.getActionId();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = UiHelpers.newBuilderWith("ActionInboxExpenseFragmentToErrorReceiptDialog(actionId=");
        stringBuilder.append(this.getActionId());
        stringBuilder.append("){receiptItem=");
        stringBuilder.append(this.getReceiptItem());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

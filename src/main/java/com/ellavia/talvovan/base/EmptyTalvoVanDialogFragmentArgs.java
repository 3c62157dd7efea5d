/*
 * Carries the single navigation argument of EmptyTalvoVanDialogFragment, a non-null
 * InboxWorkflowUiItem under the key "item", in a raw HashMap. fromBundle reads and checks it from
 * a Bundle, and Builder takes it directly. toBundle writes it back under the same key so
 * fromBundle can read it again. getItem, equals, hashCode and toString all read the item from that
 * map.
 */
package com.ellavia.talvovan.base;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.talvovan.model.InboxWorkflowUiItem;

import java.io.Serializable;
import java.util.HashMap;

public class EmptyTalvoVanDialogFragmentArgs implements NavArgs {
    /**
     * Holds at most the "item" entry. Instances from fromBundle or Builder always have it, with a
     * non-null value.
     */
    public final HashMap arguments = new HashMap();

    private EmptyTalvoVanDialogFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private EmptyTalvoVanDialogFragmentArgs(HashMap hashMap) {
        // Copies the entries, so the new instance does not see later puts on the Builder's map.
        // The item object itself is shared.
        this.arguments.putAll(hashMap);
    }

    @SuppressWarnings("unchecked")
    public static EmptyTalvoVanDialogFragmentArgs fromBundle(Bundle bundle) {
        EmptyTalvoVanDialogFragmentArgs __result = new EmptyTalvoVanDialogFragmentArgs();
        // Sets the loader first so the bundle can rebuild the InboxWorkflowUiItem class when the
        // value is read.
        bundle.setClassLoader(EmptyTalvoVanDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("item")) {
            // Tests the declared class rather than the stored value, and does so before anything
            // is read from the bundle.
            if (!Parcelable.class.isAssignableFrom(InboxWorkflowUiItem.class) && !Serializable.class.isAssignableFrom(InboxWorkflowUiItem.class)) {
                throw new UnsupportedOperationException(new StringBuilder().append(InboxWorkflowUiItem.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }
            InboxWorkflowUiItem inboxWorkflowUiItem = (InboxWorkflowUiItem) bundle.get("item");
            // A key present with a null value is rejected just like a missing key, though with a
            // different message.
            if (inboxWorkflowUiItem == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("item", inboxWorkflowUiItem);
        } else {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final InboxWorkflowUiItem getItem() {
        return (InboxWorkflowUiItem) arguments.get("item");
    }

    @SuppressWarnings("unchecked")
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("item")) {
            InboxWorkflowUiItem inboxWorkflowUiItem = (InboxWorkflowUiItem) arguments.get("item");
            // A null item goes through putParcelable regardless of the class, so the key is still
            // written, with a null value.
            if (Parcelable.class.isAssignableFrom(InboxWorkflowUiItem.class) || inboxWorkflowUiItem == null) {
                __result.putParcelable("item", (Parcelable) Parcelable.class.cast(inboxWorkflowUiItem));
            } else if (Serializable.class.isAssignableFrom(InboxWorkflowUiItem.class)) {
                __result.putSerializable("item", (Serializable) Serializable.class.cast(inboxWorkflowUiItem));
            } else {
                throw new UnsupportedOperationException(new StringBuilder().append(InboxWorkflowUiItem.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }
        }
        return __result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EmptyTalvoVanDialogFragmentArgs that = (EmptyTalvoVanDialogFragmentArgs) object;
        // Key presence is compared first, so an instance without the key never equals one holding
        // it, even though getItem returns null for both.
        if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
            return false;
        }
        if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // For example, an item hashing to 10 gives 31 * 1 + 10 = 41, and a null item gives 31.
        result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "EmptyTalvoVanDialogFragmentArgs{"
                + "item=" + getItem()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Rejecting null here means every instance built from a Builder has a usable item.
         */
        public Builder(InboxWorkflowUiItem item) {
            if (item == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("item", item);
        }

        public final EmptyTalvoVanDialogFragmentArgs build() {
            EmptyTalvoVanDialogFragmentArgs result = new EmptyTalvoVanDialogFragmentArgs(arguments);
            return result;
        }

    }
}

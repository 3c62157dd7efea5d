/*
 * Rebuilds the lender dialog's single required navigation argument, a LenderEntryItem, from a
 * Bundle and gives it value semantics. fromBundle is the only place that calls the private
 * constructor, so every instance holds the entryItem key, possibly with a null value.
 */
package com.ellavia.investment.propose;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.investment.LenderEntryItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class LenderInformationDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private LenderInformationDialogArgs() {
    }

    public static LenderInformationDialogArgs fromBundle(Bundle bundle) {
        LenderInformationDialogArgs lenderInformationDialogArgs = new LenderInformationDialogArgs();
        // A missing key fails with IllegalArgumentException before anything is read.
        if (!ToStringHelper.hasArgument(LenderInformationDialogArgs.class, bundle, "entryItem")) {
            throw new IllegalArgumentException("Required argument \"entryItem\" is missing and does not have an android:defaultValue");
        }
        // This checks the declared type, not the stored value. LenderEntryItem must be Parcelable
        // or Serializable, otherwise UnsupportedOperationException is thrown.
        if (!Parcelable.class.isAssignableFrom(LenderEntryItem.class) && !Serializable.class.isAssignableFrom(LenderEntryItem.class)) {
            throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedTypeMessage(LenderEntryItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // A present key holding null yields a null entry, which equals and hashCode both accept.
        LenderEntryItem lenderEntryItem = (LenderEntryItem) bundle.get("entryItem");
        lenderInformationDialogArgs.arguments.put("entryItem", lenderEntryItem);
        return lenderInformationDialogArgs;
    }

    public final LenderEntryItem getEntryItem() {
        return (LenderEntryItem) this.arguments.get("entryItem");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LenderInformationDialogArgs lenderInformationDialogArgs = (LenderInformationDialogArgs) obj;
        // Key presence is compared first. Two null entries count as equal; otherwise
        // LenderEntryItem.equals decides.
        if (this.arguments.containsKey("entryItem") != lenderInformationDialogArgs.arguments.containsKey("entryItem")) {
            return false;
        }
        return getEntryItem() == null ? lenderInformationDialogArgs.getEntryItem() == null : getEntryItem().equals(lenderInformationDialogArgs.getEntryItem());
    }

    @Override
    public final int hashCode() {
        // A null entry hashes to 31; otherwise the result is 31 plus the entry's hash, so an entry
        // hashing to 9 gives 40.
        return 31 + (getEntryItem() != null ? getEntryItem().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("LenderInformationDialogArgs{entryItem=").append(getEntryItem()).append("}").toString();
    }

}

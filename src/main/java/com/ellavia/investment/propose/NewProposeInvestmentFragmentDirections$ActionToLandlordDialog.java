/*
 * Navigation direction toward the action_to_landlord_dialog destination, carrying one
 * LenderEntryItem under the key entryItem. The constructor stores the item in the arguments map.
 * getArguments copies it into a Bundle, picking putParcelable or putSerializable by the item's
 * class. equals and hashCode use the item's own equals and hashCode plus the action id, and treat
 * null as a value of its own.
 */
package com.ellavia.investment.propose;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.investment.LenderEntryItem;

import java.io.Serializable;
import java.util.HashMap;

public class NewProposeInvestmentFragmentDirections$ActionToLandlordDialog implements NavDirections {
    /**
     * Its only key is entryItem, and the stored item is the caller's reference, not a copy.
     */
    public final HashMap arguments;

    private NewProposeInvestmentFragmentDirections$ActionToLandlordDialog(LenderEntryItem entryItem) {
        this.arguments = new HashMap();
        this.arguments.put("entryItem", entryItem);
    }

    // Access constructor used by the enclosing directions class.
    public NewProposeInvestmentFragmentDirections$ActionToLandlordDialog(LenderEntryItem entryItem,
            NewProposeInvestmentFragmentDirections$1 marker) {
        this(entryItem);
    }

    public final LenderEntryItem getEntryItem() {
        return (LenderEntryItem) this.arguments.get("entryItem");
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("entryItem")) {
            LenderEntryItem entryItem = (LenderEntryItem) this.arguments.get("entryItem");
            // A null item always takes the putParcelable path, so the Bundle gets an entryItem key
            // holding null. A class that is neither Parcelable nor Serializable only fails here,
            // when the Bundle is created.
            if (((Parcelable.class.isAssignableFrom(LenderEntryItem.class)) || (entryItem == null))) {
                __result.putParcelable("entryItem", (Parcelable) Parcelable.class.cast(entryItem));
            } else if ((Serializable.class.isAssignableFrom(LenderEntryItem.class))) {
                __result.putSerializable("entryItem", (Serializable) Serializable.class.cast(entryItem));
            } else {
                throw new UnsupportedOperationException(new StringBuilder().append(LenderEntryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.").toString());
            }
        }

        return __result;
    }

    @Override
    public final int getActionId() {
        // Resource id the navigation library uses to look up the action.
        return R.id.action_to_landlord_dialog;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (getClass() != object.getClass()) {
                return false;
            }
            NewProposeInvestmentFragmentDirections$ActionToLandlordDialog that = (NewProposeInvestmentFragmentDirections$ActionToLandlordDialog) object;
            // Key presence is compared before values, so a direction whose entryItem key was
            // removed never equals one that still holds a null item.
            if (this.arguments.containsKey("entryItem") != that.arguments.containsKey("entryItem")) {
                return false;
            }
            if (getEntryItem() != null ? !getEntryItem().equals(that.getEntryItem()) : that.getEntryItem() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: a null item gives 31*1+0 = 31, then 31*31 + actionId = 961 + actionId.
        result = 31 * result + (getEntryItem() != null ? getEntryItem().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToLandlordDialog(actionId=" + getActionId() + "){entryItem=" + getEntryItem() + "}";
    }
}

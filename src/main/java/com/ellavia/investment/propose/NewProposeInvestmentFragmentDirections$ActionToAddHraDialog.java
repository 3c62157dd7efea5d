/*
 * Navigation direction toward the action_to_add_hra_dialog destination, carrying the HRA entry to
 * edit, the full array of entries, and two flags, docRequired and fromConfirm. The constructor
 * puts all four into the arguments map under the names the destination reads. getArguments later
 * writes each present key into a new Bundle, choosing the Bundle method by type. Getters, equals,
 * hashCode and toString read from the same map, so they stay in step with what the Bundle will
 * carry.
 */
package com.ellavia.investment.propose;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.investment.HraEntryItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class NewProposeInvestmentFragmentDirections$ActionToAddHraDialog implements NavDirections {
    /**
     * Holds hraItem, allHraItems, docRequired and fromConfirm, and stays public and mutable after
     * construction.
     */
    public final HashMap arguments;

    private NewProposeInvestmentFragmentDirections$ActionToAddHraDialog(HraEntryItem hraItem,
            HraEntryItem[] allHraItems, boolean docRequired, boolean fromConfirm) {
        this.arguments = new HashMap();
        // hraItem and allHraItems are stored as the references given, including null, with no copy
        // made here.
        this.arguments.put("hraItem", hraItem);
        this.arguments.put("allHraItems", allHraItems);
        this.arguments.put("docRequired", Boolean.valueOf(docRequired));
        this.arguments.put("fromConfirm", Boolean.valueOf(fromConfirm));
    }

    // Access constructor used by the enclosing directions class.
    public NewProposeInvestmentFragmentDirections$ActionToAddHraDialog(HraEntryItem hraItem,
            HraEntryItem[] allHraItems, boolean docRequired, boolean fromConfirm,
            NewProposeInvestmentFragmentDirections$1 marker) {
        this(hraItem, allHraItems, docRequired, fromConfirm);
    }

    public final HraEntryItem getHraItem() {
        return (HraEntryItem) this.arguments.get("hraItem");
    }

    public final HraEntryItem[] getAllHraItems() {
        return (HraEntryItem[]) this.arguments.get("allHraItems");
    }

    public final boolean isDocRequired() {
        return ((Boolean) this.arguments.get("docRequired")).booleanValue();
    }

    public final boolean isFromConfirm() {
        return ((Boolean) this.arguments.get("fromConfirm")).booleanValue();
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("hraItem")) {
            HraEntryItem hraItem = (HraEntryItem) this.arguments.get("hraItem");
            // A Parcelable type or a null value goes through putParcelable, and the cast of null
            // succeeds and stores a null entry. Otherwise a Serializable type uses
            // putSerializable. Any other type throws UnsupportedOperationException when the Bundle
            // is built, not at construction.
            if (((Parcelable.class.isAssignableFrom(HraEntryItem.class)) || (hraItem == null))) {
                __result.putParcelable("hraItem", (Parcelable) Parcelable.class.cast(hraItem));
            } else if ((Serializable.class.isAssignableFrom(HraEntryItem.class))) {
                __result.putSerializable("hraItem", (Serializable) Serializable.class.cast(hraItem));
            } else {
                throw new UnsupportedOperationException(new StringBuilder().append(HraEntryItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.").toString());
            }
        }

        if (this.arguments.containsKey("allHraItems")) {
            com.ellavia.domain.model.investment.HraEntryItem[] allHraItems = (HraEntryItem[]) this.arguments.get("allHraItems");
            // The array goes in as is; putParcelableArray takes a Parcelable[], so this compiles
            // only because HraEntryItem is Parcelable.
            __result.putParcelableArray("allHraItems", allHraItems);
        }
        if (this.arguments.containsKey("docRequired")) {
            boolean docRequired = ((Boolean) this.arguments.get("docRequired")).booleanValue();
            __result.putBoolean("docRequired", docRequired);
        }
        if (this.arguments.containsKey("fromConfirm")) {
            boolean fromConfirm = ((Boolean) this.arguments.get("fromConfirm")).booleanValue();
            __result.putBoolean("fromConfirm", fromConfirm);
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_add_hra_dialog;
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
            NewProposeInvestmentFragmentDirections$ActionToAddHraDialog that = (NewProposeInvestmentFragmentDirections$ActionToAddHraDialog) object;
            if (this.arguments.containsKey("hraItem") != that.arguments.containsKey("hraItem")) {
                return false;
            }
            // Null-safe comparison: two null items match, and otherwise HraEntryItem.equals
            // decides.
            if (getHraItem() != null ? !getHraItem().equals(that.getHraItem()) : that.getHraItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("allHraItems") != that.arguments.containsKey("allHraItems")) {
                return false;
            }
            // Java arrays do not override equals, so this passes only for the same array instance
            // or when both are null; two distinct arrays with equal contents count as different.
            if (getAllHraItems() != null ? !getAllHraItems().equals(that.getAllHraItems()) : that.getAllHraItems() != null) {
                return false;
            }
            if (this.arguments.containsKey("docRequired") != that.arguments.containsKey("docRequired")) {
                return false;
            }
            if (isDocRequired() != that.isDocRequired()) {
                return false;
            }
            if (this.arguments.containsKey("fromConfirm") != that.arguments.containsKey("fromConfirm")) {
                return false;
            }
            if (isFromConfirm() != that.isFromConfirm()) {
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
        result = 31 * result + (getHraItem() != null ? getHraItem().hashCode() : 0);
        // Arrays.hashCode hashes element by element and gives 0 for null. This stays consistent
        // with the identity check in equals, because the same instance always hashes the same.
        result = 31 * result + Arrays.hashCode(getAllHraItems());
        result = 31 * result + (isDocRequired() ? 1 : 0);
        result = 31 * result + (isFromConfirm() ? 1 : 0);
        // Example with a null item, a null array, docRequired true and fromConfirm false: 31, 961,
        // 29792, 923552, then 923552*31 + actionId = 28630112 + actionId.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToAddHraDialog(actionId=" + getActionId() + "){hraItem=" + getHraItem() + ", allHraItems=" + getAllHraItems() + ", docRequired=" + isDocRequired() + ", fromConfirm=" + isFromConfirm() + "}";
    }
}

/*
 * Describes the navigation action from the location detail screen to the expense graph, with three
 * arguments: an int requestTypeId, a non-null CreateExpenseFrom under "OpenFrom", and a non-null
 * String tripId. The constructor validates them and stores them in a map keyed by argument name.
 * getArguments turns that map into a Bundle, getActionId supplies the action resource, and the
 * typed getters read the map back. equals and hashCode combine all three arguments with the action
 * id.
 */
package com.ellavia.locationtracker.ui.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;

import com.ellavia.android.R;
import com.ellavia.expense.expense.model.CreateExpenseFrom;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class LocationDetailFragmentDirections$ActionLocationDetailFragmentToExpenseNavGraph implements NavDirections {
    /**
     * The keys match the Bundle keys written by getArguments, including the capitalised
     * "OpenFrom"; the constructor puts all three, so every getter finds its entry.
     */
    public final HashMap arguments = new HashMap();

    private LocationDetailFragmentDirections$ActionLocationDetailFragmentToExpenseNavGraph(
            int requestTypeId,
            CreateExpenseFrom OpenFrom,
            String tripId
    ) {
        // requestTypeId is autoboxed and needs no null check; a null OpenFrom or tripId throws
        // IllegalArgumentException, and no instance is returned.
        arguments.put("requestTypeId", requestTypeId);
        if (OpenFrom == null) {
            throw new IllegalArgumentException(
                    "Argument \"OpenFrom\" is marked as non-null but was passed a null value.");
        }
        arguments.put("OpenFrom", OpenFrom);
        if (tripId == null) {
            throw new IllegalArgumentException(
                    "Argument \"tripId\" is marked as non-null but was passed a null value.");
        }
        arguments.put("tripId", tripId);
    }

    /**
     * The marker argument is ignored, so callers may pass null; all validation happens in the
     * private constructor.
     */
    public LocationDetailFragmentDirections$ActionLocationDetailFragmentToExpenseNavGraph(
            int requestTypeId,
            CreateExpenseFrom OpenFrom,
            String tripId,
            LocationDetailFragmentDirections$1 marker
    ) {
        this(requestTypeId, OpenFrom, tripId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("requestTypeId")) {
            // Unboxes the stored Integer; for an instance built by the constructor, the key always
            // holds a value, so this never sees null.
            __result.putInt("requestTypeId", (Integer) arguments.get("requestTypeId"));
        }
        if (arguments.containsKey("OpenFrom")) {
            CreateExpenseFrom OpenFrom = (CreateExpenseFrom) arguments.get("OpenFrom");
            // Picks the Bundle writer from what CreateExpenseFrom implements, Parcelable first and
            // then Serializable, and throws UnsupportedOperationException for neither; a null
            // value goes down the Parcelable path, where casting null succeeds.
            if (Parcelable.class.isAssignableFrom(CreateExpenseFrom.class) ||
                    OpenFrom == null) {
                __result.putParcelable("OpenFrom", (Parcelable) Parcelable.class.cast(OpenFrom));
            } else if (Serializable.class.isAssignableFrom(CreateExpenseFrom.class)) {
                __result.putSerializable("OpenFrom",
                        (Serializable) Serializable.class.cast(OpenFrom));
            } else {
                throw new UnsupportedOperationException(
                        ToStringHelper.appendUnsupportedType(CreateExpenseFrom.class,
                                new StringBuilder(),
                                " must implement Parcelable or Serializable or must be an Enum.")
                );
            }
        }
        if (arguments.containsKey("tripId")) {
            __result.putString("tripId", (String) arguments.get("tripId"));
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        // The id is the same for every instance, so it adds a constant to equals and hashCode
        // without separating two instances of this class.
        return R.id.action_locationDetailFragment_to_expense_nav_graph;
    }

    @SuppressWarnings("unchecked")
    public final int getRequestTypeId() {
        // The cast unboxes an Integer; if the key were absent, the null value would make unboxing
        // throw NullPointerException.
        return (int) arguments.get("requestTypeId");
    }

    @SuppressWarnings("unchecked")
    public final CreateExpenseFrom getOpenFrom() {
        return (CreateExpenseFrom) arguments.get("OpenFrom");
    }

    @SuppressWarnings("unchecked")
    public final String getTripId() {
        return (String) arguments.get("tripId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LocationDetailFragmentDirections$ActionLocationDetailFragmentToExpenseNavGraph that =
                (LocationDetailFragmentDirections$ActionLocationDetailFragmentToExpenseNavGraph) object;
        if (arguments.containsKey("requestTypeId") !=
                that.arguments.containsKey("requestTypeId")) {
            return false;
        }
        // Compared with != because it is a primitive; the object-valued arguments below use equals
        // with a null guard.
        if (getRequestTypeId() != that.getRequestTypeId()) {
            return false;
        }
        if (arguments.containsKey("OpenFrom") != that.arguments.containsKey("OpenFrom")) {
            return false;
        }
        if (getOpenFrom() != null ? !getOpenFrom().equals(that.getOpenFrom()) :
                that.getOpenFrom() != null) {
            return false;
        }
        if (arguments.containsKey("tripId") != that.arguments.containsKey("tripId")) {
            return false;
        }
        if (getTripId() != null ? !getTripId().equals(that.getTripId()) : that.getTripId() != null) {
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
        // Example: requestTypeId 5 with OpenFrom and tripId both null gives 31 + 5 = 36, then 36 *
        // 31 = 1116, then 1116 * 31 = 34596, and finally 34596 * 31 + actionId = 1072476 +
        // actionId; int overflow wraps silently.
        result = 31 * result + getRequestTypeId();
        result = 31 * result + (getOpenFrom() != null ? getOpenFrom().hashCode() : 0);
        result = 31 * result + (getTripId() != null ? getTripId().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as
        // ActionLocationDetailFragmentToExpenseNavGraph(actionId=<id>){requestTypeId=5,
        // OpenFrom=<value>, tripId=<value>}.
        return UiHelpers.newBuilderWith(
                "ActionLocationDetailFragmentToExpenseNavGraph(actionId="
        ).append(getActionId())
                .append("){")
                .append("requestTypeId=")
                .append(getRequestTypeId())
                .append(", ")
                .append("OpenFrom=")
                .append(getOpenFrom())
                .append(", ")
                .append("tripId=")
                .append(getTripId())
                .append("}")
                .toString();
    }
}

/*
 * Reads navigation arguments from a Bundle into a HashMap and exposes them through typed getters.
 * fromBundle checks the required keys in a fixed order (requestTypeId, then OpenFrom, then tripId)
 * and throws on the first one that is missing, null or of an unsupported type. equals, hashCode
 * and toString cover the same three values.
 */
package com.ellavia.expense.expense;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.google.android.gms.internal.measurement.OutlinedSteps;
import com.ellavia.expense.expense.model.CreateExpenseFrom;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class ExpenseFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value. fromBundle fills it, and the getters and equality
     * methods read it.
     */
    public final HashMap arguments;

    /**
     * Private, so instances come only from fromBundle.
     */
    private ExpenseFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Any failed check throws, so a returned instance has a non-null OpenFrom and a non-null
     * tripId stored. The nested branches mean a later key is examined only after every earlier key
     * has passed.
     */
    public static ExpenseFragmentArgs fromBundle(Bundle bundle) {
        ExpenseFragmentArgs ExpenseFragmentArgs = new ExpenseFragmentArgs();

        if (ToStringHelper.hasArgument(ExpenseFragmentArgs.class, bundle, "requestTypeId")) {
            // stores requestTypeId and reports whether OpenFrom is present
            if (OutlinedSteps.putIntThenHasKey(bundle.getInt("requestTypeId"), ExpenseFragmentArgs.arguments, "requestTypeId", bundle, "OpenFrom")) {

                // The declared class is checked before the value is read, so an unsupported type
                // fails with UnsupportedOperationException even when the bundle holds a value.
                if (Parcelable.class.isAssignableFrom(CreateExpenseFrom.class) || Serializable.class.isAssignableFrom(CreateExpenseFrom.class)) {
                    CreateExpenseFrom OpenFrom = (CreateExpenseFrom) bundle.get("OpenFrom");

                    if (OpenFrom != null) {
                        ExpenseFragmentArgs.arguments.put("OpenFrom", OpenFrom);
                        // Missing tripId and null tripId raise different messages, so callers can
                        // tell which one happened.
                        if (bundle.containsKey("tripId")) {
                            String tripId = bundle.getString("tripId");
                            if (tripId != null) {
                                ExpenseFragmentArgs.arguments.put("tripId", tripId);
                            } else {
                                throw new IllegalArgumentException("Argument \"tripId\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"tripId\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"OpenFrom\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(ToStringHelper.appendClassName(CreateExpenseFrom.class,  new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                throw new IllegalArgumentException("Required argument \"OpenFrom\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"requestTypeId\" is missing and does not have an android:defaultValue");
        }
        return ExpenseFragmentArgs;
    }

    public final CreateExpenseFrom getOpenFrom() {
        return (CreateExpenseFrom) this.arguments.get("OpenFrom");
    }

    /**
     * Unboxes the stored Integer, so a missing or null value raises NullPointerException here.
     */
    public final int getRequestTypeId() {
        return ((Integer) this.arguments.get("requestTypeId")).intValue();
    }

    public final String getTripId() {
        return (String) this.arguments.get("tripId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ExpenseFragmentArgs ExpenseFragmentArgs = (ExpenseFragmentArgs) obj;
            // Key presence is compared first. The || short-circuits, so unboxing runs only when
            // both maps agree on whether the key is present.
            if (this.arguments.containsKey("requestTypeId") != ExpenseFragmentArgs.arguments.containsKey("requestTypeId") || getRequestTypeId() != ExpenseFragmentArgs.getRequestTypeId()) {
                return false;
            } else {
                if (this.arguments.containsKey("OpenFrom") != ExpenseFragmentArgs.arguments.containsKey("OpenFrom")) {
                    return false;
                }

                if (getOpenFrom() != null) {
                    if (!getOpenFrom().equals(ExpenseFragmentArgs.getOpenFrom())) {
                        return false;
                    }
                } else if (ExpenseFragmentArgs.getOpenFrom() != null) {
                    return false;
                }

                if (this.arguments.containsKey("tripId") != ExpenseFragmentArgs.arguments.containsKey("tripId")) {
                    return false;
                }

                if (getTripId() != null) {
                    if (!getTripId().equals(ExpenseFragmentArgs.getTripId())) {
                        return false;
                    }
                } else if (ExpenseFragmentArgs.getTripId() != null) {
                    return false;
                }

            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the values with multiplier 31 and uses 0 for null. For example, requestTypeId 5
        // with null OpenFrom and null tripId gives (5 + 31) * 31 = 1116, then 1116 * 31 = 34596.
        int result = ((getRequestTypeId() + 31) * 31) + (getOpenFrom() != null ? getOpenFrom().hashCode() : 0);
        return ((result * 31) + (getTripId() != null ? getTripId().hashCode() : 0));
    }

    @Override
    public final String toString() {
        // getRequestTypeId is called here too, so printing an instance without requestTypeId
        // throws.
        return ((UiHelpers.newBuilderWith("ExpenseFragmentArgs{requestTypeId=").append(getRequestTypeId()))
                .append(", OpenFrom=")).append(getOpenFrom())
                .append(", tripId=")
                .append(getTripId())
                .append("}")
                .toString();
    }
}

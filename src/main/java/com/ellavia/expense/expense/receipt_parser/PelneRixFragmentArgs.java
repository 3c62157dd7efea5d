/*
 * Unpacks the single required openFrom argument, a CreateExpenseFrom, from a navigation Bundle
 * into a key-to-value map that the getter, equals, hashCode and toString read. fromBundle throws
 * IllegalArgumentException when the key is absent or its value is null. It throws
 * UnsupportedOperationException when CreateExpenseFrom is neither Parcelable nor Serializable.
 */
package com.ellavia.expense.expense.receipt_parser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.expense.expense.model.CreateExpenseFrom;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Typed arguments for PelneRixFragment. Only fromBundle builds an instance, so openFrom is
 * always set and never null.
 */
public class PelneRixFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private PelneRixFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static PelneRixFragmentArgs fromBundle(Bundle bundle) {
        PelneRixFragmentArgs __result = new PelneRixFragmentArgs();
        // Points the bundle at this class's loader so that an app-defined Parcelable or
        // Serializable value can be restored.
        bundle.setClassLoader(PelneRixFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("openFrom")) {
            CreateExpenseFrom openFrom;
            // A class-level test, the same on every call; enums pass because they are
            // Serializable.
            if (Parcelable.class.isAssignableFrom(CreateExpenseFrom.class) || Serializable.class.isAssignableFrom(CreateExpenseFrom.class)) {
                openFrom = (CreateExpenseFrom) bundle.get("openFrom");
            } else {
                throw new UnsupportedOperationException(CreateExpenseFrom.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (openFrom == null) {
                throw new IllegalArgumentException("Argument \"openFrom\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("openFrom", openFrom);
        } else {
            throw new IllegalArgumentException("Required argument \"openFrom\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final CreateExpenseFrom getOpenFrom() {
        return (CreateExpenseFrom) arguments.get("openFrom");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PelneRixFragmentArgs that = (PelneRixFragmentArgs) object;
        // For two instances from fromBundle both sides hold the key, so the comparison comes down
        // to the value check below.
        if (arguments.containsKey("openFrom") != that.arguments.containsKey("openFrom")) {
            return false;
        }
        if (getOpenFrom() != null ? !getOpenFrom().equals(that.getOpenFrom()) : that.getOpenFrom() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: an openFrom with hash h gives 31*1+h = 31+h.
        result = 31 * result + (getOpenFrom() != null ? getOpenFrom().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "PelneRixFragmentArgs{"
                + "openFrom=" + getOpenFrom()
                + "}";
    }
}

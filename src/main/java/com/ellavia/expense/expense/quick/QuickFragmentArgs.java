/*
 * Reads the quick-expense screen's two required arguments, an int requestTypeId and a non-null
 * ExpenseType, out of a navigation Bundle. It keeps them in a key-to-value map that the getters,
 * equals, hashCode and toString read. The constructor is private, so fromBundle is the only way to
 * get an instance, and it throws rather than return one with either key absent.
 */
package com.ellavia.expense.expense.quick;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.expense.expense.ExpenseType;

import java.io.Serializable;
import java.util.HashMap;

public class QuickFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private QuickFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static QuickFragmentArgs fromBundle(Bundle bundle) {
        QuickFragmentArgs __result = new QuickFragmentArgs();
        // Sets this class's loader on the bundle before reading, so that Parcelable or
        // Serializable values of app types can be unmarshalled.
        bundle.setClassLoader(QuickFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("requestTypeId")) {
            int requestTypeId;
            requestTypeId = bundle.getInt("requestTypeId");
            __result.arguments.put("requestTypeId", requestTypeId);
        } else {
            throw new IllegalArgumentException("Required argument \"requestTypeId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("ExpenseType")) {
            ExpenseType expenseType;
            // Tested on the class, not the value, so the outcome is the same on every call; an
            // enum passes because every Java enum is Serializable.
            if (Parcelable.class.isAssignableFrom(ExpenseType.class) || Serializable.class.isAssignableFrom(ExpenseType.class)) {
                expenseType = (ExpenseType) bundle.get("ExpenseType");
            } else {
                throw new UnsupportedOperationException(ExpenseType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present with a null value is refused separately from a missing key,
            // with its own message.
            if (expenseType == null) {
                throw new IllegalArgumentException("Argument \"ExpenseType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ExpenseType", expenseType);
        } else {
            throw new IllegalArgumentException("Required argument \"ExpenseType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final ExpenseType getExpenseType() {
        return (ExpenseType) arguments.get("ExpenseType");
    }

    @SuppressWarnings("unchecked")
    public final int getRequestTypeId() {
        // Unboxes the stored Integer; fromBundle always stores one, so for instances it builds the
        // unboxing finds a value.
        return (int) arguments.get("requestTypeId");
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
        QuickFragmentArgs that = (QuickFragmentArgs) object;
        if (arguments.containsKey("requestTypeId") != that.arguments.containsKey("requestTypeId")) {
            return false;
        }
        if (getRequestTypeId() != that.getRequestTypeId()) {
            return false;
        }
        if (arguments.containsKey("ExpenseType") != that.arguments.containsKey("ExpenseType")) {
            return false;
        }
        if (getExpenseType() != null ? !getExpenseType().equals(that.getExpenseType()) : that.getExpenseType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: requestTypeId 3 gives 31*1+3 = 34, then 34*31 = 1054 plus the ExpenseType hash,
        // or 1054 when that is null.
        result = 31 * result + getRequestTypeId();
        result = 31 * result + (getExpenseType() != null ? getExpenseType().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "QuickFragmentArgs{"
                + "requestTypeId=" + getRequestTypeId()
                + ", ExpenseType=" + getExpenseType()
                + "}";
    }
}

/*
 * Reads the wish screen's single argument, an Employee under the key data, out of a Bundle through
 * fromBundle, which fails when the key is absent. The getter, equals, hashCode and toString all
 * work from that one stored value.
 */
package com.ellavia.tasks.wishpackage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.tasks.Employee;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class WishFragmentArgs implements NavArgs {
    public final HashMap arguments;

    private WishFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static WishFragmentArgs fromBundle(Bundle bundle) {
        WishFragmentArgs wishFragmentArgs = new WishFragmentArgs();
        // A missing data key ends in the IllegalArgumentException below; a present key whose value
        // is null yields args with null data.
        if (ToStringHelper.hasArgument(WishFragmentArgs.class, bundle, "data")) {
            // Employee must be Parcelable or Serializable to have been stored in a Bundle;
            // otherwise this throws before the cast.
            if (!Parcelable.class.isAssignableFrom(Employee.class) && !Serializable.class.isAssignableFrom(Employee.class)) {
                throw new UnsupportedOperationException(ToStringHelper.buildUnsupportedMessage(Employee.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            Employee employee = (Employee) bundle.get("data");
            wishFragmentArgs.arguments.put("data", employee);
            return wishFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
    }

    public final Employee getData() {
        return (Employee) this.arguments.get("data");
    }

    @Override
    public final int hashCode() {
        // Null data hashes to 31; otherwise the result is 31 plus the Employee's own hash.
        return 31 + (getData() != null ? getData().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = UiHelpers.newBuilderWith("WishFragmentArgs{data=");
        sb.append(getData());
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        WishFragmentArgs wishFragmentArgs = (WishFragmentArgs) obj;
        if (this.arguments.containsKey("data") != wishFragmentArgs.arguments.containsKey("data")) {
            return false;
        }
        // Two args match when both hold null data or their Employees are equal by Employee.equals.
        if (getData() != null) {
            return getData().equals(wishFragmentArgs.getData());
        }
        return wishFragmentArgs.getData() == null;
    }
}

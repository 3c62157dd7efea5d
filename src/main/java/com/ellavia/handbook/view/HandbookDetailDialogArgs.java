/*
 * Reads the handbook detail dialog's two required navigation arguments, a handbook and a request
 * title, from a Bundle into a map. The typed getters, equals, hashCode and toString all work from
 * that map. fromBundle is the only way to build an instance, and it throws rather than return a
 * partial result when either argument is missing or null.
 */
package com.ellavia.handbook.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;
import com.ellavia.domain.model.more.HrHandbook;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class HandbookDetailDialogArgs implements NavArgs {
    /**
     * Holds the keys "handbook" and "requestTitle"; fromBundle puts both before it returns.
     */
    public final HashMap arguments = new HashMap();

    private HandbookDetailDialogArgs() {
    }

    public static HandbookDetailDialogArgs fromBundle(Bundle bundle) {
        HandbookDetailDialogArgs __result = new HandbookDetailDialogArgs();
        // The handbook's presence is checked through ToStringHelper.containsArgument, while
        // requestTitle below uses plain containsKey.
        if (ToStringHelper.containsArgument(HandbookDetailDialogArgs.class, bundle, "handbook")) {
            // Guards the cast from Bundle.get; a type that is neither Parcelable nor Serializable
            // gets UnsupportedOperationException instead.
            if (Parcelable.class.isAssignableFrom(HrHandbook.class) || Serializable.class.isAssignableFrom(HrHandbook.class)) {
                HrHandbook handbook = (HrHandbook) bundle.get("handbook");
                if (handbook == null) {
                    throw new IllegalArgumentException("Argument \"handbook\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("handbook", handbook);
            } else {
                throw new UnsupportedOperationException(ToStringHelper.classMessage(HrHandbook.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"handbook\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("requestTitle")) {
            String requestTitle = bundle.getString("requestTitle");
            if (requestTitle == null) {
                throw new IllegalArgumentException("Argument \"requestTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("requestTitle", requestTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"requestTitle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final HrHandbook getHandbook() {
        return (HrHandbook) arguments.get("handbook");
    }

    public final String getRequestTitle() {
        return (String) arguments.get("requestTitle");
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
        HandbookDetailDialogArgs that = (HandbookDetailDialogArgs) object;
        // Presence is compared first, so an instance that lacks a key never equals one that has
        // it, even when both getters return null.
        if (arguments.containsKey("handbook") != that.arguments.containsKey("handbook")) {
            return false;
        }
        if (getHandbook() != null ? !getHandbook().equals(that.getHandbook()) : that.getHandbook() != null) {
            return false;
        }
        if (arguments.containsKey("requestTitle") != that.arguments.containsKey("requestTitle")) {
            return false;
        }
        if (getRequestTitle() != null ? !getRequestTitle().equals(that.getRequestTitle()) : that.getRequestTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: a handbook hash of 10 and the title "a" (hash 97) give 31·1+10 = 41, then
        // 31·41+97 = 1368; with both values null the result is 961.
        result = 31 * result + (getHandbook() != null ? getHandbook().hashCode() : 0);
        result = 31 * result + (getRequestTitle() != null ? getRequestTitle().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("HandbookDetailDialogArgs{handbook=").append(getHandbook()).append(", requestTitle=").append(getRequestTitle()).append("}").toString();
    }
}

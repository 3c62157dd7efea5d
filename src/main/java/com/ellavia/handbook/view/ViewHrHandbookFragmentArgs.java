/*
 * Carries the HR handbook fragment's one required navigation argument, an int request type id, in
 * a map. fromBundle reads it from a Bundle, Builder sets it from code, and toBundle writes it back
 * out under the same key. equals, hashCode and toString all go through getRequestTypeId.
 */
package com.ellavia.handbook.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

import viewmodels.ToStringHelper;

public class ViewHrHandbookFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private ViewHrHandbookFragmentArgs() {
    }

    /**
     * Copies the Builder's entries, so later puts into the Builder's map leave args that were
     * already built unchanged.
     */
    private ViewHrHandbookFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ViewHrHandbookFragmentArgs fromBundle(Bundle bundle) {
        ViewHrHandbookFragmentArgs __result = new ViewHrHandbookFragmentArgs();
        // Bundle.getInt returns 0 for an absent key, so presence is checked first, and a missing
        // id throws instead of quietly becoming 0.
        if (ToStringHelper.containsArgument(ViewHrHandbookFragmentArgs.class, bundle, "requestTypeId")) {
            int requestTypeId = bundle.getInt("requestTypeId");
            __result.arguments.put("requestTypeId", requestTypeId);
        } else {
            throw new IllegalArgumentException("Required argument \"requestTypeId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final int getRequestTypeId() {
        // Unboxes the stored Integer; both fromBundle and Builder put this key.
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
        ViewHrHandbookFragmentArgs that = (ViewHrHandbookFragmentArgs) object;
        if (arguments.containsKey("requestTypeId") != that.arguments.containsKey("requestTypeId")) {
            return false;
        }
        if (getRequestTypeId() != that.getRequestTypeId()) {
            return false;
        }
        return true;
    }

    /** The arguments as a bundle that fromBundle reads back. */
    @SuppressWarnings("unchecked")
    public final Bundle toBundle() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("requestTypeId")) {
        int requestTypeId = (int) arguments.get("requestTypeId");
        __result.putInt("requestTypeId", requestTypeId);
      }
      return __result;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: request type id 7 gives 31·1+7 = 38.
        result = 31 * result + getRequestTypeId();
        return result;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ViewHrHandbookFragmentArgs{requestTypeId=").append(getRequestTypeId()).append("}").toString();
    }

    public static class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * The id is required, so the constructor takes it and the map is never built without it.
         */
        public Builder(int requestTypeId) {
            arguments.put("requestTypeId", requestTypeId);
        }

        public ViewHrHandbookFragmentArgs build() {
            return new ViewHrHandbookFragmentArgs(arguments);
        }
    }
}

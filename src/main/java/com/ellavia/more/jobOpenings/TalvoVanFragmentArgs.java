/*
 * Reads the required int navigation argument empId from a Bundle into a map and gives it
 * value-based equality, hash and text forms. The constructor is private, so fromBundle is the only
 * way to build an instance, and every instance holds empId.
 */
package com.ellavia.more.jobOpenings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TalvoVanFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    private TalvoVanFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static TalvoVanFragmentArgs fromBundle(Bundle bundle) {
        TalvoVanFragmentArgs __result = new TalvoVanFragmentArgs();
        // Sets the class loader before any read so that stored values unparcel with this app's
        // classes.
        bundle.setClassLoader(TalvoVanFragmentArgs.class.getClassLoader());
        // A missing key throws below; a key present with a non-int value reads as 0,
        // Bundle.getInt's default.
        if (bundle.containsKey("empId")) {
            int empId;
            empId = bundle.getInt("empId");
            __result.arguments.put("empId", empId);
        } else {
            throw new IllegalArgumentException("Required argument \"empId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public final int getEmpId() {
        // Unboxes the Integer that fromBundle always stores.
        return (int) arguments.get("empId");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TalvoVanFragmentArgs that = (TalvoVanFragmentArgs) object;
        if (arguments.containsKey("empId") != that.arguments.containsKey("empId")) {
            return false;
        }
        if (getEmpId() != that.getEmpId()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Starting from 1, empId 5 gives 31 * 1 + 5 = 36.
        result = 31 * result + getEmpId();
        return result;
    }

    @Override
    public final String toString() {
        return "TalvoVanFragmentArgs{"
                + "empId=" + getEmpId()
                + "}";
    }
}

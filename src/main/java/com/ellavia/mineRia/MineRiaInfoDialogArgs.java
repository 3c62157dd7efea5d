/*
 * Holds the day dialog's three values in a string-keyed map. The Builder fills it on the sending
 * side, and fromBundle fills it on the receiving side. toBundle writes the values back out. Both
 * filling paths put all three keys, which the getters' casts and unboxing rely on.
 */
package com.ellavia.mineRia;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.more.DayWise;

import java.util.HashMap;

/**
 * Navigation arguments for the short-leave day dialog: the day (required, non-null), the employee
 * id and whether the reason is shown, as the short-leave list hands them over.
 */
public class MineRiaInfoDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private MineRiaInfoDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MineRiaInfoDialogArgs fromBundle(Bundle bundle) {
        MineRiaInfoDialogArgs __result = new MineRiaInfoDialogArgs();
        // The class loader is set first so the Parcelable DayWise can be rebuilt from the bundle.
        bundle.setClassLoader(MineRiaInfoDialogArgs.class.getClassLoader());
        // A missing key and a present null value both throw, so getInfo never returns null after
        // fromBundle.
        if (bundle.containsKey("info")) {
            DayWise info = (DayWise) bundle.get("info");
            if (info == null) {
                throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("info", info);
        } else {
            throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
        }
        // The list passes both of these; -1 is the signed-in user, as in the other request forms.
        __result.arguments.put("empId", bundle.getInt("empId", -1));
        // An absent showComment reads as false.
        __result.arguments.put("showComment", bundle.getBoolean("showComment", false));
        return __result;
    }

    public final DayWise getInfo() {
        return (DayWise) arguments.get("info");
    }

    public final int getEmpId() {
        return (int) arguments.get("empId");
    }

    public final boolean getShowComment() {
        return (boolean) arguments.get("showComment");
    }

    /**
     * Every key is written, so the result passes fromBundle's checks whenever info is non-null.
     */
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        __result.putParcelable("info", getInfo());
        __result.putInt("empId", getEmpId());
        __result.putBoolean("showComment", getShowComment());
        return __result;
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(DayWise info, int empId, boolean showComment) {
            this.arguments.put("info", info);
            this.arguments.put("empId", empId);
            this.arguments.put("showComment", showComment);
        }

        public final MineRiaInfoDialogArgs build() {
            MineRiaInfoDialogArgs result = new MineRiaInfoDialogArgs();
            // The built args get their own map, separate from the builder's.
            result.arguments.putAll(this.arguments);
            return result;
        }
    }
}

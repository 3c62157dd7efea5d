/*
 * Reads the edit dialog's one required argument, an array of WidgetShortcut, back out of a
 * navigation Bundle. fromBundle is the only way to build an instance: it checks the key, converts
 * the Parcelable array and stores it in the arguments map, which getShortCutList, equals, hashCode
 * and toString then read.
 */
package com.ellavia.tasks.shortcuts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.domain.model.widgets.WidgetShortcut;

import java.util.Arrays;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class EditShortcutDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Private so that instances come only from fromBundle, which always stores the array.
     */
    private EditShortcutDialogArgs() {
    }

    public static EditShortcutDialogArgs fromBundle(Bundle bundle) {
        EditShortcutDialogArgs __result = new EditShortcutDialogArgs();
        // Fails before reading anything when the argument is absent, since it has no default
        // value.
        if (!ToStringHelper.hasArgument(EditShortcutDialogArgs.class, bundle, "shortCutList")) {
            throw new IllegalArgumentException("Required argument \"shortCutList\" is missing and does not have an android:defaultValue");
        }
        WidgetShortcut[] shortCutList;
        Parcelable[] __array = bundle.getParcelableArray("shortCutList");
        if (__array != null) {
            // The Bundle returns Parcelable[], which cannot be cast to WidgetShortcut[]; copying
            // element by element gives the typed array, and arraycopy throws ArrayStoreException
            // if an element is not a WidgetShortcut. An empty array passes and yields an empty
            // list.
            shortCutList = new WidgetShortcut[__array.length];
            System.arraycopy(__array, 0, shortCutList, 0, __array.length);
        } else {
            shortCutList = null;
        }
        // A key that is present but maps to null is rejected here as well.
        if (shortCutList == null) {
            throw new IllegalArgumentException("Argument \"shortCutList\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("shortCutList", shortCutList);
        return __result;
    }

    public final WidgetShortcut[] getShortCutList() {
        return (WidgetShortcut[]) this.arguments.get("shortCutList");
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this == object) {
            result = true;
        } else if (object == null || getClass() != object.getClass()) {
            result = false;
        } else {
            EditShortcutDialogArgs that = (EditShortcutDialogArgs) object;
            if (this.arguments.containsKey("shortCutList") != that.arguments.containsKey("shortCutList")) {
                result = false;
            } else {
                if (getShortCutList() != null ? !getShortCutList().equals(that.getShortCutList()) : that.getShortCutList() != null) {
                    result = false;
                } else {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Example: an empty array hashes to 1 under Arrays.hashCode, giving 1 + 31 = 32.
        return Arrays.hashCode(getShortCutList()) + 31;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("EditShortcutDialogArgs{shortCutList=").append(getShortCutList()).append("}").toString();
    }
}

/*
 * Reads the signature sheet's single required argument out of a navigation bundle into a map, and
 * fails fast if it is absent or null. fromBundle is the only way to build an instance, and getType
 * reads the stored value back with a cast.
 */
package com.ellavia.acknowledgement.signature;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.ellavia.acknowledgement.AckType;

import java.util.HashMap;

/**
 * The navigation arguments of TakeSignatureBottomSheetDialog: the acknowledgement type under "type",
 * as the actions that open it put it.
 */
public class TakeSignatureBottomSheetDialogArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private TakeSignatureBottomSheetDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static TakeSignatureBottomSheetDialogArgs fromBundle(Bundle bundle) {
        TakeSignatureBottomSheetDialogArgs __result = new TakeSignatureBottomSheetDialogArgs();
        // The bundle gets this class's loader before any read so that the AckType value can be
        // resolved when the bundle is unparcelled.
        bundle.setClassLoader(TakeSignatureBottomSheetDialogArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            AckType type = (AckType) bundle.get("type");
            // A key that is present but holds null is rejected just as strictly as a missing key.
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final AckType getType() {
        // getType casts the stored value, so it relies on fromBundle having put an AckType under
        // "type".
        return (AckType) arguments.get("type");
    }
}

/*
 * Reads two navigation arguments for an edit dialog from a Bundle into a map: a TalvoVanDetail and
 * an EditTalvoVanType. fromBundle fails with IllegalArgumentException on a missing key, and with
 * UnsupportedOperationException if a type can be neither parcelled nor serialized. The getters and
 * the equality methods then read the same map.
 */
package com.ellavia.talvovan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import builders.StringBuilders;
import com.ellavia.domain.model.inbox.TalvoVanDetail;
import com.ellavia.talvovan.model.EditTalvoVanType;
import navargs.ArgumentChecks;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds talvoVanDetail and type. Both keys must be present in the bundle, but only type must be
 * non-null.
 */
public class EditTalvoVanDialogArgs implements NavArgs {
    /**
     * Filled only by fromBundle, under the keys talvoVanDetail and type.
     */
    public final HashMap arguments = new HashMap();

    private EditTalvoVanDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    public static EditTalvoVanDialogArgs fromBundle(Bundle bundle) {
        EditTalvoVanDialogArgs __result = new EditTalvoVanDialogArgs();
        if (ArgumentChecks.hasArgument(EditTalvoVanDialogArgs.class, bundle, "talvoVanDetail")) {
            // The check is on the classes, not the value, so it gives the same answer on every
            // call.
            if (!Parcelable.class.isAssignableFrom(TalvoVanDetail.class) && !Serializable.class.isAssignableFrom(TalvoVanDetail.class)) {
                throw new UnsupportedOperationException(ArgumentChecks.typeErrorMessage(TalvoVanDetail.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            // Bundle.get returns the stored object, which may be null; it is kept as is, so
            // getTalvoVanDetail can return null.
            TalvoVanDetail talvoVanDetail = (TalvoVanDetail) bundle.get("talvoVanDetail");
            __result.arguments.put("talvoVanDetail", talvoVanDetail);
        } else {
            throw new IllegalArgumentException("Required argument \"talvoVanDetail\" is missing and does not have an android:defaultValue");
        }
        // type uses a plain containsKey check, unlike talvoVanDetail above.
        if (bundle.containsKey("type")) {
            if (!Parcelable.class.isAssignableFrom(EditTalvoVanType.class) && !Serializable.class.isAssignableFrom(EditTalvoVanType.class)) {
                throw new UnsupportedOperationException(ArgumentChecks.typeErrorMessage(EditTalvoVanType.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            EditTalvoVanType type = (EditTalvoVanType) bundle.get("type");
            // A null type is rejected, so getType never returns null for a parsed instance.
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
    public final TalvoVanDetail getTalvoVanDetail() {
        return (TalvoVanDetail) arguments.get("talvoVanDetail");
    }

    @SuppressWarnings("unchecked")
    public final EditTalvoVanType getType() {
        return (EditTalvoVanType) arguments.get("type");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditTalvoVanDialogArgs that = (EditTalvoVanDialogArgs) object;
        // Key presence is compared first, then the value.
        if (arguments.containsKey("talvoVanDetail") != that.arguments.containsKey("talvoVanDetail")) {
            return false;
        }
        // Null-safe comparison: two null details count as equal, while a null and a non-null count
        // as different.
        if (getTalvoVanDetail() != null ? !getTalvoVanDetail().equals(that.getTalvoVanDetail()) : that.getTalvoVanDetail() != null) {
            return false;
        }
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Null values add 0. Worked example: a null detail and a type whose hashCode is h give
        // 31*(31*1+0)+h = 961+h.
        result = 31 * result + (getTalvoVanDetail() != null ? getTalvoVanDetail().hashCode() : 0);
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilders.startWith("EditTalvoVanDialogArgs{talvoVanDetail=").append(getTalvoVanDetail())
                .append(", type=").append(getType()).append("}").toString();
    }
}

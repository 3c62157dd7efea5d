/*
 * Carries the arguments for the edit-dialog navigation action: a TalvoVanDetail that may be null
 * and an EditTalvoVanType that may not. The constructor stores both in the arguments map under
 * "talvoVanDetail" and "type", and the getters read them back by the same keys. getArguments
 * copies them into a Bundle for the navigation library, which pairs it with the id from
 * getActionId. equals, hashCode and toString all work through the getters.
 */
package com.ellavia.talvovan.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TalvoVanDetail;
import com.ellavia.talvovan.model.EditTalvoVanType;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class TalvoVanDetailFragmentDirections$ActionEditTalvoVanDialog implements NavDirections {
    /**
     * Keyed by argument name; the getters, getArguments and equals all read this map, so each key
     * string must be spelled the same everywhere.
     */
    public final HashMap arguments;

    /**
     * talvoVanDetail may be null and is stored as given. type must not be null, or
     * IllegalArgumentException is thrown and no instance is produced.
     */
    private TalvoVanDetailFragmentDirections$ActionEditTalvoVanDialog(TalvoVanDetail talvoVanDetail, EditTalvoVanType editTalvoVanType) {
        this.arguments = new HashMap();
        // talvoVanDetail goes in before type is checked, but a throw aborts construction, so that
        // half-filled map is never seen.
        arguments.put("talvoVanDetail", talvoVanDetail);
        if (editTalvoVanType != null) {
            arguments.put("type", editTalvoVanType);
            return;
        }
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
    }

    /**
     * The last argument is never read; it only selects this public overload, which forwards to the
     * private constructor and its null check.
     */
    public TalvoVanDetailFragmentDirections$ActionEditTalvoVanDialog(TalvoVanDetail talvoVanDetail, EditTalvoVanType editTalvoVanType,
            TalvoVanDetailFragmentDirections$1 accessMarker) {
        this(talvoVanDetail, editTalvoVanType);
    }

    public final TalvoVanDetail getTalvoVanDetail() {
        return (TalvoVanDetail) arguments.get("talvoVanDetail");
    }

    @NonNull
    public final EditTalvoVanType getType() {
        return (EditTalvoVanType) arguments.get("type");
    }

    @Override
    public final int getActionId() {
        return R.id.action_editTalvoVanDialog;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        // Each value goes in under the same key the map uses. The choice between putParcelable and
        // putSerializable is made on the declared class, not the runtime object, except that a
        // null value always takes the Parcelable branch, since null casts to Parcelable whatever
        // the class.
        Bundle __result = new Bundle();
        if (arguments.containsKey("talvoVanDetail")) {
            TalvoVanDetail talvoVanDetail = (TalvoVanDetail) arguments.get("talvoVanDetail");
            if (Parcelable.class.isAssignableFrom(TalvoVanDetail.class) || talvoVanDetail == null) {
                __result.putParcelable("talvoVanDetail", (Parcelable) Parcelable.class.cast(talvoVanDetail));
            } else if (Serializable.class.isAssignableFrom(TalvoVanDetail.class)) {
                __result.putSerializable("talvoVanDetail", (Serializable) Serializable.class.cast(talvoVanDetail));
            } else {
                // Reached only when TalvoVanDetail is neither Parcelable nor Serializable; the
                // failure shows at navigation time, not at construction.
                throw new UnsupportedOperationException(ToStringHelper.appendClassName(TalvoVanDetail.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // Same three-way choice, applied to the type argument; a class that is neither Parcelable
        // nor Serializable makes this throw when navigation asks for arguments, not at
        // construction.
        if (arguments.containsKey("type")) {
            EditTalvoVanType editTalvoVanType = (EditTalvoVanType) arguments.get("type");
            if (Parcelable.class.isAssignableFrom(EditTalvoVanType.class) || editTalvoVanType == null) {
                __result.putParcelable("type", (Parcelable) Parcelable.class.cast(editTalvoVanType));
            } else if (Serializable.class.isAssignableFrom(EditTalvoVanType.class)) {
                __result.putSerializable("type", (Serializable) Serializable.class.cast(editTalvoVanType));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendClassName(EditTalvoVanType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Both sides must be exactly this class, so a subclass fails, and must agree on
            // whether each key is present; values are then compared with a null-tolerant equals,
            // returning false at the first mismatch.
            if (getClass() == obj.getClass() && arguments.containsKey("talvoVanDetail") == ((TalvoVanDetailFragmentDirections$ActionEditTalvoVanDialog) obj).arguments.containsKey("talvoVanDetail")) {
                if (getTalvoVanDetail() != null ? !getTalvoVanDetail().equals(((TalvoVanDetailFragmentDirections$ActionEditTalvoVanDialog) obj).getTalvoVanDetail()) : ((TalvoVanDetailFragmentDirections$ActionEditTalvoVanDialog) obj).getTalvoVanDetail() != null) {
                    return false;
                }
                if (arguments.containsKey("type") != ((TalvoVanDetailFragmentDirections$ActionEditTalvoVanDialog) obj).arguments.containsKey("type")) {
                    return false;
                }
                if (getType() != null ? !getType().equals(((TalvoVanDetailFragmentDirections$ActionEditTalvoVanDialog) obj).getType()) : ((TalvoVanDetailFragmentDirections$ActionEditTalvoVanDialog) obj).getType() != null) {
                    return false;
                }
                // Reached only when both arguments match; the action id is the same resource
                // constant for any two instances of this class.
                return getActionId() == ((TalvoVanDetailFragmentDirections$ActionEditTalvoVanDialog) obj).getActionId();
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the two argument hashes and the action id with multiplier 31, a null giving 0:
        // with talvoVanDetail null, a type hash of h and action id a, it is 31*(31*31 + h) + a =
        // 29791 + 31h + a, wrapping on int overflow.
        return (31 * ((31 * (31 + (getTalvoVanDetail() != null ? getTalvoVanDetail().hashCode() : 0))) + (getType() != null ? getType().hashCode() : 0))) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionEditTalvoVanDialog(actionId=" + getActionId() + "){talvoVanDetail=" + getTalvoVanDetail() + ", type=" + getType() + "}";
    }
}

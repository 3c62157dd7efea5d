/*
 * Describes a navigation action to an employee search screen. It holds fromOrganization and
 * talvoVanDetail in a map and writes them into a fresh Bundle on each getArguments call. Those
 * keys are the ones EmployeeSearchDialogArgs.fromBundle requires, and equals and hashCode include
 * the action id along with both values.
 */
package com.ellavia.talvovan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import builders.StringBuilders;
import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TalvoVanDetail;
import navargs.ArgumentChecks;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action R.id.action_to_emp_search carrying fromOrganization and talvoVanDetail. The
 * constructor always sets both keys.
 */
public class EditTalvoVanDialogDirections$ActionToEmpSearch implements NavDirections {
        /**
         * Set once by the constructor; only the getters and getArguments read it.
         */
        public final HashMap arguments;

        private EditTalvoVanDialogDirections$ActionToEmpSearch(boolean z, TalvoVanDetail talvoVanDetail) {
            this.arguments = new HashMap();
            // The boolean is autoboxed, so getFromOrganization unboxes it on read.
            arguments.put("fromOrganization", z);
            arguments.put("talvoVanDetail", talvoVanDetail);
        }

        /**
         * The EditTalvoVanDialogDirections$1 parameter is ignored. It only gives this public
         * constructor a signature distinct from the private one.
         */
        public EditTalvoVanDialogDirections$ActionToEmpSearch(boolean z, TalvoVanDetail talvoVanDetail,
                EditTalvoVanDialogDirections$1 accessMarker) {
            this(z, talvoVanDetail);
        }

        @Override
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is copied only when present; the constructor puts both, so both always
            // reach the Bundle.
            if (arguments.containsKey("fromOrganization")) {
                boolean fromOrganization = (boolean) arguments.get("fromOrganization");
                __result.putBoolean("fromOrganization", fromOrganization);
            }
            if (arguments.containsKey("talvoVanDetail")) {
                TalvoVanDetail talvoVanDetail = (TalvoVanDetail) arguments.get("talvoVanDetail");
                // A null detail takes this branch whatever its class, since
                // Parcelable.class.cast(null) returns null; a non-null value only takes it if
                // TalvoVanDetail implements Parcelable.
                if (Parcelable.class.isAssignableFrom(TalvoVanDetail.class) || talvoVanDetail == null) {
                    __result.putParcelable("talvoVanDetail", Parcelable.class.cast(talvoVanDetail));
                } else if (Serializable.class.isAssignableFrom(TalvoVanDetail.class)) {
                    // Reached only for a non-null value whose class is Serializable but not
                    // Parcelable.
                    __result.putSerializable("talvoVanDetail", Serializable.class.cast(talvoVanDetail));
                } else {
                    // Neither interface applies, so the value cannot go into a Bundle.
                    throw new UnsupportedOperationException(ArgumentChecks.typeErrorMessage(TalvoVanDetail.class, new StringBuilder(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }
            }
            return __result;
        }

        @Override
        public final int getActionId() {
            // Fixed resource id, so the action id comparison in equals always passes.
            return R.id.action_to_emp_search;
        }

        @SuppressWarnings("unchecked")
        public final boolean getFromOrganization() {
            return (boolean) arguments.get("fromOrganization");
        }

        @SuppressWarnings("unchecked")
        public final TalvoVanDetail getTalvoVanDetail() {
            return (TalvoVanDetail) arguments.get("talvoVanDetail");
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
            EditTalvoVanDialogDirections$ActionToEmpSearch that = (EditTalvoVanDialogDirections$ActionToEmpSearch) object;
            if (arguments.containsKey("fromOrganization") != that.arguments.containsKey("fromOrganization")) {
                return false;
            }
            if (getFromOrganization() != that.getFromOrganization()) {
                return false;
            }
            if (arguments.containsKey("talvoVanDetail") != that.arguments.containsKey("talvoVanDetail")) {
                return false;
            }
            if (getTalvoVanDetail() != null ? !getTalvoVanDetail().equals(that.getTalvoVanDetail()) : that.getTalvoVanDetail() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // Worked example: fromOrganization true and a null detail give 32, then 31*32 + 0 =
            // 992, then 992*31 + the action id = 30752 + the action id.
            result = 31 * result + (getFromOrganization() ? 1 : 0);
            result = 31 * result + (getTalvoVanDetail() != null ? getTalvoVanDetail().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return StringBuilders.startWith("ActionToEmpSearch(actionId=").append(getActionId())
                    .append("){fromOrganization=").append(getFromOrganization())
                    .append(", talvoVanDetail=").append(getTalvoVanDetail()).append("}").toString();
        }
    }

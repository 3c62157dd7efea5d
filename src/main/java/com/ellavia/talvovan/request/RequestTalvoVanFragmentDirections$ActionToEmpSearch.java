/*
 * Navigation action carrying a fromOrganization flag and a TalvoVanDetail. The constructor stores
 * both in the map. getArguments writes them to a Bundle, choosing parcelable or serializable
 * storage for the detail by its declared class. equals and hashCode compare both values plus the
 * fixed action id.
 */
package com.ellavia.talvovan.request;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.util.UiHelpers;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TalvoVanDetail;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class RequestTalvoVanFragmentDirections$ActionToEmpSearch implements NavDirections {
    public final HashMap arguments = new HashMap();

    private RequestTalvoVanFragmentDirections$ActionToEmpSearch(boolean fromOrganization, TalvoVanDetail talvoVanDetail) {
      this.arguments.put("fromOrganization", fromOrganization);
      // A null detail is still stored as a present entry, so the key exists either way.
      this.arguments.put("talvoVanDetail", talvoVanDetail);
    }

    public RequestTalvoVanFragmentDirections$ActionToEmpSearch(boolean fromOrganization, TalvoVanDetail talvoVanDetail,
        RequestTalvoVanFragmentDirections$1 accessor) {
      this(fromOrganization, talvoVanDetail);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle result = new Bundle();
      if (arguments.containsKey("fromOrganization")) {
        boolean fromOrganization = (boolean) arguments.get("fromOrganization");
        result.putBoolean("fromOrganization", fromOrganization);
      }
      if (arguments.containsKey("talvoVanDetail")) {
        TalvoVanDetail talvoVanDetail = (TalvoVanDetail) arguments.get("talvoVanDetail");
        // The test is on the declared class, not on the object, so every call takes the same
        // branch. A null detail takes the Parcelable branch, where casting null succeeds and the
        // key maps to null.
        if (Parcelable.class.isAssignableFrom(TalvoVanDetail.class) || talvoVanDetail == null) {
          result.putParcelable("talvoVanDetail", (Parcelable.class.cast(talvoVanDetail)));
        } else if (Serializable.class.isAssignableFrom(TalvoVanDetail.class)) {
          result.putSerializable("talvoVanDetail", (Serializable.class.cast(talvoVanDetail)));
        } else {
          // Reached only when the class is neither Parcelable nor Serializable, so for such a type
          // every non-null detail fails here.
          throw new UnsupportedOperationException(ToStringHelper.appendClassName(TalvoVanDetail.class, new StringBuilder(),
              " must implement Parcelable or Serializable or must be an Enum."));
        }
      }
      return result;
    }

    @Override
    public final int getActionId() {
      // This is a fixed resource id; equals and hashCode include it, though it is the same for
      // every instance.
      return R.id.action_to_emp_search;
    }

    @SuppressWarnings("unchecked")
    public final boolean getFromOrganization() {
      return (boolean) arguments.get("fromOrganization");
    }

    @SuppressWarnings("unchecked")
    public final TalvoVanDetail getTalvoVanDetail() {
      // May return null, since the constructor accepts a null detail.
      return (TalvoVanDetail) arguments.get("talvoVanDetail");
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
      RequestTalvoVanFragmentDirections$ActionToEmpSearch that = (RequestTalvoVanFragmentDirections$ActionToEmpSearch) object;
      if (arguments.containsKey("fromOrganization") != that.arguments.containsKey("fromOrganization")) {
        return false;
      }
      if (getFromOrganization() != that.getFromOrganization()) {
        return false;
      }
      if (arguments.containsKey("talvoVanDetail") != that.arguments.containsKey("talvoVanDetail")) {
        return false;
      }
      // Null-safe value comparison: two null details match, and otherwise TalvoVanDetail.equals
      // decides.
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
      result = 31 * result + (getFromOrganization() ? 1 : 0);
      // For fromOrganization true and a null detail: 31 + 1 = 32, then 31 * 32 + 0 = 992, then 31
      // * 992 = 30752 plus the action id.
      result = 31 * result + (getTalvoVanDetail() != null ? getTalvoVanDetail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return UiHelpers.newBuilderWith("ActionToEmpSearch(actionId=")
          .append(getActionId())
          .append("){fromOrganization=")
          .append(getFromOrganization())
          .append(", talvoVanDetail=")
          .append(getTalvoVanDetail())
          .append("}")
          .toString();
    }
}

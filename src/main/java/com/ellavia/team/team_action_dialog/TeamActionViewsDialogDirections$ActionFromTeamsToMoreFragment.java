/*
 * Carries one MoreWidgetNavigation value, moreType, as the argument of a NavDirections action for
 * the destination whose resource id getActionId returns. The value sits in the arguments map.
 * getArguments writes it into a Bundle as a Parcelable or a Serializable, choosing by the declared
 * type. equals and hashCode compare it null-safely together with the action id.
 */
package com.ellavia.team.team_action_dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.widgets.MoreWidgetNavigation;

import java.io.Serializable;
import java.util.HashMap;

public class TeamActionViewsDialogDirections$ActionFromTeamsToMoreFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TeamActionViewsDialogDirections$ActionFromTeamsToMoreFragment(
      MoreWidgetNavigation moreType) {
    // No null check is made, so moreType may be null and is stored as a null entry.
    this.arguments.put("moreType", moreType);
  }

  public TeamActionViewsDialogDirections$ActionFromTeamsToMoreFragment(
      MoreWidgetNavigation moreType, TeamActionViewsDialogDirectionsMarker marker) {
    this(moreType);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("moreType")) {
      MoreWidgetNavigation moreType = (MoreWidgetNavigation) arguments.get("moreType");
      // The test looks at the class, not the value, so the same branch runs on every call. A null
      // value always takes this branch and is stored under "moreType" as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(MoreWidgetNavigation.class) || moreType == null) {
        __outBundle.putParcelable("moreType", Parcelable.class.cast(moreType));
      } else if (Serializable.class.isAssignableFrom(MoreWidgetNavigation.class)) {
        __outBundle.putSerializable("moreType", Serializable.class.cast(moreType));
      } else {
        throw new UnsupportedOperationException(MoreWidgetNavigation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_from_teams_to_more_fragment;
  }

  @SuppressWarnings("unchecked")
  public MoreWidgetNavigation getMoreType() {
    return (MoreWidgetNavigation) arguments.get("moreType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TeamActionViewsDialogDirections$ActionFromTeamsToMoreFragment that = (TeamActionViewsDialogDirections$ActionFromTeamsToMoreFragment) object;
    if (arguments.containsKey("moreType") != that.arguments.containsKey("moreType")) {
      return false;
    }
    // The comparison is null-safe: two nulls are equal, and a null never equals a non-null value.
    if (getMoreType() != null ? !getMoreType().equals(that.getMoreType()) : that.getMoreType() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null moreType contributes 0, so the hash is then 31 * 31 = 961 plus the action id.
    result = 31 * result + (getMoreType() != null ? getMoreType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionFromTeamsToMoreFragment(actionId=" + getActionId() + "){"
        + "moreType=" + getMoreType()
        + "}";
  }
}

/*
 * Describes one navigation action whose single argument, a recent-request chip, may be null. The
 * constructor stores the value as given, so the arguments map always holds the recentChip key.
 * getArguments turns that entry into a Bundle entry, and getActionId gives the action to follow.
 * equals, hashCode and toString all read through getRecentChip, and they treat a null chip as a
 * value of its own that matches only another null chip.
 */
package com.ellavia.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.request.RequestRecentChip;
import app.util.UiHelpers;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class TasksFragmentDirections$ActionFeedToRequestFragment implements NavDirections {
    /**
     * Maps argument names to values; here it holds the single recentChip entry, whose value may be
     * null.
     */
    public final HashMap arguments;

    private TasksFragmentDirections$ActionFeedToRequestFragment(RequestRecentChip recentChip) {
        this.arguments = new HashMap();
        // Null is stored as a value rather than skipped, so containsKey stays true and
        // getArguments still writes the key.
        this.arguments.put("recentChip", recentChip);
    }

    // Accessor used by TasksFragmentDirections to reach the private constructor.
    public TasksFragmentDirections$ActionFeedToRequestFragment(RequestRecentChip recentChip, TasksFragmentDirections$1 ignored) {
        // The second parameter is not read; it only selects this constructor.
        this(recentChip);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("recentChip")) {
            RequestRecentChip recentChip = (RequestRecentChip) this.arguments.get("recentChip");
            // A null chip takes the putParcelable branch whatever its class, so the Bundle still
            // gets a recentChip key, mapped to null.
            if (Parcelable.class.isAssignableFrom(RequestRecentChip.class) || recentChip == null) {
                __result.putParcelable("recentChip", (Parcelable) Parcelable.class.cast(recentChip));
            } else if (Serializable.class.isAssignableFrom(RequestRecentChip.class)) {
                __result.putSerializable("recentChip", (Serializable) Serializable.class.cast(recentChip));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendClassMessage(RequestRecentChip.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_feed_to_request_fragment;
    }

    public final RequestRecentChip getRecentChip() {
        return (RequestRecentChip) this.arguments.get("recentChip");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TasksFragmentDirections$ActionFeedToRequestFragment that = (TasksFragmentDirections$ActionFeedToRequestFragment) object;
        if (this.arguments.containsKey("recentChip") != that.arguments.containsKey("recentChip")) {
            return false;
        }
        // Null-aware comparison: two null chips match, while a null chip and a non-null chip do
        // not.
        if (getRecentChip() != null ? !getRecentChip().equals(that.getRecentChip()) : that.getRecentChip() != null) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    @Override
    public final int hashCode() {
        int result;
        int i = 0;
        if (getRecentChip() != null) {
            result = getRecentChip().hashCode();
        } else {
            result = 0;
        }
        // Example: a null chip counts as 0, giving 31 * 31 = 961 plus the action id; a chip
        // hashing to 2 gives 33 * 31 = 1023 plus the id.
        int i2 = (result + 31) * 31;
        if (getActionId() != 0) {
            i = getActionId();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionFeedToRequestFragment(actionId=").append(getActionId()).append("){recentChip=").append(getRecentChip()).append("}").toString();
    }
}

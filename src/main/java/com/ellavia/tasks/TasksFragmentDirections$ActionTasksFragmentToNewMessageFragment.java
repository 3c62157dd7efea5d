/*
 * Describes a navigation action with three arguments: an array of wish items, one wish item, and a
 * flag. The constructor stores all three, with the array and the item allowed to be null.
 * getArguments writes each one into a Bundle with the matching typed put method. equals checks the
 * array, then the item, then the flag and action id, stopping at the first difference, and
 * hashCode combines the same four values in that order with the multiplier 31.
 */
package com.ellavia.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.wishes.WishItem;
import app.util.UiHelpers;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class TasksFragmentDirections$ActionTasksFragmentToNewMessageFragment implements NavDirections {
    /**
     * Holds the list, data and isFromMyWish entries; the flag is boxed into a Boolean so the map
     * can store it.
     */
    public final HashMap arguments;

    private TasksFragmentDirections$ActionTasksFragmentToNewMessageFragment(WishItem[] list, WishItem data, boolean isFromMyWish) {
        this.arguments = new HashMap();
        this.arguments.put("list", list);
        this.arguments.put("data", data);
        // The flag is always stored, and the unboxing in isFromMyWish and getArguments relies on
        // that to avoid a null Boolean.
        this.arguments.put("isFromMyWish", Boolean.valueOf(isFromMyWish));
    }

    // Accessor used by TasksFragmentDirections to reach the private constructor.
    public TasksFragmentDirections$ActionTasksFragmentToNewMessageFragment(WishItem[] list, WishItem data, boolean isFromMyWish,
            TasksFragmentDirections$1 ignored) {
        // The final parameter is not read; it only selects this constructor.
        this(list, data, isFromMyWish);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("list")) {
            // A WishItem[] compiles where putParcelableArray expects a Parcelable array only
            // because WishItem is a Parcelable; a null array is written as a null entry.
            __result.putParcelableArray("list", (WishItem[]) this.arguments.get("list"));
        }
        if (this.arguments.containsKey("data")) {
            WishItem data = (WishItem) this.arguments.get("data");
            // Since WishItem is a Parcelable (see the list entry above), data goes through
            // putParcelable, including when it is null.
            if (Parcelable.class.isAssignableFrom(WishItem.class) || data == null) {
                __result.putParcelable("data", (Parcelable) Parcelable.class.cast(data));
            } else if (Serializable.class.isAssignableFrom(WishItem.class)) {
                __result.putSerializable("data", (Serializable) Serializable.class.cast(data));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendClassMessage(WishItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("isFromMyWish")) {
            __result.putBoolean("isFromMyWish", ((Boolean) this.arguments.get("isFromMyWish")).booleanValue());
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_tasks_fragment_to_newMessageFragment;
    }

    public final WishItem[] getList() {
        return (WishItem[]) this.arguments.get("list");
    }

    public final WishItem getData() {
        return (WishItem) this.arguments.get("data");
    }

    public final boolean isFromMyWish() {
        // Unboxing needs a Boolean under this key; the constructor always puts one.
        return ((Boolean) this.arguments.get("isFromMyWish")).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TasksFragmentDirections$ActionTasksFragmentToNewMessageFragment that = (TasksFragmentDirections$ActionTasksFragmentToNewMessageFragment) object;
        if (this.arguments.containsKey("list") != that.arguments.containsKey("list")) {
            return false;
        }
        if (getList() != null) {
            if (!getList().equals(that.getList())) {
                return false;
            }
        } else if (that.getList() != null) {
            return false;
        }
        if (this.arguments.containsKey("data") != that.arguments.containsKey("data")) {
            return false;
        }
        if (getData() != null) {
            if (!getData().equals(that.getData())) {
                return false;
            }
        } else if (that.getData() != null) {
            return false;
        }
        // The presence of the flag keys, the flag values and the action id are checked together in
        // one condition; z is true, so this returns true only when all of them match.
        if (this.arguments.containsKey("isFromMyWish") == that.arguments.containsKey("isFromMyWish") && isFromMyWish() == that.isFromMyWish() && getActionId() == that.getActionId()) {
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i = 0;
        // Arrays.hashCode combines the array's elements and gives 0 for null, and a null data item
        // also adds 0. Example: a null list, null data and a true flag give (0 + 31) * 31 = 961,
        // then 961 * 31 + 1 = 29792, then 29792 * 31 = 923552 plus the action id.
        int hashCode2 = ((Arrays.hashCode(getList()) + 31) * 31) + (getData() != null ? getData().hashCode() : 0);
        if (isFromMyWish()) {
            hashCode = 1;
        } else {
            hashCode = 0;
        }
        hashCode2 = (hashCode2 * 31) + hashCode;
        if (getActionId() != 0) {
            i = getActionId();
        }
        return (hashCode2 * 31) + i;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionTasksFragmentToNewMessageFragment(actionId=").append(getActionId()).append("){list=").append(getList()).append(", data=").append(getData()).append(", isFromMyWish=").append(isFromMyWish()).append("}").toString();
    }
}

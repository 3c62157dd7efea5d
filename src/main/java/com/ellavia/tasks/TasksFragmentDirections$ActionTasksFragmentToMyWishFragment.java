/*
 * Describes one navigation action that must carry a wish item. The constructor refuses null and
 * puts the item into the arguments map. getArguments writes it into a Bundle as a Parcelable or
 * Serializable, depending on what the item's class implements, and getActionId supplies the action
 * to follow. equals and hashCode compare and combine the item with the action id, and toString
 * prints both.
 */
package com.ellavia.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.wishes.MyWishItem;
import app.util.UiHelpers;
import viewmodels.ToStringHelper;

import java.io.Serializable;
import java.util.HashMap;

public class TasksFragmentDirections$ActionTasksFragmentToMyWishFragment implements NavDirections {
    /**
     * Argument name to value; the constructor always fills the item key with a non-null item.
     */
    public final HashMap arguments;

    private TasksFragmentDirections$ActionTasksFragmentToMyWishFragment(MyWishItem item) {
        this.arguments = new HashMap();
        // The null check runs before the put, so a failed call leaves nothing half-built behind
        // the exception.
        if (item != null) {
            this.arguments.put("item", item);
            return;
        }
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
    }

    // Accessor used by TasksFragmentDirections to reach the private constructor.
    public TasksFragmentDirections$ActionTasksFragmentToMyWishFragment(MyWishItem item, TasksFragmentDirections$1 ignored) {
        // The second parameter is never read; null is acceptable for it.
        this(item);
    }

    @Override
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("item")) {
            MyWishItem item = (MyWishItem) this.arguments.get("item");
            // Parcelable is preferred when the class implements it; Serializable is the fallback,
            // and a class with neither makes getArguments throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(MyWishItem.class) || item == null) {
                __result.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
            } else if (Serializable.class.isAssignableFrom(MyWishItem.class)) {
                __result.putSerializable("item", (Serializable) Serializable.class.cast(item));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendClassMessage(MyWishItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return __result;
    }

    @Override
    public final int getActionId() {
        // The same constant for every instance, so the id never distinguishes two objects of this
        // class.
        return R.id.action_tasks_fragment_to_myWishFragment;
    }

    public final MyWishItem getItem() {
        return (MyWishItem) this.arguments.get("item");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TasksFragmentDirections$ActionTasksFragmentToMyWishFragment that = (TasksFragmentDirections$ActionTasksFragmentToMyWishFragment) object;
        if (this.arguments.containsKey("item") != that.arguments.containsKey("item")) {
            return false;
        }
        // Delegates to the item's own equals, so two separate items that compare equal make equal
        // actions.
        if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
            return false;
        }
        return getActionId() == that.getActionId();
    }

    @Override
    public final int hashCode() {
        int result;
        int i = 0;
        if (getItem() != null) {
            result = getItem().hashCode();
        } else {
            result = 0;
        }
        // Example: an item hashing to -1 gives (-1 + 31) * 31 = 930, and then the action id is
        // added.
        int i2 = (result + 31) * 31;
        if (getActionId() != 0) {
            i = getActionId();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return UiHelpers.newBuilderWith("ActionTasksFragmentToMyWishFragment(actionId=").append(getActionId()).append("){item=").append(getItem()).append("}").toString();
    }
}

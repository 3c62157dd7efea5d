/*
 * Carries the arguments for the workflow navigation action: a WorkFlowDetail and a TaskItem, both
 * required, plus a boolean flag. The constructor stores them under the keys "item", "taskItem" and
 * "archive", and the getters read those keys back. getArguments copies them into a Bundle for the
 * navigation library together with the action id. equals, hashCode and toString use the same three
 * values plus the action id.
 */
package com.ellavia.talvovan.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.WorkFlowDetail;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class TalvoVanDetailFragmentDirections$ActionWorkflowFragment implements NavDirections {
    /**
     * Public and mutable; every getter and getArguments read it by key, so the three key strings
     * must stay in step across the class.
     */
    public final HashMap arguments;

    private TalvoVanDetailFragmentDirections$ActionWorkflowFragment(@NonNull WorkFlowDetail workFlowDetail, @NonNull TaskItem taskItem, boolean isFromArchivedScreen) {
        this.arguments = new HashMap();
        // Checks run in parameter order: a null workFlowDetail throws about "item" even when
        // taskItem is also null, and a throw leaves no instance behind.
        if (workFlowDetail != null) {
            // Stored under "item", not under its parameter name; getItem and getArguments use that
            // same key.
            arguments.put("item", workFlowDetail);
            if (taskItem != null) {
                arguments.put("taskItem", taskItem);
                // archive is written only after both objects pass their checks, so a built
                // instance holds all three keys.
                arguments.put("archive", Boolean.valueOf(isFromArchivedScreen));
                return;
            }
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
    }

    /**
     * The unused final parameter only selects this public overload, which forwards to the private
     * constructor.
     */
    public TalvoVanDetailFragmentDirections$ActionWorkflowFragment(WorkFlowDetail workFlowDetail, TaskItem taskItem, boolean isFromArchivedScreen,
            TalvoVanDetailFragmentDirections$1 accessMarker) {
        this(workFlowDetail, taskItem, isFromArchivedScreen);
    }

    @NonNull
    public final WorkFlowDetail getItem() {
        return (WorkFlowDetail) arguments.get("item");
    }

    @NonNull
    public final TaskItem getTaskItem() {
        return (TaskItem) arguments.get("taskItem");
    }

    public final boolean getArchive() {
        // Unboxes the stored Boolean, which the constructor always stores, as long as the public
        // map has not been changed since.
        return ((Boolean) arguments.get("archive")).booleanValue();
    }

    @Override
    public final int getActionId() {
        return R.id.action_workflowFragment;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("item")) {
            WorkFlowDetail workFlowDetail = (WorkFlowDetail) arguments.get("item");
            // Parcelable or Serializable is chosen by the declared WorkFlowDetail class, with a
            // null value always taking the Parcelable branch; a class that is neither makes this
            // method throw when navigation asks for arguments.
            if (Parcelable.class.isAssignableFrom(WorkFlowDetail.class) || workFlowDetail == null) {
                __result.putParcelable("item", (Parcelable) Parcelable.class.cast(workFlowDetail));
            } else if (Serializable.class.isAssignableFrom(WorkFlowDetail.class)) {
                __result.putSerializable("item", (Serializable) Serializable.class.cast(workFlowDetail));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendClassName(WorkFlowDetail.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (arguments.containsKey("taskItem")) {
            TaskItem taskItem = (TaskItem) arguments.get("taskItem");
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
                __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
            } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
                __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
            } else {
                throw new UnsupportedOperationException(ToStringHelper.appendClassName(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (arguments.containsKey("archive")) {
            // A boolean needs no type check and goes straight in with putBoolean.
            __result.putBoolean("archive", ((Boolean) arguments.get("archive")).booleanValue());
        }
        return __result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // Requires exactly the same class, then compares key presence and value for item,
            // taskItem and archive in turn, returning false at the first difference.
            if (getClass() == obj.getClass() && arguments.containsKey("item") == ((TalvoVanDetailFragmentDirections$ActionWorkflowFragment) obj).arguments.containsKey("item")) {
                if (getItem() != null ? !getItem().equals(((TalvoVanDetailFragmentDirections$ActionWorkflowFragment) obj).getItem()) : ((TalvoVanDetailFragmentDirections$ActionWorkflowFragment) obj).getItem() != null) {
                    return false;
                }
                if (arguments.containsKey("taskItem") != ((TalvoVanDetailFragmentDirections$ActionWorkflowFragment) obj).arguments.containsKey("taskItem")) {
                    return false;
                }
                if (getTaskItem() != null ? !getTaskItem().equals(((TalvoVanDetailFragmentDirections$ActionWorkflowFragment) obj).getTaskItem()) : ((TalvoVanDetailFragmentDirections$ActionWorkflowFragment) obj).getTaskItem() != null) {
                    return false;
                }
                if (arguments.containsKey("archive") != ((TalvoVanDetailFragmentDirections$ActionWorkflowFragment) obj).arguments.containsKey("archive")) {
                    return false;
                }
                if (getArchive() != ((TalvoVanDetailFragmentDirections$ActionWorkflowFragment) obj).getArchive()) {
                    return false;
                }
                return getActionId() == ((TalvoVanDetailFragmentDirections$ActionWorkflowFragment) obj).getActionId();
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next part, a null object giving 0 and true
        // giving 1: with item and taskItem hashes of 0, archive true and action id a, it is
        // 31*(31*(31*31 + 0) + 1) + a = 923552 + a.
        return (31 * ((31 * ((31 * (31 + (getItem() != null ? getItem().hashCode() : 0))) + (getTaskItem() != null ? getTaskItem().hashCode() : 0))) + (getArchive() ? 1 : 0))) + getActionId();
    }

    @Override
    public final String toString() {
        return "ActionWorkflowFragment(actionId=" + getActionId() + "){item=" + getItem() + ", taskItem=" + getTaskItem() + ", archive=" + getArchive() + "}";
    }
}

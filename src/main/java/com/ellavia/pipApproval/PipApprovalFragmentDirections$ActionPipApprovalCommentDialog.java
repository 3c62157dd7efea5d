/*
 * Navigation directions for the action id R.id.action_evrezo_comment_dialog that carry three
 * arguments: isApproved, isEvaluation and a required TaskItem. The constructor fills the shared
 * arguments map once. getArguments copies that map into a Bundle, and equals, hashCode and
 * toString read it back through the typed getters. Both flags and the task item are always stored
 * at construction, so the getters' unboxing casts find a value for every key.
 */
package com.ellavia.pipApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;
import app.util.UiHelpers;

public class PipApprovalFragmentDirections$ActionPipApprovalCommentDialog
    implements NavDirections
{

    /**
     * Keyed by argument name; the values are boxed Booleans and the TaskItem, which each getter
     * casts back to its type.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        PipApprovalFragmentDirections$ActionPipApprovalCommentDialog other = (PipApprovalFragmentDirections$ActionPipApprovalCommentDialog)obj;
        // Each key's presence is compared before its value, so two instances are equal only when
        // they hold the same keys with equal values; the action id is compared last.
        if (arguments.containsKey("isApproved") != other.arguments.containsKey("isApproved"))
        {
            return false;
        }
        if (getIsApproved() != other.getIsApproved())
        {
            return false;
        }
        if (arguments.containsKey("isEvaluation") != other.arguments.containsKey("isEvaluation"))
        {
            return false;
        }
        if (getIsEvaluation() != other.getIsEvaluation())
        {
            return false;
        }
        if (arguments.containsKey("taskItem") != other.arguments.containsKey("taskItem"))
        {
            return false;
        }
        if (getTaskItem() == null ? other.getTaskItem() != null : !getTaskItem().equals(other.getTaskItem()))
        {
            return false;
        }
        return getActionId() == other.getActionId();
    }

    @Override
    public final int getActionId()
    {
        return R.id.action_evrezo_comment_dialog;
    }

    @Override
    public final Bundle getArguments()
    {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("isApproved"))
        {
            bundle.putBoolean("isApproved", ((Boolean)arguments.get("isApproved")).booleanValue());
        }
        if (arguments.containsKey("isEvaluation"))
        {
            bundle.putBoolean("isEvaluation", ((Boolean)arguments.get("isEvaluation")).booleanValue());
        }
        if (arguments.containsKey("taskItem"))
        {
            TaskItem taskitem = (TaskItem)arguments.get("taskItem");
            // The test is on the declared class, not on the value. A null item would take the
            // Parcelable branch whatever TaskItem implements, and Serializable is used only when
            // TaskItem is not Parcelable.
            if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskitem == null)
            {
                bundle.putParcelable("taskItem", (Parcelable)Parcelable.class.cast(taskitem));
            } else
            if (Serializable.class.isAssignableFrom(TaskItem.class))
            {
                bundle.putSerializable("taskItem", (Serializable)Serializable.class.cast(taskitem));
            } else
            {
                // Reached only when TaskItem implements neither interface; the Bundle cannot hold
                // it, so building the arguments fails instead of dropping the item.
                throw new UnsupportedOperationException(ToStringHelper.appendClassText(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public final boolean getIsApproved()
    {
        return ((Boolean)arguments.get("isApproved")).booleanValue();
    }

    public final boolean getIsEvaluation()
    {
        return ((Boolean)arguments.get("isEvaluation")).booleanValue();
    }

    public final TaskItem getTaskItem()
    {
        return (TaskItem)arguments.get("taskItem");
    }

    @Override
    public final int hashCode()
    {
        int j = 0;
        int i;
        if (getIsApproved())
        {
            i = 1;
        } else
        {
            i = 0;
        }
        // Each field is folded in as hash = (hash + field) * 31, with 31 added to the first flag.
        // Example: isApproved true, isEvaluation false, item hash h gives i = 32 * 31 = 992, k =
        // 992 * 31 = 30752, and a result of actionId + 953312 + 31h, wrapping on int overflow.
        i = (i + 31) * 31;
        int k;
        if (getIsEvaluation())
        {
            k = 1;
        } else
        {
            k = 0;
        }
        k = (k + i) * 31;
        if (getTaskItem() != null)
        {
            j = getTaskItem().hashCode();
        }
        return getActionId() + (k + j) * 31;
    }

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = UiHelpers.newBuilderWith("ActionPipApprovalCommentDialog(actionId=");
        stringbuilder.append(getActionId());
        stringbuilder.append("){isApproved=");
        stringbuilder.append(getIsApproved());
        stringbuilder.append(", isEvaluation=");
        stringbuilder.append(getIsEvaluation());
        stringbuilder.append(", taskItem=");
        stringbuilder.append(getTaskItem());
        stringbuilder.append("}");
        return stringbuilder.toString();
    }

    /**
     * Both flags are always stored. A null task item is rejected with IllegalArgumentException
     * before it reaches the map, so getTaskItem returns non-null unless the public map is changed
     * later.
     */
    private PipApprovalFragmentDirections$ActionPipApprovalCommentDialog(boolean flag, boolean flag1, TaskItem taskitem)
    {
        arguments.put("isApproved", Boolean.valueOf(flag));
        arguments.put("isEvaluation", Boolean.valueOf(flag1));
        if (taskitem == null)
        {
            throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
        } else
        {
            arguments.put("taskItem", taskitem);
            return;
        }
    }

    /**
     * The last parameter is not read; it only selects this public overload, which forwards to the
     * private constructor and its null check.
     */
    public PipApprovalFragmentDirections$ActionPipApprovalCommentDialog(boolean flag, boolean flag1, TaskItem taskitem, PipApprovalFragmentDirections$1 marker)
    {
        this(flag, flag1, taskitem);
    }

}

/*
 * Navigation directions for R.id.action_to_add_pip_initiative that carry an InitiativePIP under
 * the key velvaTix and an isEdit flag. The constructor writes both values into the arguments map,
 * and getArguments turns them into a Bundle. equals, hashCode and toString read the values through
 * the getters. Unlike the comment-dialog directions, a null initiative is accepted and stored as a
 * null entry.
 */
package com.ellavia.pipApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.performance.InitiativePIP;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;
import app.util.UiHelpers;

public class PipApprovalFragmentDirections$ActionToAddPipInitiative
    implements NavDirections
{

    /**
     * Holds velvaTix, which may be null, and isEdit as a boxed Boolean.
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
        PipApprovalFragmentDirections$ActionToAddPipInitiative other = (PipApprovalFragmentDirections$ActionToAddPipInitiative)obj;
        // Key presence is checked before value for each argument, and a null velvaTix equals only
        // another null velvaTix.
        if (arguments.containsKey("velvaTix") != other.arguments.containsKey("velvaTix"))
        {
            return false;
        }
        if (getVelvaTix() == null ? other.getVelvaTix() != null : !getVelvaTix().equals(other.getVelvaTix()))
        {
            return false;
        }
        if (arguments.containsKey("isEdit") != other.arguments.containsKey("isEdit"))
        {
            return false;
        }
        if (getIsEdit() != other.getIsEdit())
        {
            return false;
        }
        return getActionId() == other.getActionId();
    }

    @Override
    public final int getActionId()
    {
        return R.id.action_to_add_pip_initiative;
    }

    @Override
    public final Bundle getArguments()
    {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("velvaTix"))
        {
            InitiativePIP initiativepip = (InitiativePIP)arguments.get("velvaTix");
            // A null initiative passes this check even if InitiativePIP is not Parcelable, so it
            // is stored as a null Parcelable. Non-null values go the Parcelable route if the class
            // implements it, and Serializable otherwise.
            if (Parcelable.class.isAssignableFrom(InitiativePIP.class) || initiativepip == null)
            {
                bundle.putParcelable("velvaTix", (Parcelable)Parcelable.class.cast(initiativepip));
            } else
            if (Serializable.class.isAssignableFrom(InitiativePIP.class))
            {
                bundle.putSerializable("velvaTix", (Serializable)Serializable.class.cast(initiativepip));
            } else
            {
                // Thrown while building the Bundle, and only when InitiativePIP implements neither
                // interface.
                throw new UnsupportedOperationException(ToStringHelper.appendClassText(InitiativePIP.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (arguments.containsKey("isEdit"))
        {
            bundle.putBoolean("isEdit", ((Boolean)arguments.get("isEdit")).booleanValue());
        }
        return bundle;
    }

    public final InitiativePIP getVelvaTix()
    {
        return (InitiativePIP)arguments.get("velvaTix");
    }

    public final boolean getIsEdit()
    {
        // Unboxes directly; the constructor always stores isEdit, so the key has a value.
        return ((Boolean)arguments.get("isEdit")).booleanValue();
    }

    @Override
    public final int hashCode()
    {
        int j = 0;
        int i;
        if (getVelvaTix() != null)
        {
            i = getVelvaTix().hashCode();
        } else
        {
            i = 0;
        }
        if (getIsEdit())
        {
            j = 1;
        }
        // Folds as ((31 + velvaTix hash) * 31 + isEdit) * 31 + actionId. Example: with velvaTix
        // null and isEdit true, 31 * 31 + 1 = 962, and 962 * 31 = 29822, plus the action id.
        return getActionId() + (31 * (i + 31) + j) * 31;
    }

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = UiHelpers.newBuilderWith("ActionToAddPipInitiative(actionId=");
        stringbuilder.append(getActionId());
        stringbuilder.append("){velvaTix=");
        stringbuilder.append(getVelvaTix());
        stringbuilder.append(", isEdit=");
        stringbuilder.append(getIsEdit());
        stringbuilder.append("}");
        return stringbuilder.toString();
    }

    private PipApprovalFragmentDirections$ActionToAddPipInitiative(InitiativePIP initiativepip, boolean flag)
    {
        arguments.put("velvaTix", initiativepip);
        arguments.put("isEdit", Boolean.valueOf(flag));
    }

    /**
     * The trailing parameter is ignored; it only selects this public overload, which forwards both
     * values without checks.
     */
    public PipApprovalFragmentDirections$ActionToAddPipInitiative(InitiativePIP initiativepip, boolean flag, PipApprovalFragmentDirections$1 marker)
    {
        this(initiativepip, flag);
    }

}

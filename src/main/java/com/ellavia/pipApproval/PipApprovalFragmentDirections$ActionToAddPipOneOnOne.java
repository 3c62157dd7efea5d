/*
 * Navigation directions for R.id.action_to_add_pip_oneOnOne that carry an isEdit flag and a
 * OneOnOnePIP under oneOnOneDetails. The constructor places the values in the arguments map, and
 * getArguments exports them to a Bundle. equals, hashCode and toString read them through the
 * getters. The details object may be null, while isEdit is always present.
 */
package com.ellavia.pipApproval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.performance.OneOnOnePIP;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;
import app.util.UiHelpers;

public class PipApprovalFragmentDirections$ActionToAddPipOneOnOne
    implements NavDirections
{

    /**
     * Holds isEdit as a boxed Boolean and oneOnOneDetails, possibly null, keyed by name.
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
        PipApprovalFragmentDirections$ActionToAddPipOneOnOne other = (PipApprovalFragmentDirections$ActionToAddPipOneOnOne)obj;
        // isEdit is compared before the details. Both presence and value must match, and null
        // details equal only null details.
        if (arguments.containsKey("isEdit") != other.arguments.containsKey("isEdit"))
        {
            return false;
        }
        if (getIsEdit() != other.getIsEdit())
        {
            return false;
        }
        if (arguments.containsKey("oneOnOneDetails") != other.arguments.containsKey("oneOnOneDetails"))
        {
            return false;
        }
        if (getOneOnOneDetails() == null ? other.getOneOnOneDetails() != null : !getOneOnOneDetails().equals(other.getOneOnOneDetails()))
        {
            return false;
        }
        return getActionId() == other.getActionId();
    }

    @Override
    public final int getActionId()
    {
        return R.id.action_to_add_pip_oneOnOne;
    }

    @Override
    public final Bundle getArguments()
    {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("isEdit"))
        {
            bundle.putBoolean("isEdit", ((Boolean)arguments.get("isEdit")).booleanValue());
        }
        if (arguments.containsKey("oneOnOneDetails"))
        {
            OneOnOnePIP oneononepip = (OneOnOnePIP)arguments.get("oneOnOneDetails");
            // Null details pass this check regardless of the class and are stored as a null
            // Parcelable. Otherwise Parcelable is preferred over Serializable.
            if (Parcelable.class.isAssignableFrom(OneOnOnePIP.class) || oneononepip == null)
            {
                bundle.putParcelable("oneOnOneDetails", (Parcelable)Parcelable.class.cast(oneononepip));
            } else
            if (Serializable.class.isAssignableFrom(OneOnOnePIP.class))
            {
                bundle.putSerializable("oneOnOneDetails", (Serializable)Serializable.class.cast(oneononepip));
            } else
            {
                // Thrown only when OneOnOnePIP implements neither interface, which stops the
                // Bundle from being built.
                throw new UnsupportedOperationException(ToStringHelper.appendClassText(OneOnOnePIP.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    public final boolean getIsEdit()
    {
        // Unboxes directly, relying on the constructor having stored isEdit.
        return ((Boolean)arguments.get("isEdit")).booleanValue();
    }

    public final OneOnOnePIP getOneOnOneDetails()
    {
        return (OneOnOnePIP)arguments.get("oneOnOneDetails");
    }

    @Override
    public final int hashCode()
    {
        int j = 0;
        int i;
        int k;
        if (getIsEdit())
        {
            i = 1;
        } else
        {
            i = 0;
        }
        // Example: with isEdit false and null details, k = 31 * 31 = 961, giving actionId + 29791.
        // With isEdit true, k = 32 * 31 = 992, and the base becomes 30752 plus 31 times the
        // details hash.
        k = (i + 31) * 31;
        if (getOneOnOneDetails() != null)
        {
            j = getOneOnOneDetails().hashCode();
        }
        return getActionId() + (k + j) * 31;
    }

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = UiHelpers.newBuilderWith("ActionToAddPipOneOnOne(actionId=");
        stringbuilder.append(getActionId());
        stringbuilder.append("){isEdit=");
        stringbuilder.append(getIsEdit());
        stringbuilder.append(", oneOnOneDetails=");
        stringbuilder.append(getOneOnOneDetails());
        stringbuilder.append("}");
        return stringbuilder.toString();
    }

    /**
     * Stores oneononepip without a null check, unlike the task item of the comment dialog.
     */
    private PipApprovalFragmentDirections$ActionToAddPipOneOnOne(boolean flag, OneOnOnePIP oneononepip)
    {
        arguments.put("isEdit", Boolean.valueOf(flag));
        arguments.put("oneOnOneDetails", oneononepip);
    }

    /**
     * The marker argument is never read; this overload only forwards to the private constructor.
     */
    public PipApprovalFragmentDirections$ActionToAddPipOneOnOne(boolean flag, OneOnOnePIP oneononepip, PipApprovalFragmentDirections$1 marker)
    {
        this(flag, oneononepip);
    }

}

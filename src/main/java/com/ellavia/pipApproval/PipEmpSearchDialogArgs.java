/*
 * Argument holder for a search dialog with one required boolean, isInitiative, read from a
 * navigation Bundle. The constructor is private, so fromBundle builds each instance. It fills the
 * map that the getter, equals, hashCode and toString then read.
 */
package com.ellavia.pipApproval;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import viewmodels.ToStringHelper;
import app.util.UiHelpers;

public class PipEmpSearchDialogArgs
    implements NavArgs
{

    public final HashMap arguments = new HashMap();

    private PipEmpSearchDialogArgs()
    {
    }

    public static PipEmpSearchDialogArgs fromBundle(Bundle bundle)
    {
        PipEmpSearchDialogArgs pipempsearchdialogargs = new PipEmpSearchDialogArgs();
        // A bundle without isInitiative is rejected with IllegalArgumentException, since the
        // argument has no default. Otherwise the flag is boxed into the map and the populated
        // instance is returned.
        if (ToStringHelper.containsArgument(PipEmpSearchDialogArgs.class, bundle, "isInitiative"))
        {
            boolean flag = bundle.getBoolean("isInitiative");
            pipempsearchdialogargs.arguments.put("isInitiative", Boolean.valueOf(flag));
            return pipempsearchdialogargs;
        } else
        {
            throw new IllegalArgumentException("Required argument \"isInitiative\" is missing and does not have an android:defaultValue");
        }
    }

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
        PipEmpSearchDialogArgs other = (PipEmpSearchDialogArgs)obj;
        if (arguments.containsKey("isInitiative") != other.arguments.containsKey("isInitiative"))
        {
            return false;
        } else
        {
            return getIsInitiative() == other.getIsInitiative();
        }
    }

    public final boolean getIsInitiative()
    {
        // Unboxes directly; instances made by fromBundle always hold the key.
        return ((Boolean)arguments.get("isInitiative")).booleanValue();
    }

    @Override
    public final int hashCode()
    {
        int i;
        if (getIsInitiative())
        {
            i = 1;
        } else
        {
            i = 0;
        }
        // Gives 32 when isInitiative is true and 31 when it is false, so only two hash values
        // occur.
        return i + 31;
    }

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = UiHelpers.newBuilderWith("PipEmpSearchDialogArgs{isInitiative=");
        stringbuilder.append(getIsInitiative());
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}

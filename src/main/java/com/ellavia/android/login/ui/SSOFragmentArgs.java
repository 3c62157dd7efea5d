/*
 * Reads two required navigation arguments out of a Bundle into a private map: a LogonType under
 * "userInfo" and a String under "userName". It then exposes them through typed getters. The
 * constructor is private, so fromBundle is the only way to get an instance. fromBundle throws when
 * either argument is missing or null, so any instance it returns holds both keys with non-null
 * values. equals, hashCode and toString are all computed from the two getters.
 */
package com.ellavia.android.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.domain.model.LogonType;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class SSOFragmentArgs implements NavArgs {
    /**
     * A raw map keyed by argument name; the getters cast on read, so a value of the wrong type
     * stored under either key fails with ClassCastException there rather than here.
     */
    public final HashMap arguments = new HashMap();

    private SSOFragmentArgs() {
    }

    public static SSOFragmentArgs fromBundle(Bundle bundle) {
        SSOFragmentArgs sSOFragmentArgs = new SSOFragmentArgs();
        // If ToStringHelper.containsArgument reports the key as absent, control falls through to
        // the final throw, which names userInfo as missing.
        if (ToStringHelper.containsArgument(SSOFragmentArgs.class, bundle, "userInfo")) {
            // This tests the LogonType class, not the stored value, so its outcome is the same on
            // every call; when it fails, no value is read and UnsupportedOperationException is
            // thrown.
            if (Parcelable.class.isAssignableFrom(LogonType.class) || Serializable.class.isAssignableFrom(LogonType.class)) {
                // Bundle.get returns Object, so a stored value that is not a LogonType fails here
                // with ClassCastException.
                LogonType logonType = (LogonType) bundle.get("userInfo");
                if (logonType == null) {
                    throw new IllegalArgumentException("Argument \"userInfo\" is marked as non-null but was passed a null value.");
                }
                sSOFragmentArgs.arguments.put("userInfo", logonType);
                // userName is checked only after userInfo has been read and stored, so a Bundle
                // missing both arguments reports userInfo.
                if (bundle.containsKey("userName")) {
                    // getString yields null both for an explicit null and for a non-String value
                    // under this key, so either case ends in the exception below.
                    String string = bundle.getString("userName");
                    if (string == null) {
                        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
                    }
                    sSOFragmentArgs.arguments.put("userName", string);
                    return sSOFragmentArgs;
                }
                throw new IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue");
            }
            throw new UnsupportedOperationException(ToStringHelper.appendClassName(LogonType.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"userInfo\" is missing and does not have an android:defaultValue");
    }

    public final LogonType getUserInfo() {
        return (LogonType) this.arguments.get("userInfo");
    }

    public final String getUserName() {
        return (String) this.arguments.get("userName");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SSOFragmentArgs sSOFragmentArgs = (SSOFragmentArgs) obj;
        // containsKey tells an absent key from one mapped to null, which comparing the getters
        // alone cannot do.
        if (this.arguments.containsKey("userInfo") != sSOFragmentArgs.arguments.containsKey("userInfo")) {
            return false;
        }
        if (getUserInfo() != null ? !getUserInfo().equals(sSOFragmentArgs.getUserInfo()) : sSOFragmentArgs.getUserInfo() != null) {
            return false;
        }
        if (this.arguments.containsKey("userName") != sSOFragmentArgs.arguments.containsKey("userName")) {
            return false;
        }
        return getUserName() != null ? getUserName().equals(sSOFragmentArgs.getUserName()) : sSOFragmentArgs.getUserName() == null;
    }

    @Override
    public final int hashCode() {
        // Starts from 1, adds the userInfo hash, multiplies by 31, then adds the userName hash;
        // with both values null this gives (0 + 31) * 31 + 0 = 961, and large hashes wrap silently
        // on overflow.
        return (((getUserInfo() != null ? getUserInfo().hashCode() : 0) + 31) * 31) + (getUserName() != null ? getUserName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The appends below complete text such as SSOFragmentArgs{userInfo=X, userName=Y};
        // StringBuilder writes "null" for an absent value.
        StringBuilder builder = UiHelpers.newBuilderWith("SSOFragmentArgs{userInfo=");
        builder.append(getUserInfo());
        builder.append(", userName=");
        builder.append(getUserName());
        builder.append("}");
        return builder.toString();
    }
}

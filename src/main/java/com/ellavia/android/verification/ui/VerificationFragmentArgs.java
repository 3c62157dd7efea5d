package com.ellavia.android.verification.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.Token;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

/**
 * Typed navigation arguments for VerificationFragment: the login's token, required and non-null,
 * as LoginNavGraphDirections.ActionToOtpFragment puts it in the bundle.
 */
public class VerificationFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private VerificationFragmentArgs() {
    }

    public static VerificationFragmentArgs fromBundle(Bundle bundle) {
        VerificationFragmentArgs verificationFragmentArgs = new VerificationFragmentArgs();
        if (ToStringHelper.containsArgument(VerificationFragmentArgs.class, bundle, "token")) {
            if (Parcelable.class.isAssignableFrom(Token.class) || Serializable.class.isAssignableFrom(Token.class)) {
                Token token = (Token) bundle.get("token");
                if (token == null) {
                    throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
                }
                verificationFragmentArgs.arguments.put("token", token);
                return verificationFragmentArgs;
            }
            throw new UnsupportedOperationException(ToStringHelper.appendClassName(Token.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
    }

    public final Token getToken() {
        return (Token) this.arguments.get("token");
    }
}

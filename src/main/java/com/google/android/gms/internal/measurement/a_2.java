package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Argument helper of the *Args classes' fromBundle: stores the value read under its key, then tells
 * whether the bundle holds the next required key.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean p(int value, HashMap arguments, String key, Bundle bundle, String nextKey) {
        arguments.put(key, Integer.valueOf(value));
        return bundle.containsKey(nextKey);
    }
}

package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.ellavia.domain.util.RequestResult;

import java.util.HashMap;

/**
 * Outlined helpers: the *Args classes' argument step and the view models' success step.
 */
public final class OutlinedSteps {
    private OutlinedSteps() {
    }

    /** Stores the value read under its key, then tells whether the bundle holds the next required key. */
    public static boolean putIntThenHasKey(int value, HashMap arguments, String key, Bundle bundle, String nextKey) {
        arguments.put(key, Integer.valueOf(value));
        return bundle.containsKey(nextKey);
    }

    /** The view models' shared success step: hands a succeeded result's data to the caller's block. */
    public static <T> void handSuccessData(RequestResult<T> result, kotlin.jvm.functions.Function1<? super T, kotlin.Unit> onSuccess) {
        onSuccess.invoke(((RequestResult.Success<T>) result).getData());
    }
}

package com.google.android.gms.internal.measurement;

import com.ellavia.domain.util.RequestResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Request helper of the view models: hands a succeeded result's data on.
 */
public final class a_2 {
    private a_2() {
    }

    /** Calls onSuccess with the data of a result that succeeded. */
    public static <T> void n(RequestResult<? extends T> result, Function1<? super T, Unit> onSuccess) {
        onSuccess.invoke(((RequestResult.Success<? extends T>) result).getData());
    }
}

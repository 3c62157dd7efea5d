package app.compat;

import androidx.core.view.ViewKt;

import com.ellavia.essentials.ext.ViewExtKt;

import kotlin.jvm.functions.Function0;

public final class DelayedFunctionRunner implements Runnable {

    // 0 hands the function to ViewKt, anything else to ViewExtKt
    public final int kind;
    public final Function0 function;

    public DelayedFunctionRunner(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void run() {
        // Every nonzero kind, negative values included, takes the ViewExtKt path, so a new kind
        // needs its own case.
        switch (kind) {
            case 0:
                ViewKt.a(function);
                break;
            default:
                ViewExtKt.invokeDebounced(function);
                break;
        }
    }
}

/*
 * Wraps a Kotlin function as a Runnable so it can be posted or scheduled, with kind choosing
 * whether run() invokes the function directly or routes it through ViewExtKt.invokeDebounced.
 */
package app.compat;

import com.ellavia.essentials.ext.ViewExtKt;

import kotlin.jvm.functions.Function0;

public final class DelayedFunctionRunner implements Runnable {

    // 0 runs the function itself, anything else hands it to ViewExtKt
    public final int kind;
    public final Function0 function;

    public DelayedFunctionRunner(Function0 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void run() {
        // Only kind 0 invokes the function right away; every other value, for example 1 or -1,
        // takes the default branch.
        switch (kind) {
            case 0:
                function.invoke();
                break;
            default:
                ViewExtKt.invokeDebounced(function);
                break;
        }
    }
}

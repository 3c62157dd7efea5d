/*
 * Hands a finished call's outcome to a Callback on whatever executor runs it. A kind of 0 delivers
 * a Response, and any other kind delivers a Throwable through onFailure. Both branches report the
 * outer ExecutorCallbackCall as the call.
 */
package retrofit2;

import java.io.IOException;

public final class a_2 implements Runnable {
    public final int a;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 b;
    public final Callback c;
    public final Object d;

    /**
     * The kind decides how d is cast in run, so the creator must pair 0 with a Response and any
     * other value with a Throwable.
     */
    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 outerCallback, Callback callback, Object result, int kind) {
        this.a = kind;
        this.b = outerCallback;
        this.c = callback;
        this.d = result;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                {
                    DefaultCallAdapterFactory$ExecutorCallbackCall$1 outerCallback = this.b;
                    Callback callback = this.c;
                    // If a non-Response object arrives with kind 0, this cast throws
                    // ClassCastException when the runnable runs.
                    Response response = (Response) this.d;
                    // The check is made at delivery time. When k() on the wrapped b returns true,
                    // the response is dropped and the callback gets onFailure with an IOException
                    // carrying the message Canceled.
                    boolean canceled = outerCallback.this$0.b.k();
                    DefaultCallAdapterFactory.ExecutorCallbackCall call = outerCallback.this$0;
                    if (canceled) {
                        callback.onFailure(call, new IOException("Canceled"));
                    } else {
                        callback.onResponse(call, response);
                    }
                    return;
                }
            default:
                {
                    DefaultCallAdapterFactory$ExecutorCallbackCall$1 outerCallback = this.b;
                    Callback callback = this.c;
                    Throwable throwable = (Throwable) this.d;
                    callback.onFailure(outerCallback.this$0, throwable);
                    return;
                }
        }
    }
}

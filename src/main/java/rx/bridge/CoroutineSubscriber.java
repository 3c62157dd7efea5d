/*
 * Holds a coroutine scope, a context and a two-argument function so that an Observable built from
 * this source can start its producer on each subscribe. The subscribe passes all three, together
 * with the subscriber's emitter, to RxObservableKt.a.
 */
package rx.bridge;

import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.rx3.RxObservableKt;

public final class CoroutineSubscriber<T> implements CompletableOnSubscribe, MaybeOnSubscribe<T>, ObservableOnSubscribe<T>, SingleOnSubscribe<T> {
    /**
     * All three fields are fixed at construction and shared by every subscription made through
     * this instance.
     */
    public final CoroutineScope scope;
    public final CoroutineContext context;
    public final Function2 function;

    public CoroutineSubscriber(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 function) {
        this.scope = coroutineScope;
        this.context = coroutineContext;
        this.function = function;
    }

    @Override
    public final void subscribe(ObservableEmitter<T> observableEmitter) {
        // Each subscribe call passes the same scope, context and function, but a separate emitter
        // per subscriber.
        RxObservableKt.a(this.scope, this.context, this.function, observableEmitter);
    }
}

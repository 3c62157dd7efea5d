/*
 * Interface with a single void, no-argument method, injectNewMessage, for implementers.
 */
package com.ellavia.tasks.wishpackage;

public interface NewMessageFragment_GeneratedInjector {
    void injectNewMessage();
}

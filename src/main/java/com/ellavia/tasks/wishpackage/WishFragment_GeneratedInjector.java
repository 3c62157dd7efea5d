/*
 * Interface with a single void, no-argument method, injectWish, for implementers.
 */
package com.ellavia.tasks.wishpackage;

public interface WishFragment_GeneratedInjector {
    void injectWish();
}

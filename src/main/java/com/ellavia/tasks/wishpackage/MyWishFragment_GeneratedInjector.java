package com.ellavia.tasks.wishpackage;

/**
 * Implementations must supply injectMyWish, which takes no arguments and returns nothing.
 */
public interface MyWishFragment_GeneratedInjector {
    void injectMyWish();
}

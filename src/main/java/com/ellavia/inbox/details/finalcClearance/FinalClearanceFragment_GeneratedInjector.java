/*
 * Injection entry point that Hilt_FinalClearanceFragment calls from its attach hooks.
 */
package com.ellavia.inbox.details.finalcClearance;

public interface FinalClearanceFragment_GeneratedInjector {
    void injectFragment();
}

package com.ellavia.leave.planned;

/**
 * Injection entry point for {@link AllPlannedLeaveFragment}.
 */
public interface AllPlannedLeaveFragment_GeneratedInjector {
    /**
     * Takes no parameters and returns nothing, like the other injector entry points here.
     */
    void injectAllPlannedLeaveFragment();
}

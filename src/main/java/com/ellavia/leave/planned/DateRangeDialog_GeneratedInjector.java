package com.ellavia.leave.planned;

/**
 * Injection entry point for {@link DateRangeDialog}.
 */
public interface DateRangeDialog_GeneratedInjector {
    /**
     * Takes no parameters and returns nothing, like the other injector entry points here.
     */
    void injectDateRangeDialog();
}

/*
 * Interface that Hilt_OvertimeFragmentDialog casts its component to for injection.
 */
package com.ellavia.inbox.details.overtime;

public interface OvertimeFragmentDialog_GeneratedInjector {
    void inject();
}

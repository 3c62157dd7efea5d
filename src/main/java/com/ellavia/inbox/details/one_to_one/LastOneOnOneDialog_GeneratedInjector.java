/*
 * Interface that Hilt_LastOneOnOneDialog casts its component to for injection.
 */
package com.ellavia.inbox.details.one_to_one;

public interface LastOneOnOneDialog_GeneratedInjector {
    void inject();
}

/*
 * Interface that Hilt_OneToOneFragment casts its component to for injection.
 */
package com.ellavia.inbox.details.one_to_one;

public interface OneToOneFragment_GeneratedInjector {
    void inject();
}

/*
 * Declares the no-argument injectFragment hook, called once from onAttach.
 */
package com.ellavia.acknowledgement.handbook;

public interface AckOfHrHandbookFragment_GeneratedInjector {
    void injectFragment();
}

/*
 * Declares the no-argument injectFragment hook that onAttach calls once.
 */
package com.ellavia.acknowledgement.letter;

public interface AckOfLetterFragment_GeneratedInjector {
    void injectFragment();
}

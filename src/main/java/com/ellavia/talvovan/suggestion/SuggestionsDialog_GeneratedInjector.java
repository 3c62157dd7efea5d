/*
 * Declares the single call Hilt_SuggestionsDialog makes on its cast component.
 */
package com.ellavia.talvovan.suggestion;

public interface SuggestionsDialog_GeneratedInjector {
    void injectSuggestionsDialog();
}

/*
 * Declares the single no-argument injection method for the empty-helpdesk dialog fragment.
 */
package com.ellavia.helpdesk;

public interface EmptyHelpdeskDialogFragment_GeneratedInjector {
    void injectEmptyHelpdeskDialogFragment();
}

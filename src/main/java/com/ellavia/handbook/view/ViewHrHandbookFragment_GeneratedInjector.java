/*
 * Declares the single no-argument injection method for the handbook-view fragment.
 */
package com.ellavia.handbook.view;

public interface ViewHrHandbookFragment_GeneratedInjector {
    void injectViewHrHandbookFragment();
}

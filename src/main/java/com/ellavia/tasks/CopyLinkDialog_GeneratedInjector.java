package com.ellavia.tasks;

/**
 * The copy-link sheet's injector: the sheet has no injected fields.
 */
public interface CopyLinkDialog_GeneratedInjector {
    void inject();
}

package com.ellavia.profile.document;

/**
 * Hilt_DocumentFragment casts the result of generatedComponent() to this type before injecting.
 */
public interface DocumentFragment_GeneratedInjector {
    void injectDocumentFragment();
}

package com.ellavia.profile.document;

/**
 * Hilt_DocumentPostDialog casts the result of generatedComponent() to this type before injecting.
 */
public interface DocumentPostDialog_GeneratedInjector {
    void injectDocumentPostDialog();
}

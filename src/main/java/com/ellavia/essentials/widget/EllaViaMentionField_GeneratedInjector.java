package com.ellavia.essentials.widget;

/**
 * The constructors cast generatedComponent() to this type and pass the EllaViaMentionField under
 * construction to inject.
 */
public interface EllaViaMentionField_GeneratedInjector {
    void inject(EllaViaMentionField view);
}

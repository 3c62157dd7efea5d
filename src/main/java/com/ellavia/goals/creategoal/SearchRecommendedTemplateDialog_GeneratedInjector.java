/*
 * Injector that Hilt_SearchRecommendedTemplateDialog casts its component to, then calls once per
 * instance.
 */
package com.ellavia.goals.creategoal;

public interface SearchRecommendedTemplateDialog_GeneratedInjector {
    void injectSearchRecommendedTemplateDialog();
}

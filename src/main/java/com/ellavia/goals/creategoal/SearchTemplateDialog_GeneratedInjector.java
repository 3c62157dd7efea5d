/*
 * Injector that Hilt_SearchTemplateDialog casts its component to, then calls on first attach.
 */
package com.ellavia.goals.creategoal;

public interface SearchTemplateDialog_GeneratedInjector {
    void injectSearchTemplateDialog();
}

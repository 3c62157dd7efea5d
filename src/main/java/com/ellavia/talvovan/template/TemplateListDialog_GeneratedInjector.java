/*
 * Declares the single call Hilt_TemplateListDialog makes on its cast component.
 */
package com.ellavia.talvovan.template;

public interface TemplateListDialog_GeneratedInjector {
    void injectTemplateListDialog();
}

/*
 * Declares the single call Hilt_SaveTemplateDialog makes on its cast component.
 */
package com.ellavia.talvovan.template;

public interface SaveTemplateDialog_GeneratedInjector {
    void injectSaveTemplateDialog();
}

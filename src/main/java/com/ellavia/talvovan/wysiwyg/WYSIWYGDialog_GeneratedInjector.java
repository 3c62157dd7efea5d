/*
 * Entry point that the dialog's Hilt component is cast to before injecting.
 */
package com.ellavia.talvovan.wysiwyg;

public interface WYSIWYGDialog_GeneratedInjector {
    void inject();
}

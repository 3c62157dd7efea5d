/*
 * Declares the inject hook that the Hilt dialog base calls on its first attach.
 */
package com.ellavia.dialog.version;

public interface AppVersionBottomSheetDialog_GeneratedInjector {
    void inject();
}

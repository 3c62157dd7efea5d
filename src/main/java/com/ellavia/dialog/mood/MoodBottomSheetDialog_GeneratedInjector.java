/*
 * Declares inject(), which the bottom sheet's Hilt base class calls once on first attach.
 */
package com.ellavia.dialog.mood;

public interface MoodBottomSheetDialog_GeneratedInjector {
    void inject();
}

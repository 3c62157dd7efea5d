/*
 * The Hilt base class casts its component to this type and calls inject once, on first attach.
 */
package com.ellavia.handbook;

public interface RequestMoreOptionBottomSheetDialog_GeneratedInjector {
    void inject();
}

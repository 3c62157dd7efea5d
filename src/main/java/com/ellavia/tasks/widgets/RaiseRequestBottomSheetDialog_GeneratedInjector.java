/*
 * The type onAttach casts the fragment component to before calling inject.
 */
package com.ellavia.tasks.widgets;

public interface RaiseRequestBottomSheetDialog_GeneratedInjector {
    void inject();
}

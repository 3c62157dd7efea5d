/*
 * Injector type that both onAttach overloads cast the component to before calling inject.
 */
package com.ellavia.dialog.initiative_details;

public interface VelvaTixDialog_GeneratedInjector {

    void inject();
}

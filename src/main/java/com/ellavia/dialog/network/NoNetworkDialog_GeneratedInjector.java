/*
 * The fragment component is cast to this interface, and its inject() is called on the first
 * attach.
 */
package com.ellavia.dialog.network;

public interface NoNetworkDialog_GeneratedInjector {
    void inject();
}

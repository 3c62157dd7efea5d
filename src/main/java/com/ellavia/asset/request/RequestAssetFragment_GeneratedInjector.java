/*
 * Contract the component is cast to before inject runs on attach.
 */
package com.ellavia.asset.request;

public interface RequestAssetFragment_GeneratedInjector {
    void inject();
}

/*
 * Declares the one no-argument injection call Hilt_AssetsFragment makes on first attach.
 */
package com.ellavia.more.myAssest;

public interface AssetsFragment_GeneratedInjector {
    void injectAssetsFragment();
}

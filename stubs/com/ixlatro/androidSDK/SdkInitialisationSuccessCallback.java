// Stand-in for the survey SDK (com.ixlatro.androidSDK, not served).
package com.ixlatro.androidSDK;

public interface SdkInitialisationSuccessCallback {
    void onSuccess();

    void onFailure();
}

// Stand-in for the survey SDK (com.ixlatro.androidSDK, not served): user creation succeeds at
// once; events are counted and shown to no one.
package com.ixlatro.androidSDK;

import android.content.Context;

public class IxlaTroSDK {
    private static final SdkManager MANAGER = new SdkManager();

    public static void init(Context context, String apiKey, boolean enabled) {
    }

    public static SdkManager getSdkManager(Context context) {
        return MANAGER;
    }

    public static class SdkManager {
        private String userId;
        private int triggeredEvents;

        public void createUser(String userId, SdkInitialisationSuccessCallback callback) {
            this.userId = userId;
            callback.onSuccess();
        }

        public void triggerEvent(String eventName) {
            triggeredEvents++;
        }

        public void logout() {
            userId = null;
        }
    }
}

// Stand-in for the survey SDK (com.ixlatro.androidSDK, not served; its surveys come from its own server):
// user creation succeeds at once; events are kept in order for the user they came for (userId(),
// triggeredEvents()) and no survey is shown.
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
        private final java.util.List<String> triggeredEvents = new java.util.ArrayList<>();

        public void createUser(String userId, SdkInitialisationSuccessCallback callback) {
            this.userId = userId;
            callback.onSuccess();
        }

        public void triggerEvent(String eventName) {
            triggeredEvents.add(eventName);
        }

        public void logout() {
            userId = null;
        }

        public String userId() {
            return userId;
        }

        public java.util.List<String> triggeredEvents() {
            return triggeredEvents;
        }
    }
}

// Stand-in for the survey SDK's manager (com.ixlatro.androidSDK.common.SdkManagerImpl, not served), with
// the one member its callers here use: c(windowManager, view, clicked), the click that closes a survey
// view shown over the window, takes that view off the window manager.
package com.ixlatro.androidSDK.common;

import android.view.View;
import android.view.WindowManager;

public class SdkManagerImpl {
    public static void c(WindowManager windowManager, View view, View clicked) {
        windowManager.removeView(view);
    }
}

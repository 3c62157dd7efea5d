// Stand-in for the survey SDK's manager (com.ixlatro.androidSDK.common.SdkManagerImpl, not served), with
// the members its callers here use: c(windowManager, view, clicked), the click that closes a survey
// view shown over the window, takes that view off the window manager; submitSurveyResponse, a question's
// answers and how the survey goes on, which the SDK sends to its server: no survey is shown here
// (IxlaTroSDK), so none comes, and it sends nothing.
package com.ixlatro.androidSDK.common;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import java.util.HashMap;

public class SdkManagerImpl {
    public static void c(WindowManager windowManager, View view, View clicked) {
        windowManager.removeView(view);
    }

    public void submitSurveyResponse(HashMap<String, String> response, Dialog dialog, int kind, int skipTo, long launchTime) {
    }
}

// Stand-in for the survey SDK's survey form dialog (com.ixlatro.androidSDK, not served): the member of its
// second inner class that its listeners here call, which refreshes a question's option list. No survey is
// shown here (IxlaTroSDK), so it does nothing.
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;

public final class SurveyFormDialog$2 {
    private SurveyFormDialog$2() {
    }

    public static void updateOptionsList(SurveyQuestionsListAdapter adapter, Dialog dialog) {
    }
}

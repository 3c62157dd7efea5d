/*
 * Routes a click on one of a survey dialog's action views to one of six SurveyFormDialog handlers,
 * chosen by the actionId fixed at construction. Each handler receives the captured Dialog and the
 * clicked view.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;

public final class SurveyDialogActionClickListener
    implements View.OnClickListener {

  public SurveyDialogActionClickListener(final Dialog mDialog,
      final int actionId) {
    this.actionId = actionId;
    this.mDialog = mDialog;
  }

  @Override
  public final void onClick(final View it) {

    switch (this.actionId) {
      case 0:

        SurveyFormDialog.onFirstDialogActionClick(this.mDialog, it);
        break;
      case 1:

        SurveyFormDialog.onSecondDialogActionClick(this.mDialog, it);
        break;
      case 2:

        SurveyFormDialog.onThirdDialogActionClick(this.mDialog, it);
        break;
      case 3:

        SurveyFormDialog.onFourthDialogActionClick(this.mDialog, it);
        break;
      case 4:

        SurveyFormDialog.onFifthDialogActionClick(this.mDialog, it);
        break;
      // Any actionId outside 0–4 lands here, including negatives, so both 5 and 99 run
      // onSixthDialogActionClick.
      default:

        SurveyFormDialog.onSixthDialogActionClick(this.mDialog, it);
    }
  }

  public final int actionId;

  public final Dialog mDialog;
}

/*
 * Defers a survey dialog step as a Runnable whose run() picks one of six SurveyFormDialog actions
 * by actionId. The first constructor takes a Datum for actions 0–4. The second constructor fixes
 * actionId at 5 and stores an options adapter in datum for the list-update action.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

public final class SurveyDialogActionRunnable
    implements Runnable {

  public SurveyDialogActionRunnable(final Dialog mDialog,
      final Datum datum, final int actionId) {
    this.actionId = actionId;
    this.mDialog = mDialog;
    this.datum = datum;
  }

  @Override
  public final void run() {

    switch (this.actionId) {
      case 0:

        SurveyFormDialog.runFirstDatumAction(this.mDialog, (Datum) this.datum);
        break;
      case 1:

        SurveyFormDialog.runSecondDatumAction(this.mDialog, (Datum) this.datum);
        break;
      case 2:

        SurveyFormDialog.runThirdDatumAction(this.mDialog, (Datum) this.datum);
        break;
      case 3:

        SurveyFormDialog.runFourthDatumAction(this.mDialog, (Datum) this.datum);
        break;
      case 4:

        SurveyFormDialog.runFifthDatumAction(this.mDialog, (Datum) this.datum);
        break;
      // Reached by actionId 5 and by any other value outside 0–4. The cast only succeeds when
      // datum holds a SurveyQuestionsListAdapter, which the adapter constructor guarantees.
      default:

        SurveyFormDialog$2.updateOptionsList((SurveyQuestionsListAdapter)
            this.datum, this.mDialog);
    }
  }

  public SurveyDialogActionRunnable(
      final SurveyQuestionsListAdapter optionsListAdapter,
      final Dialog mDialog) {

    this.actionId = 5;
    this.datum = optionsListAdapter;
    this.mDialog = mDialog;
  }

  public final int actionId;

  // Holds a Datum, or the options adapter for the adapter-based action
  public final Object datum;

  public final Dialog mDialog;
}

/*
 * Forwards a click on a survey dialog view to SurveyFormDialog.onDatumClick, passing along the
 * Datum and Dialog captured at construction and the clicked view.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

public final class SurveyDatumDialogClickListener
    implements View.OnClickListener {

  public SurveyDatumDialogClickListener(final Dialog mDialog,
      final Datum datum) {
    this.datum = datum;
    this.mDialog = mDialog;
  }

  @Override
  public final void onClick(final View it) {

    SurveyFormDialog.onDatumClick(this.datum, this.mDialog, it);
  }

  public final Datum datum;

  public final Dialog mDialog;
}

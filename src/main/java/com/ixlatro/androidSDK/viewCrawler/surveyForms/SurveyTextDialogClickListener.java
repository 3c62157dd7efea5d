/*
 * Dispatches a click on a survey dialog's text views to one of seventeen SurveyFormDialog
 * handlers, chosen by actionId. The four-argument constructor takes a TextView and a Datum for
 * actionId 0–15, and each of those values goes to a positional text-option handler. The
 * three-argument constructor fixes actionId at 16 and stores two strings in the same Object fields
 * for onTextValuesClick.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

public final class SurveyTextDialogClickListener
    implements View.OnClickListener {

  /**
   * actionId is expected in 0–15 here. A larger or negative value reaches the default branch,
   * whose String casts throw ClassCastException on a TextView.
   */
  public SurveyTextDialogClickListener(final TextView textView,
      final Dialog mDialog, final Datum datum, final int actionId) {

    this.actionId = actionId;
    this.view = textView;
    this.mDialog = mDialog;
    this.datum = datum;
  }

  @Override
  public final void onClick(final View it) {

    // Cases 0–15 cast view back to TextView and datum back to Datum, matching what the
    // four-argument constructor stores.
    switch (this.actionId) {
      case 0:
        SurveyFormDialog.onFirstTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 1:
        SurveyFormDialog.onSecondTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 2:
        SurveyFormDialog.onThirdTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 3:
        SurveyFormDialog.onFourthTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 4:
        SurveyFormDialog.onFifthTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 5:
        SurveyFormDialog.onSixthTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 6:
        SurveyFormDialog.onSeventhTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 7:
        SurveyFormDialog.onEighthTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 8:
        SurveyFormDialog.onNinthTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 9:
        SurveyFormDialog.onTenthTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 10:
        SurveyFormDialog.onEleventhTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 11:
        SurveyFormDialog.onTwelfthTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 12:
        SurveyFormDialog.onThirteenthTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 13:
        SurveyFormDialog.onFourteenthTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 14:
        SurveyFormDialog.onFifteenthTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      case 15:
        SurveyFormDialog.onSixteenthTextOptionClick((TextView)this.view, this.mDialog, (Datum)
            this.datum, it);
        break;
      // Reached by actionId 16 from the string constructor. view holds the first string and datum
      // the second, and they are passed in that order ahead of the clicked view.
      default:
        SurveyFormDialog.onTextValuesClick(this.mDialog, (String) this.view, (String)
            this.datum, it);
    }
  }

  /**
   * Reuses the view and datum fields for string and string1. That is why both fields are typed
   * Object and every branch casts them back.
   */
  public SurveyTextDialogClickListener(final Dialog mDialog,
      final String string, final String string1) {

    this.actionId = 16;
    this.mDialog = mDialog;
    this.view = string;
    this.datum = string1;
  }

  public final int actionId;

  public final Object datum;

  public final Dialog mDialog;

  public final Object view;
}

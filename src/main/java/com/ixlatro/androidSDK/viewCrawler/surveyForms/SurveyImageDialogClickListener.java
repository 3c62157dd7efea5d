/*
 * Handles a click on one of five image options in a survey dialog by calling the SurveyFormDialog
 * handler for that option's position. Every handler receives the same arguments: all five
 * ImageViews, the Dialog, the Datum and the clicked view. Only actionId decides which handler
 * runs.
 */
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.ixlatro.androidSDK.networking.models.survey.Datum;

public final class SurveyImageDialogClickListener
    implements View.OnClickListener {

  /**
   * The parameters don't line up with the field names: imageView becomes firstImage, imageView1
   * becomes secondImage, and so on through imageView4 as fifthImage, with mDialog sitting between
   * the first two.
   */
  public SurveyImageDialogClickListener(final ImageView imageView,
      final Dialog mDialog, final ImageView imageView1,
      final ImageView imageView2, final ImageView imageView3,
      final ImageView imageView4, final Datum datum, final int actionId) {

    this.actionId = actionId;
    this.firstImage = imageView;
    this.mDialog = mDialog;
    this.secondImage = imageView1;
    this.thirdImage = imageView2;
    this.fourthImage = imageView3;
    this.fifthImage = imageView4;
    this.datum = datum;
  }

  @Override
  public final void onClick(final View it) {

    switch (this.actionId) {
      case 0:
        SurveyFormDialog.onFirstImageOptionClick(this.firstImage, this.mDialog, this.secondImage,
            this.thirdImage, this.fourthImage, this.fifthImage, this.datum, it);
        break;
      case 1:
        SurveyFormDialog.onSecondImageOptionClick(this.firstImage, this.mDialog, this.secondImage,
            this.thirdImage, this.fourthImage, this.fifthImage, this.datum, it);
        break;
      case 2:
        SurveyFormDialog.onThirdImageOptionClick(this.firstImage, this.mDialog, this.secondImage,
            this.thirdImage, this.fourthImage, this.fifthImage, this.datum, it);
        break;
      case 3:
        SurveyFormDialog.onFourthImageOptionClick(this.firstImage, this.mDialog, this.secondImage,
            this.thirdImage, this.fourthImage, this.fifthImage, this.datum, it);
        break;
      // Any actionId other than 0–3, such as 4 or -1, runs the fifth-option handler.
      default:
        SurveyFormDialog.onFifthImageOptionClick(this.firstImage, this.mDialog, this.secondImage,
            this.thirdImage, this.fourthImage, this.fifthImage, this.datum, it);
    }
  }

  public final int actionId;

  public final Datum datum;

  public final ImageView fifthImage;

  public final ImageView firstImage;

  public final ImageView fourthImage;

  public final Dialog mDialog;

  public final ImageView secondImage;

  public final ImageView thirdImage;
}

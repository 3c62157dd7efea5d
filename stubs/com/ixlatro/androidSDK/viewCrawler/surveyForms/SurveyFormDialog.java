// Stand-in for the survey SDK's survey form dialog (com.ixlatro.androidSDK, not served), with the handlers its
// listeners here call: the question, action, image-option and text-option clicks and the delayed question
// actions. The survey SDK stand-in shows no survey (IxlaTroSDK), so no form is open and each handler does
// nothing.
package com.ixlatro.androidSDK.viewCrawler.surveyForms;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.ixlatro.androidSDK.networking.models.survey.Datum;

public final class SurveyFormDialog {
    private SurveyFormDialog() {
    }

    public static void onDatumClick(Datum datum, Dialog dialog, View view) {
    }

    public static void onFirstDialogActionClick(Dialog dialog, View view) {
    }

    public static void onSecondDialogActionClick(Dialog dialog, View view) {
    }

    public static void onThirdDialogActionClick(Dialog dialog, View view) {
    }

    public static void onFourthDialogActionClick(Dialog dialog, View view) {
    }

    public static void onFifthDialogActionClick(Dialog dialog, View view) {
    }

    public static void onSixthDialogActionClick(Dialog dialog, View view) {
    }

    public static void runFirstDatumAction(Dialog dialog, Datum datum) {
    }

    public static void runSecondDatumAction(Dialog dialog, Datum datum) {
    }

    public static void runThirdDatumAction(Dialog dialog, Datum datum) {
    }

    public static void runFourthDatumAction(Dialog dialog, Datum datum) {
    }

    public static void runFifthDatumAction(Dialog dialog, Datum datum) {
    }

    public static void onFirstImageOptionClick(ImageView first, Dialog dialog, ImageView second, ImageView third,
            ImageView fourth, ImageView fifth, Datum datum, View view) {
    }

    public static void onSecondImageOptionClick(ImageView first, Dialog dialog, ImageView second, ImageView third,
            ImageView fourth, ImageView fifth, Datum datum, View view) {
    }

    public static void onThirdImageOptionClick(ImageView first, Dialog dialog, ImageView second, ImageView third,
            ImageView fourth, ImageView fifth, Datum datum, View view) {
    }

    public static void onFourthImageOptionClick(ImageView first, Dialog dialog, ImageView second, ImageView third,
            ImageView fourth, ImageView fifth, Datum datum, View view) {
    }

    public static void onFifthImageOptionClick(ImageView first, Dialog dialog, ImageView second, ImageView third,
            ImageView fourth, ImageView fifth, Datum datum, View view) {
    }

    public static void onFirstTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onSecondTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onThirdTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onFourthTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onFifthTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onSixthTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onSeventhTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onEighthTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onNinthTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onTenthTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onEleventhTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onTwelfthTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onThirteenthTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onFourteenthTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onFifteenthTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onSixteenthTextOptionClick(TextView option, Dialog dialog, Datum datum, View view) {
    }

    public static void onTextValuesClick(Dialog dialog, String first, String second, View view) {
    }
}

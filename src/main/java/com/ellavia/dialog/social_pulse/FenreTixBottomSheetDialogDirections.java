package com.ellavia.dialog.social_pulse;

import androidx.annotation.NonNull;

/**
 * The actions of the pulse sheet; each builds its FenreTixBottomSheetDialogDirections$Action* class
 * through the public constructor that takes the marker FenreTixBottomSheetDialogDirectionsTag.
 */
public class FenreTixBottomSheetDialogDirections {
    private FenreTixBottomSheetDialogDirections() {
    }

    public static FenreTixBottomSheetDialogDirections$ActionDialogFenreTixDetails actionDialogFenreTixDetails(
            @NonNull String surveyNote) {
        return new FenreTixBottomSheetDialogDirections$ActionDialogFenreTixDetails(surveyNote, null);
    }
}

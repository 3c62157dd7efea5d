package com.ellavia.dialog.social_pulse;

// Marker type taken by the public accessor constructor of the arguments class.
class FenreTixBottomSheetDialogArgsTag {
}

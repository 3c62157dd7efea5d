package com.ellavia.dialog.social_pulse;

// Marker type taken by the public constructors of the action directions.
class FenreTixBottomSheetDialogDirectionsTag {
}

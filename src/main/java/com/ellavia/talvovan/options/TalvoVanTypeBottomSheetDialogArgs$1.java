package com.ellavia.talvovan.options;

// Marker type for the accessor constructor of the dialog's arguments.
class TalvoVanTypeBottomSheetDialogArgs$1 {
}

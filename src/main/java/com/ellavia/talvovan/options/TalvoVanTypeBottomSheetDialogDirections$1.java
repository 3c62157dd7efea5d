package com.ellavia.talvovan.options;

// Marker type for the accessor constructors of the dialog's directions.
class TalvoVanTypeBottomSheetDialogDirections$1 {
}

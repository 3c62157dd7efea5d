package com.ellavia.handbook;

/**
 * The actions of a request form's more-options sheet; each builds its
 * RequestMoreOptionBottomSheetDialogDirections$Action* class through the public constructor that
 * takes the marker RequestMoreOptionBottomSheetDialogDirections$1.
 */
public class RequestMoreOptionBottomSheetDialogDirections {
    private RequestMoreOptionBottomSheetDialogDirections() {
    }

    public static RequestMoreOptionBottomSheetDialogDirections$ActionHrHandbookFragment actionHrHandbookFragment(int requestTypeId) {
        return new RequestMoreOptionBottomSheetDialogDirections$ActionHrHandbookFragment(requestTypeId, null);
    }
}

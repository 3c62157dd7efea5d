package com.ellavia.acknowledgement.signature;

import com.ellavia.acknowledgement.AckType;

/**
 * The actions of the signature sheet; each builds its SignatureBottomSheetDialogDirections$Action*
 * class through the public constructor that takes the marker SignatureBottomSheetDialogDirections$1.
 */
public class SignatureBottomSheetDialogDirections {
    private SignatureBottomSheetDialogDirections() {
    }

    public static SignatureBottomSheetDialogDirections$ActionSignatureDialogToTakeSignatureBottomSheetDialog actionSignatureDialogToTakeSignatureBottomSheetDialog(AckType type) {
        return new SignatureBottomSheetDialogDirections$ActionSignatureDialogToTakeSignatureBottomSheetDialog(type, null);
    }
}

package com.ellavia.acknowledgement

import androidx.navigation.NavDirections

/**
 * The router's action to the take-signature sheet; it builds its
 * EmptyAckFragmentDirections$ActionTakeSignatureBottomSheetDialog class through the public
 * constructor that takes the marker.
 */
class EmptyAckFragmentDirections private constructor() {
    companion object {
        fun actionTakeSignatureBottomSheetDialog(type: AckType): NavDirections =
            `EmptyAckFragmentDirections$ActionTakeSignatureBottomSheetDialog`(type, null)
    }
}

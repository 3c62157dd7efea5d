package com.ellavia.acknowledgement.handbook

import androidx.navigation.NavDirections
import com.ellavia.acknowledgement.AckType

/**
 * The screen's action to the signature sheet; it builds its AckOfHrHandbookFragmentDirections$ActionToSignatureDialog
 * class through the public constructor that takes the marker.
 */
class AckOfHrHandbookFragmentDirections private constructor() {
    companion object {
        fun actionToSignatureDialog(
            type: AckType,
            signatureUrl: String,
            acknowledgement: String,
            @Suppress("UNUSED_PARAMETER") unused: Any?
        ): NavDirections =
            `AckOfHrHandbookFragmentDirections$ActionToSignatureDialog`(type, signatureUrl, acknowledgement, null)
    }
}

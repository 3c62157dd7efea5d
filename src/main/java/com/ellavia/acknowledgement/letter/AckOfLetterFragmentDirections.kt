package com.ellavia.acknowledgement.letter

import androidx.navigation.NavDirections
import com.ellavia.acknowledgement.AckType

/**
 * The screen's action to the signature sheet; it builds its AckOfLetterFragmentDirections$ActionToSignatureDialog
 * class through the public constructor that takes the marker.
 */
class AckOfLetterFragmentDirections private constructor() {
    companion object {
        fun actionToSignatureDialog(
            type: AckType,
            signatureUrl: String,
            acknowledgement: String,
            @Suppress("UNUSED_PARAMETER") unused: Any?
        ): NavDirections =
            `AckOfLetterFragmentDirections$ActionToSignatureDialog`(type, signatureUrl, acknowledgement, null)
    }
}

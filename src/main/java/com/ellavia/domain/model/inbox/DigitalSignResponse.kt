/*
 * Holds one nullable letter template; Gson leaves it null when the key is absent.
 */
package com.ellavia.domain.model.inbox

data class DigitalSignResponse(
    val signDeskLetterTemplate: SignDeskLetterTemplate?
)

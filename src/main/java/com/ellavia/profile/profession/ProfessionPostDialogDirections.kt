package com.ellavia.profile.profession

import androidx.navigation.NavDirections

/**
 * The edit dialog's action to the profession form; it builds its ProfessionPostDialogDirections$ActionToProfessionForm
 * class through the public constructor that takes the marker.
 */
class ProfessionPostDialogDirections private constructor() {
    companion object {
        fun actionToProfessionForm(heading: Int): NavDirections =
            `ProfessionPostDialogDirections$ActionToProfessionForm`(heading, null)
    }
}

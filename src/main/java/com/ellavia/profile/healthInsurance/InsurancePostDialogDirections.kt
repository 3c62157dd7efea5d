package com.ellavia.profile.healthInsurance

import androidx.navigation.NavDirections

/**
 * The edit dialog's action to the insurance form; it builds its InsurancePostDialogDirections$ActionToInsuranceForm
 * class through the public constructor that takes the marker.
 */
class InsurancePostDialogDirections private constructor() {
    companion object {
        fun actionToInsuranceForm(heading: Int): NavDirections =
            `InsurancePostDialogDirections$ActionToInsuranceForm`(heading, null)
    }
}

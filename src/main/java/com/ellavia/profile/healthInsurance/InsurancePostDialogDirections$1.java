package com.ellavia.profile.healthInsurance;

// Marker type for the accessible constructor of InsurancePostDialogDirections$ActionToInsuranceForm.
class InsurancePostDialogDirections$1 {
}

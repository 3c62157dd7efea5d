package com.ellavia.profile

import com.ellavia.domain.R
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.model.profile.ValidationType
import com.ellavia.essentials.ext.isNumber
import com.ellavia.essentials.ext.isValidAccount
import com.ellavia.essentials.ext.isValidAccountCode
import com.ellavia.essentials.ext.isValidAccountMaxCode
import com.ellavia.essentials.ext.isValidAadharNumber
import com.ellavia.essentials.ext.isValidEmail
import com.ellavia.essentials.ext.isValidIfscCode
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.isValidNumber
import com.ellavia.essentials.ext.isValidOtherZipCode
import com.ellavia.essentials.ext.isValidPanNumber
import com.ellavia.essentials.ext.isValidPassportNumber
import com.ellavia.essentials.ext.isValidPercentage
import com.ellavia.essentials.ext.isValidPhoneNumber
import com.ellavia.essentials.ext.isValidPin
import com.ellavia.essentials.ext.isValidShortcutName
import com.ellavia.essentials.ext.isValidUrl
import com.ellavia.essentials.ext.isValidZipCode

/**
 * Returns a string resource id for the first failing rule, or 0 when the item passes. Hidden items
 * and the SAME_AS_NT_SALARY item never produce an error.
 */
fun getError(it: ProfileItem.InfoItem): Int = if (it.item.isVisibleForUser == false) {
    0
} else if (it.item.propertyName == SnapShotsRequestType.SAME_AS_NT_SALARY.id) {
    0
} else {
    val details = it.item
    val propertyName = details.propertyName.orEmpty()
    val value = details.inputValue.value ?: ""
    val isZipCode = details.isIsdPin
    // Empty input and a lone "-" both count as no value. They fail only when the item is mandatory
    // and skip all format checks.
    if(value.isEmpty() || value == "-") {
        if(details.isMandatory == true) {
            R.string.validation_error
        } else {
            0
        }
    }else if (details.controlType == "PickList" || details.controlType == "DateTime") {
        0
    } else {
        var error = if(details.controlType == "TextBox" || details.controlType == "TextArea") {
            // Every TextBox or TextArea value except account numbers must pass the name check
            // first. That message takes precedence over any type-specific rule below.
            if (
                propertyName !in listOf(
                    ValidationType.ACCOUNT_NUMBER.id,
                    ValidationType.REIMBURSE_ACCOUNT_NUMBER.id
                ) &&
                !value.isValidName()
            ) {
                R.string.employee_code_validation_message
            } else {
                when (details.validationType) {
                    ValidationType.FATHER_NAME,
                    ValidationType.MOTHER_NAME,
                    ValidationType.SPOUSE_NAME,
                    ValidationType.FIRST_NAME,
                    ValidationType.MIDDLE_NAME,
                    ValidationType.LAST_NAME,
                    ValidationType.NOMINEE_NAME,
                    ValidationType.DEPENDANT_NAME,
                    ValidationType.COMPANY_NAME,
                    ValidationType.INSTITUTE_NAME -> {
                        if (!value.isValidShortcutName()) R.string.shortcut_special_char_validation else 0
                    }

                    ValidationType.EMERGENCY_NUMBER,
                    ValidationType.MOBILE_NUMBER -> {
                        validateNumber(details.isISD ?: false, value)
                    }

                    ValidationType.NOMINEE_NUMBER -> {
                        if (!value.isValidPhoneNumber()) R.string.valid_mobile_number else 0
                    }

                    ValidationType.PASSPORT_NUMBER -> {
                        if (!value.isValidPassportNumber()) R.string.valid_passport_number else 0
                    }

                    ValidationType.AADHAR_NUMBER -> {
                        if (!value.isValidAadharNumber()) R.string.valid_adhar_number else 0
                    }

                    ValidationType.PERCENTAGE -> {
                        if (!value.isValidPercentage()) R.string.valid_percentage else 0
                    }

                    ValidationType.PAN_NUMBER -> {
                        if (!value.isValidPanNumber()) R.string.valid_pan_number else 0
                    }
                    ValidationType.PERSONAL_EMAIL,
                    ValidationType.OFFICE_EMAIL -> {
                        if (!value.isValidEmail()) R.string.valid_email else 0
                    }
                    ValidationType.REIMBURSEMENT_INFO,
                    ValidationType.SALARY_IFSC -> {
                        when {
                            // The pin check runs before the IFSC check, so a value failing both
                            // reports valid_pin.
                            value.isValidPin() && value.isValidIfscCode() -> {
                                0
                            }
                            value.isValidPin().not() -> {
                                R.string.valid_pin
                            }
                            else -> {
                                R.string.valid_ifsc
                            }
                        }

                    }
                    ValidationType.ACCOUNT_NUMBER -> {
                        // later checks override the error of earlier ones
                        var accountError = 0
                        // A null minimum length defaults to 6.
                        if (!value.isValidAccountCode(details.allowMnimumLength ?: 6)) {
                            accountError = R.string.bank_allow_min
                        }
                        // A maximum of null or 0 means 30. For example, allowMaxLength 0 checks
                        // against 30, and allowMaxLength 18 checks against 18.
                        if (!value.isValidAccountMaxCode((details.allowMaxLength ?: 0).let {
                                if(it == 0) {
                                    30
                                } else {
                                    it
                                }
                            })
                        ) {
                            accountError = R.string.bank_allow_max
                        }
                        // inputType 4 selects numeric-only checking and the only_number message.
                        // The character check overrides both length errors.
                        if (details.isSpecialCharAllow == false && !value.isValidAccount(details.inputType == 4)) {
                            if (details.inputType != 4) {
                                R.string.valid_pin
                            } else {
                                R.string.only_number
                            }
                        } else {
                            accountError
                        }
                    }
                    ValidationType.VALIDATE_URL-> {
                        if (!value.isValidUrl()) R.string.valid_url else 0
                    }
                    ValidationType.REIMBURSE_ACCOUNT_NUMBER -> {
                        // later checks override the error of earlier ones
                        var accountError = 0
                        // Same rules as ACCOUNT_NUMBER: minimum defaults to 6, and the character
                        // check overrides the length errors.
                        if (!value.isValidAccountCode(details.allowMnimumLength ?: 6)) {
                            accountError = R.string.bank_allow_min
                        }
                        // A maximum of null or 0 means 30.
                        if (!value.isValidAccountMaxCode((details.allowMaxLength ?: 0).let {
                                if(it == 0) {
                                    30
                                } else {
                                    it
                                }
                            })
                        ) {
                            accountError = R.string.bank_allow_max
                        }
                        if (details.isSpecialCharAllow == false && !value.isValidAccount(details.inputType == 4)) {
                            if (details.inputType != 4) {
                                R.string.valid_pin
                            } else {
                                R.string.only_number
                            }
                        } else {
                            accountError
                        }
                    }
                    ValidationType.TAX_DEDUCTED -> {
                        // A non-editable item gets its error info set as a side effect, yet the
                        // returned code stays 0.
                        if (details.isEditable == false) {
                            details.setErrorInfo(R.string.can_not_edit_salary)
                        }
                        0
                    }
                    ValidationType.VALIDATE_C_ZIP,
                    ValidationType.VALIDATE_P_ZIP -> {
                        if (value.isNotEmpty()) {
                            // isIsdPin selects the numeric path (digits, pin, then zip code).
                            // Otherwise the pin and other-zip rules apply. In each chain the first
                            // failing check decides the message.
                            if (isZipCode == true) {
                                when {
                                    !value.isNumber() -> R.string.only_number
                                    !value.isValidPin() -> R.string.valid_pin
                                    !value.isValidZipCode() -> R.string.valid_cpin
                                    else -> {
                                        0
                                    }
                                }
                            } else {
                                when {
                                    !value.isValidPin() -> R.string.valid_pin
                                    !value.isValidOtherZipCode() -> R.string.valid_ppin
                                    else -> {
                                        0
                                    }
                                }
                            }
                        } else {
                            0
                        }
                    }
                    else -> {
                        0
                    }
                }

            }
        } else {
            0
        }
        // Url and Email controls reach this point with error 0, because only TextBox and TextArea
        // get format checks above. A TextBox error is never overwritten here.
        if(error == 0 && details.controlType == "Url") {
            error = if (value.isValidUrl()) 0 else R.string.valid_url
        }
        if(error == 0 && details.controlType == "Email") {
            error = if (value.isValidEmail()) 0 else R.string.valid_email
        }
        error
    }
}

/**
 * The double negation means the value is non-empty, so an empty value returns 0. The non-ISD path
 * uses isValidNumber, and the ISD path uses isValidPhoneNumber with different messages.
 */
private fun validateNumber(isISD: Boolean, value: String) = if (!value.isNotEmpty().not()) {
    if (!isISD) {
        if (value.isValidNumber().not()) R.string.valid_phone_number
        else 0
    } else {
        if (value.isValidPhoneNumber().not()) R.string.valid_mobile_number
        else 0
    }
} else {
    0
}

/*
 * Result of step-1 validation: a success object or one named error object.
 */
package com.ellavia.domain.model.investment

sealed class ValidateStep1Response {
    object Success : ValidateStep1Response()

    object Error_80EE_EEA : ValidateStep1Response()
}

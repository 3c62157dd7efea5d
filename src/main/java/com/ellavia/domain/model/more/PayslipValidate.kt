/*
 * Holds an isActive value typed as Int rather than Boolean.
 */
package com.ellavia.domain.model.more

data class PayslipValidate(
    val isActive: Int
)

/*
 * Holds privacy-consent flags, remarks and document file references; every field is nullable and
 * defaults to null, so any subset can be supplied.
 */
package com.ellavia.domain.model.profile

data class PiiDetails(
    val isDataPrivacyCompany : Boolean? = null,
    val isDataPrivacyEmployee : Boolean? = null,
    val remarks : String? = null,
    val dataPrivacyFileName : String? = null,
    val dataPrivacyFilePath : String? = null,
    val dataPrivacyVirtualFilePath : String? = null,
    val dataPrivacySignedDoc : String? = null,
)

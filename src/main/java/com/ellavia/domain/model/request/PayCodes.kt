/*
 * Describes a pay code by string id and text, plus a payOnClaim flag.
 */
package com.ellavia.domain.model.request

data class PayCodes(val payOnClaim: Boolean, val id: String, val text: String)

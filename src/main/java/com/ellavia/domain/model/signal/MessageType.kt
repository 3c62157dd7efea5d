/*
 * Message categories, each paired with a string value equal to its name.
 */
package com.ellavia.domain.model.signal

enum class MessageType(val value: String) {
    LOGOFF("LOGOFF"),
    APPROVAL("APPROVAL"),
    RPT("RPT"),
    PAYSLIP("PAYSLIP"),
    DTVN("DTVN")
}

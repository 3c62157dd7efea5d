/*
 * Lists the multi-factor delivery channels; each type string equals the constant's name.
 */
package com.ellavia.domain.model

enum class MFAAuthType(val type : String)
{
    EMAIL("EMAIL"),
    SMS("SMS"),
    FCM("FCM");
}

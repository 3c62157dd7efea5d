/*
 * Decides whether a logon type is usable: the user must be active, and a setting is required only
 * when single sign-on is on.
 */
@file:JvmName("LogonTypeKt")

package com.ellavia.domain.model

fun LogonType.validate() :Boolean{
    return activeUser && (!singleSignOnEnable || (singleSignOnEnable && logOnSetting != null))
}

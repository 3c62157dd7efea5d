/*
 * Three user kinds; declaration order gives their ordinals 0 to 2.
 */
package com.ellavia.domain.model

enum class UserType {
    MOBILE,
    EMPCODE,
    SSO
}

/*
 * Gives each profile form section a fixed string code; the declaration order does not follow the
 * codes.
 */
package com.ellavia.inbox.details.profile

enum class ProfileFormType(val code : String) {
    FAMILY("5"),
    SNAPSHOT("3"),
    PERSONAL("4"),
    PROFESSIONAL("6"),
    HEALTH_INSURANCE("7"),
    BANK("8"),
    PREVIOUS_EMPLOYER("9"),
    OTHER_DETAILS("2")
}

/*
 * Pairs each profile section with a distinct fixed integer id; ids don't follow declaration order,
 * so rely on id, never ordinal.
 */
package com.ellavia.domain.model.profile

enum class ProfileFlowID(val id: Int) {
    PROFILE_DOCUMENT(79),
    PROFILE_SNAPSHOTS(49),
    PREVIOUS_EMPLOYER(78),
    PROFILE_BANK(81),
    PROFILE_PERSONAL(74),
    PROFILE_HEALTH_INSURANCE(77),
    PROFILE_FAMILY_DETAILS(75),
    PROFILE_PROFESSIONAL_DETAILS(76),
    SKILLS(106),
    OTHER(73)
}

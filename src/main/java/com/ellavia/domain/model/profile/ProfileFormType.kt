/*
 * Pairs each profile form with a distinct integer id, separate from ProfileFlowID's ids for
 * similar sections.
 */
package com.ellavia.domain.model.profile

enum class ProfileFormType(val id: Int) {
    SNAPSHOTS(3),
    DOCUMENT(11),
    PERSONAL(4),
    FAMILY(5),
    PROFESSIONAL(6),
    HEALTH_INSURANCE(7),
    BANK(8),
    PREVIOUS_EMPLOYER(9),
    EMPLOYEE_OTHER_DETAILS(2),
    SKILLS(10)
}

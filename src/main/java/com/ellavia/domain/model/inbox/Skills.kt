/*
 * Immutable value pairing a skill's name and type with a proficiency name.
 */
package com.ellavia.domain.model.inbox

data class Skills(val proficiencyName: String, val skillName: String, val skillType: String)

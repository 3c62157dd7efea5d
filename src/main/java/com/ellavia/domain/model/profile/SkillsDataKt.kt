/*
 * Supplies a blank skill entry on demand.
 */
package com.ellavia.domain.model.profile

import com.ellavia.domain.extensions.toRandom

/**
 * This is a getter, so each read builds a new SkillsInfo and takes its id from a new toRandom()
 * call.
 */
val SKills get() = SkillsInfo(0, 0, "", "", "", "", "", toRandom())

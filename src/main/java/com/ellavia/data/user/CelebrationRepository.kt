/*
 * Declares a lookup of an upcoming celebration, returning null when none applies.
 */
package com.ellavia.data.user

import com.ellavia.domain.model.Celebration

interface CelebrationRepository {
    fun findUpcomingCelebration(): Celebration?
}

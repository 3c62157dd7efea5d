/*
 * Wraps one Joda-Time DateTime held as the cost-to-company date.
 */
package com.ellavia.domain.model.more

import org.joda.time.DateTime

data class RevisionDate(
    val costToCompanyDate: DateTime
)

/*
 * Returns id unchanged unless it is 0, in which case it returns toRandom() instead.
 */
package com.ellavia.data.model.peformance

import com.ellavia.domain.extensions.toRandom

internal fun getId(id: Int): Int {
    if (id == 0)
        return toRandom()
    return id
}

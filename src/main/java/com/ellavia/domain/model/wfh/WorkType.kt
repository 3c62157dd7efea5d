/*
 * Work arrangement types, each tagged with a numeric id from 0 to 3.
 */
package com.ellavia.domain.model.wfh

enum class WorkType(val id: Int) {
    NONE(0),
    WFH(1),
    HYBRID(2),
    WFO(3)
}

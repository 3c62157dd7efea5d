/*
 * Workplace categories, each with a label; WFO's label is Office.
 */
package com.ellavia.domain.model.wfh

enum class WorkPlaceType(val value: String) {
    HYBRID("Hybrid"),
    REMOTE("Remote"),
    WFO("Office");
}

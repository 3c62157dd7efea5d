/*
 * Names a fixed set of tab kinds, with NONE as the no-tab case.
 */
package com.ellavia.domain.model.performance

enum class Tab {
    REVIEW,
    INITIATIVE,
    ONE_ON_ON,
    THREE_SIXTY,
    CONTINUES_FEEDBACK,
    TRAINING,
    NONE
}

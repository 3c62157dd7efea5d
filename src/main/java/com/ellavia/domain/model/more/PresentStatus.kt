/*
 * Early, late or neither, with each constant paired with a text value.
 */
package com.ellavia.domain.model.more

enum class PresentStatus(val value: String) {
    EARLY("Early"), LATE("Late"), NONE("")

}

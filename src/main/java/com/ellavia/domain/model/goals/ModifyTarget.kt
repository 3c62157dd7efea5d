/*
 * Lists the target modification modes, each carrying a one-letter code in text.
 */
package com.ellavia.domain.model.goals

enum class ModifyTarget(val text: String) {
    MAXIMISE("F"),
    MINIMIZE("R"),
    CUSTOM("C")
}

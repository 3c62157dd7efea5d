/*
 * Lists the two team tabs with their indices, 0 and 1.
 */
package com.ellavia.team

enum class MyTeamTab(val tabIndex: Int) {
    DirectTab(0),
    IndirectTab(1)
}

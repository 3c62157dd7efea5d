/*
 * Names the team screen's two tabs, each carrying a numeric id.
 */
package com.ellavia.team

enum class TeamTab(val tabId: Int) {
    MyTeam(0),
    Widget(1)
}

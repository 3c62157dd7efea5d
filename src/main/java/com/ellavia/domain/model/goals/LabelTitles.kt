/*
 * Resolves display names for goal-screen labels by searching labelList for a fixed system name and
 * returning the first matching entry's displayName. Every getter returns an empty string when no
 * entry matches or its displayName is null.
 */
package com.ellavia.domain.model.goals

import com.ellavia.domain.model.more.LabelDetails

data class LabelTitles(
    val labelList: List<LabelDetails>
) {
    fun getAchievementTitle() =
        labelList.find { it?.systemName?.equals("Achievement") == true }?.displayName ?: ""

    fun getKraTitle() = labelList.find { it?.systemName?.equals("KRA") == true }?.displayName ?: ""

    fun getCompetencyTitle() =
        labelList.find { it?.systemName?.equals("Competency") == true }?.displayName ?: ""

    fun getKpiTitle() = labelList.find { it?.systemName?.equals("KPI") == true }?.displayName ?: ""

    fun getUomTitle() = labelList.find { it?.systemName?.equals("UOM") == true }?.displayName ?: ""

    fun getTargetTitle() =
        labelList.find { it?.systemName?.equals("Target") == true }?.displayName ?: ""

    /**
     * Matching uses case-sensitive equals on the whole systemName, so "KPI due date" must match
     * exactly, spaces included. If two entries share a name, the first one's displayName is used.
     */
    fun getKpiDueDate() =
        labelList.find { it?.systemName?.equals("KPI due date") == true }?.displayName ?: ""

    fun getPerspectiveTitle() =
        labelList.find { it?.systemName?.equals("Perspectives") == true }?.displayName ?: ""

    fun getFeedbackTitle() =
        labelList.find { it?.systemName?.equals("Feedback") == true }?.displayName ?: ""

    // the goal screens' names for the KRA and competency titles
    @get:JvmName("kraTitleValue") val kraTitle get() = getKraTitle()
    /**
     * JvmName renames these getters. Without it, their JVM getters getKraTitle and
     * getCompetencyTitle would clash with the functions of the same name.
     */
    @get:JvmName("competencyTitleValue") val competencyTitle get() = getCompetencyTitle()
}

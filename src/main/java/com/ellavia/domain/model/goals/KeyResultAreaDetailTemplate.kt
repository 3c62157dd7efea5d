/*
 * Immutable template for one key result area that carries its own list of KPI templates; kpiTitle
 * is the only field with a default.
 */
package com.ellavia.domain.model.goals

data class KeyResultAreaDetailTemplate(
    val goalTemplateId: Int,
    val groupId: Int,
    val kpiDetailTemplates: List<KpiDetailTemplate>,
    val templateKeyResultAreaId: Int,
    val templateKeyResultAreaName: String,
    val templateKeyResultAreaWeightage: Int,
    val kpiTitle: String = ""
)

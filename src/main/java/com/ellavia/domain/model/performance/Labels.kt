/*
 * Resolves display text for a fixed set of performance terms from a list of labels. Each term is
 * looked up once, at construction, by its exact system name, so later changes to the list do not
 * reach these fields.
 */
package com.ellavia.domain.model.performance

class Labels(labelList: List<Label>) {
    var kra: String
    var kpi: String
    var comptency: String
    var perspective: String
    var uom: String
    var target: String
    val feedback: String
    val achievement: String
    val kpiDueDate: String

    init {
        // find returns the first match, so with duplicate system names the earliest entry wins. A
        // missing name or an empty list gives an empty string, never null.
        kra = labelList.find { it.systemName == "KRA" }?.displayName.orEmpty()
        kpi = labelList.find { it.systemName == "KPI" }?.displayName.orEmpty()
        comptency = labelList.find { it.systemName == "Competency" }?.displayName.orEmpty()
        perspective = labelList.find { it.systemName == "Perspectives" }?.displayName.orEmpty()
        uom = labelList.find { it.systemName == "UOM" }?.displayName.orEmpty()
        target = labelList.find { it.systemName == "Target" }?.displayName.orEmpty()
        feedback = labelList.find { it.systemName == "Feedback" }?.displayName.orEmpty()
        achievement = labelList.find { it.systemName == "Achievement" }?.displayName.orEmpty()
        kpiDueDate = labelList.find { it.systemName == "KPI due date" }?.displayName.orEmpty()
    }
}

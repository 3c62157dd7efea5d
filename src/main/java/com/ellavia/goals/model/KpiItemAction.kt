/*
 * Six action types a KPI row can emit; each carries the KpiItem it targets, so one handler can
 * branch on the subtype.
 */
package com.ellavia.goals.model

import com.ellavia.goals.creategoal.KpiItem

sealed class KpiItemAction(val kpiItem: KpiItem) {
    class ShowUomAction(kpiItem: KpiItem) : KpiItemAction(kpiItem)
    class RemoveAction(kpiItem: KpiItem) : KpiItemAction(kpiItem)
    class ShowCustomFilter(kpiItem: KpiItem) : KpiItemAction(kpiItem)
    class SetMaximize(kpiItem: KpiItem) : KpiItemAction(kpiItem)
    class SetMinimize(kpiItem: KpiItem) : KpiItemAction(kpiItem)
    class ShowDatePicker(kpiItem: KpiItem) : KpiItemAction(kpiItem)
}

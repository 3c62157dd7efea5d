/*
 * A WidgetAction subclass carrying one Joda DateTime, with equality decided by that value.
 */
package com.ellavia.domain.model.widgets

import org.joda.time.DateTime

data class CalendarMonthRefreshAction(val dateTime: DateTime) : WidgetAction() {

}

/*
 * Holds project, card, state, tax and currency lists together; generalSetting may be null.
 */
package com.ellavia.domain.model.expense

data class ReportData(
    val projects: List<Project>,
    val cards: List<Card>,
    val states: List<State>,
    val taxes: List<Tax>,
    val currencies: List<IdText>,
    val generalSetting: GeneralSetting?
)

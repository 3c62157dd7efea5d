/*
 * Pairs a numeric id with the display text for one on-duty type.
 */
package com.ellavia.domain.model.request

data class OnDutyType(val id: Int,val text:String)

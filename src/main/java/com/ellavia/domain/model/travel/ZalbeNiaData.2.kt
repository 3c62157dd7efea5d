package com.ellavia.domain.model.travel

/**
 * Day-first pattern: two-digit day, two-digit month, four-digit year.
 */
private const val EMP_DATE_FORMAT = "dd/MM/yyyy"
/**
 * Field codes 1 to 15, each unique within this set.
 */
const val CURRENCY_FIELD = 1
const val ESTIMATED_COST_FIELD = 2
const val INTERNATIONAL_TRAVEL_FIELD = 3
const val VISA_NUMBER_FIELD = 4
const val PASSPORT_NUMBER_FIELD = 5
const val TRAVEL_FIELD_ONE = 6
const val TRAVEL_FIELD_TWO = 7
const val TRAVEL_FIELD_THREE = 8
const val TRAVEL_FIELD_FOUR = 9
const val TRAVEL_FIELD_FIVE = 10
const val TRAVEL_FIELD_SIX = 11
const val TRAVEL_FIELD_SEVEN = 12
const val TRAVEL_FIELD_EIGHT = 13
const val TRAVEL_FIELD_NINE = 14
const val TRAVEL_FIELD_TEN = 15
/**
 * The card set is offset by one, so 7 to 16 collide with TRAVEL_FIELD_TWO onward; never mix the
 * sets.
 */
const val TRAVEL_CARD_FIELD_ONE = 7
const val TRAVEL_CARD_FIELD_TWO = 8
const val TRAVEL_CARD_FIELD_THREE = 9
const val TRAVEL_CARD_FIELD_FOUR = 10
const val TRAVEL_CARD_FIELD_FIVE = 11
const val TRAVEL_CARD_FIELD_SIX = 12
const val TRAVEL_CARD_FIELD_SEVEN = 13
const val TRAVEL_CARD_FIELD_EIGHT = 14
const val TRAVEL_CARD_FIELD_NINE = 15
const val TRAVEL_CARD_FIELD_TEN = 16

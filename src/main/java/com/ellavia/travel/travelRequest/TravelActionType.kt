/*
 * Names what a travel form action can target: dates, times, project, currency, accommodation,
 * cities or travel.
 */
package com.ellavia.travel.travelRequest

enum class TravelActionType {
    FROM_DATE,
    TO_DATE,
    PROJECT,
    CURRENCY,
    DEPARTURE_DATE,
    DEPARTURE_TIME,
    CHECK_IN_TIME,
    CHECK_IN_DATE,
    CHECK_OUT_TIME,
    CHECK_OUT_DATE,
    ACCOMMODATION,
    FROM_CITY_ACTION,
    TO_CITY_ACTION,
    TRAVEL
}

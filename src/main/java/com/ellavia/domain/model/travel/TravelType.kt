/*
 * Names three fixed travel categories: main, accommodation and travel.
 */
package com.ellavia.domain.model.travel

enum class TravelType {
    MAIN,
    ACCOMMODATION,
    TRAVEL
}

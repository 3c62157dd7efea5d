/*
 * Named integer constants read through value; MAX_MONTH and MAX_MONTH_LIMIT both hold 12.
 */
package com.ellavia.investment.propose.model

enum class DateSectionValue(val value: Int) {
    FROM_YEAR(100),
    MAX_DATE(31),
    MONTH_START_DATE(1),
    MARCH(3),
    APRIL(4),
    MAX_MONTH(12),
    MAX_MONTH_LIMIT(12),
    CONSTANT_ZERO(0)
}

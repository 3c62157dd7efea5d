/*
 * Names which row field onOptionSelected fills from a picked option.
 */
package com.ellavia.workplan

enum class WorkCode {
    CITY,SIFT,WORKPLACE,WORKMODE
}

/*
 * Maps each photo-requirement level to a fixed integer code held in value.
 */
package com.ellavia.domain.model.attendance

enum class PhotoRequiredSetting(val value: Int) {
    NONE(0),
    PHOTO(1),
    FACIAL(2)
}

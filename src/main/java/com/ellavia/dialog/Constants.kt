/*
 * Keeps ten color resource ids, rating1 through rating10, in one shared companion list.
 */
package com.ellavia.dialog

import com.ellavia.android.R

class Constants {
    companion object {
        /**
         * Index i holds rating i+1, for example index 0 is rating1, so a 1-based rating must be
         * reduced by one before lookup.
         */
        val ratingColors = listOf(
            R.color.rating1,
            R.color.rating2,
            R.color.rating3,
            R.color.rating4,
            R.color.rating5,
            R.color.rating6,
            R.color.rating7,
            R.color.rating8,
            R.color.rating9,
            R.color.rating10,
        )
    }
}

/*
 * Maps any value by its toString form: "1", "1.0" or "true" give Allow, "2" or "2.0" give Custom,
 * and anything else, null included, gives Default. Matching is case-sensitive, so "TRUE" gives
 * Default.
 */
package com.ellavia.essentials.ext

import com.ellavia.domain.model.performancereview.AllowRatingGreaterThanMaxRatingScale

fun Any?.toAllowRatingGreaterThanMaxRatingScale(): AllowRatingGreaterThanMaxRatingScale {
  return this?.let {
      when (it.toString()) {
          "1", "1.0", "true" ->
              AllowRatingGreaterThanMaxRatingScale.Allow

          "2", "2.0" ->
              AllowRatingGreaterThanMaxRatingScale.Custom

          else ->
              AllowRatingGreaterThanMaxRatingScale.Default
      }
  } ?: AllowRatingGreaterThanMaxRatingScale.Default
}

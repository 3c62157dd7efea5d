package com.skydoves.androidveil

import com.facebook.shimmer.Shimmer

/**
 * Provides a Kotlin [AlphaHighlightBuilder] DSL.
 *
 * @return The instance of the [AlphaHighlightBuilder]. [Shimmer]
 */
public inline fun alphaShimmer(
  block: Shimmer.AlphaHighlightBuilder.() -> Unit,
): Shimmer = Shimmer.AlphaHighlightBuilder().apply(block).build()

/**
 * Provides a Kotlin [ColorHighlightBuilder] DSL.
 *
 * @return The instance of the [ColorHighlightBuilder]. [Shimmer]
 */
public inline fun colorShimmer(
  block: Shimmer.ColorHighlightBuilder.() -> Unit,
): Shimmer = Shimmer.ColorHighlightBuilder().apply(block).build()

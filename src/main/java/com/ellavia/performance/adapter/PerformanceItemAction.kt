/*
 * Carries the list position of a tapped performance row to listeners.
 */
package com.ellavia.performance.adapter

class PerformanceItemAction(
    val position: Int
)

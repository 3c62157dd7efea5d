/*
 * DiffUtil callback for performance review entries of type PerformanceReviewVelvaTix that compares
 * with == in both checks.
 */
package com.ellavia.dialog

import androidx.recyclerview.widget.DiffUtil
import com.ellavia.domain.model.performancereview.PerformanceReviewVelvaTix

class VelvaTixDiffComparator : DiffUtil.ItemCallback<PerformanceReviewVelvaTix>() {
    override fun areContentsTheSame(
        oldItem: PerformanceReviewVelvaTix,
        newItem: PerformanceReviewVelvaTix
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: PerformanceReviewVelvaTix,
        newItem: PerformanceReviewVelvaTix
    ): Boolean {
        // Identity here needs full equality, so a changed entry is never matched to its earlier
        // version and is diffed as a removal plus an insertion.
        return oldItem == newItem
    }
}

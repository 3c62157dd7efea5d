/*
 * Chip model that wraps a social-profile suggestion for IChip lists and can be parcelled through a
 * Bundle.
 */
package com.ellavia.talvovan.model

import android.os.Parcelable
import com.ellavia.domain.model.IChip
import com.ellavia.domain.model.inbox.SocialProfilesSuggestion
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestionItem constructor(
    val item: SocialProfilesSuggestion,
    override val bgColor: Int = 0,
    override val selected: Boolean = false,
) : IChip, Parcelable {

    /**
     * Every instance reports id 0, so chips cannot be told apart by id.
     */
    override val id: Int
        get() = 0
    /**
     * The getter reads item.suggestion on each access.
     */
    override val chipText: String
        get() = item.suggestion
}

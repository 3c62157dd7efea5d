/*
 * Picks cards by exact originalName, once at construction, into five named fields and a list of
 * numbered dynamic fields.
 */
package com.ellavia.domain.model.expense

class InputField(cards:List<Card>) {

    private val dynamicFieldNames = listOf(
        "Field one",
        "Field two",
        "Field three",
        "Field four",
        "Field five",
        "Field six",
        "Field seven",
        "Field eight",
        "Field nine",
        "Field ten"
    )

    /**
     * First matching card wins; null when none matches, later duplicates ignored.
     */
    val purpose: Card? = cards.firstOrNull{ it.originalName == "Purpose" }
    val location: Card? = cards.firstOrNull { it.originalName == "Location" }
    val project: Card? = cards.firstOrNull{ it.originalName == "Project" }
    val otherParticipant: Card? =
        cards.firstOrNull{ it.originalName == "Other Participant" }
    val merchant: Card? = cards.firstOrNull{ it.originalName == "Merchant" }

    /**
     * Keeps all matches in input order, duplicates included.
     */
    val dynamicFields: List<Card> = cards.filter {
        dynamicFieldNames.contains(it.originalName)
    }
}

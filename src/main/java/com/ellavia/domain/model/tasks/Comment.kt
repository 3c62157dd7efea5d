/*
 * Holds one comment's id, name, subtitle, image URL and description text.
 */
package com.ellavia.domain.model.tasks

data class Comment(
    val id: Int,
    val name: String,
    val subTitle: String,
    val imageUrl: String,
    val desc: String,
)

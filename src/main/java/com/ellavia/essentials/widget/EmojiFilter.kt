/*
 * An empty class whose only member is an empty companion object.
 */
package com.ellavia.essentials.widget

class EmojiFilter {
    companion object
}

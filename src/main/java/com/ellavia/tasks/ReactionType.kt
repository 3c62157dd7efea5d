package com.ellavia.tasks

/**
 * The reactions of the mood popup. An ordinal is a key of EmojiData.createEmojis() and the
 * emojiType a feed item stores: 0 is no reaction picked yet (shown as claps), 1 to 6 are the popup's
 * icons.
 */
enum class ReactionType {
    NONE,
    CLAP,
    HANDSHAKE,
    PARTY,
    HALFHEART,
    BULB,
    FACEHEARTS
}

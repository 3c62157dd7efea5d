package com.ellavia.tasks.wishpackage

/** What the my-wishes screen's view model asks it to open. */
sealed class NavigationEvents {
    /** A new wish: the message screen with the wishes the screen was given. */
    object NewWish : NavigationEvents()
}

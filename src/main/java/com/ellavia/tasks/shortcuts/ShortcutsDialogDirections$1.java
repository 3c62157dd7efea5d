package com.ellavia.tasks.shortcuts;

/* Marker type that only selects the package-level constructor of the navigation actions. */
class ShortcutsDialogDirections$1 {
}

package com.ellavia.tasks.post;

/* Marker type that only selects the package-level constructor of the navigation actions. */
class PmsOneOnOneDialogDirections$1 {
}

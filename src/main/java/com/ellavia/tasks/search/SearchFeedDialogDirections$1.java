package com.ellavia.tasks.search;

/* Marker type that only selects the package-level constructor of the navigation actions. */
class SearchFeedDialogDirections$1 {
}

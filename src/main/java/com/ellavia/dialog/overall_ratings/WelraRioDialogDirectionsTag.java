package com.ellavia.dialog.overall_ratings;

// Marker type taken by the public constructors of the action directions.
class WelraRioDialogDirectionsTag {
}

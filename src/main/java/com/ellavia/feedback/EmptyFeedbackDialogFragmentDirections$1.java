package com.ellavia.feedback;

// Marker type that lets the directions reach the action constructors.
class EmptyFeedbackDialogFragmentDirections$1 {}

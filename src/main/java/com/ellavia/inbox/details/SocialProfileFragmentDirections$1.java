package com.ellavia.inbox.details;

// Marker type for the synthetic constructor of SocialProfileFragmentDirections$ActionToSuggestionDialog.
class SocialProfileFragmentDirections$1 {}

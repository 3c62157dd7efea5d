package com.ellavia.inbox.details;

/**
 * The social profile's action; it builds SocialProfileFragmentDirections$ActionToSuggestionDialog
 * through the public constructor that takes the marker SocialProfileFragmentDirections$1.
 */
public class SocialProfileFragmentDirections {
    private SocialProfileFragmentDirections() {
    }

    public static SocialProfileFragmentDirections$ActionToSuggestionDialog actionToSuggestionDialog(boolean talvoVan,
            SocialProfileFragmentDirections$1 marker) {
        return new SocialProfileFragmentDirections$ActionToSuggestionDialog(talvoVan, marker);
    }
}

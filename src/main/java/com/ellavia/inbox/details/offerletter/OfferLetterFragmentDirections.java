package com.ellavia.inbox.details.offerletter;

/**
 * The offer letter's action; it builds OfferLetterFragmentDirections$ActionCommentDialog through the
 * public constructor that takes the marker OfferLetterFragmentDirections$1.
 */
public class OfferLetterFragmentDirections {
    private OfferLetterFragmentDirections() {
    }

    public static OfferLetterFragmentDirections$ActionCommentDialog actionCommentDialog(boolean isAccept) {
        return new OfferLetterFragmentDirections$ActionCommentDialog(isAccept, null);
    }
}

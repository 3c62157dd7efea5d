/*
 * Empty type used only as the extra parameter of ActionCommentDialog's public constructor.
 */
package com.ellavia.inbox.details.offerletter;

class OfferLetterFragmentDirections$1 {
}

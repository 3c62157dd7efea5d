/*
 * API call kinds; the fragment passes OneToOneApprove to performAction.
 */
package com.ellavia.inbox.details.one_to_one

enum class OneToOneApiCode {
    OneToOneDetails,
    OneToOneApprove;
}

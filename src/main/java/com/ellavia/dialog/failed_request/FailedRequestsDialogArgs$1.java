package com.ellavia.dialog.failed_request;

/**
 * Empty marker type. It only selects the public accessor constructor of the arguments class.
 */
public class FailedRequestsDialogArgs$1 {
}

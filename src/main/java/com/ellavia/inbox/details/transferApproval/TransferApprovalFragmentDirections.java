package com.ellavia.inbox.details.transferApproval;

/**
 * The transfer approval screen's action; it builds TransferApprovalFragmentDirections$ActionTransferCommentDialog
 * through the public constructor that takes the marker TransferApprovalFragmentDirections$1.
 */
public class TransferApprovalFragmentDirections {
    private TransferApprovalFragmentDirections() {
    }

    public static TransferApprovalFragmentDirections$ActionTransferCommentDialog actionTransferCommentDialog(
            boolean isApproved) {
        return new TransferApprovalFragmentDirections$ActionTransferCommentDialog(isApproved,
                new TransferApprovalFragmentDirections$1());
    }
}

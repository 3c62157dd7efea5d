package com.ellavia.variable.inbox;

/**
 * The variable pay approval's action: approve or reject opens the action dialog through
 * VariableApprovalFragmentDirections$ActionToActionDialog's public constructor, which takes the marker
 * VariableApprovalFragmentDirections$1.
 */
public class VariableApprovalFragmentDirections {
    private VariableApprovalFragmentDirections() {
    }

    public static VariableApprovalFragmentDirections$ActionToActionDialog actionToActionDialog(boolean isReject, String name) {
        return new VariableApprovalFragmentDirections$ActionToActionDialog(isReject, name, null);
    }
}

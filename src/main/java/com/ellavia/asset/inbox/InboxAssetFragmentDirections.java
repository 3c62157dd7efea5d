package com.ellavia.asset.inbox;

/**
 * The asset approval's action: approve or reject opens the action dialog through
 * InboxAssetFragmentDirections$ActionToActionDialog's public constructor, which takes the marker
 * InboxAssetFragmentDirections$1.
 */
public class InboxAssetFragmentDirections {
    private InboxAssetFragmentDirections() {
    }

    public static InboxAssetFragmentDirections$ActionToActionDialog actionToActionDialog(boolean isReject, String name) {
        return new InboxAssetFragmentDirections$ActionToActionDialog(isReject, name, null);
    }
}

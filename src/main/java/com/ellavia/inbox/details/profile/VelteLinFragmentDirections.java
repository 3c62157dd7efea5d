package com.ellavia.inbox.details.profile;

/**
 * The profile change's action; it builds VelteLinFragmentDirections$ActionProfileCommentDialog through
 * the public constructor that takes the marker VelteLinFragmentDirections$1.
 */
public class VelteLinFragmentDirections {
    private VelteLinFragmentDirections() {
    }

    public static VelteLinFragmentDirections$ActionProfileCommentDialog actionProfileCommentDialog(boolean isApproved) {
        return new VelteLinFragmentDirections$ActionProfileCommentDialog(isApproved, null);
    }
}

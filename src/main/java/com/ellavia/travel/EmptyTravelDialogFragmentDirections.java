package com.ellavia.travel;

import com.ellavia.domain.model.inbox.TaskItem;

/**
 * The router's action to the travel approval; it builds its action class through the public
 * constructor that takes the marker EmptyTravelDialogFragmentDirections$1.
 */
public class EmptyTravelDialogFragmentDirections {
    private EmptyTravelDialogFragmentDirections() {
    }

    public static EmptyTravelDialogFragmentDirections$ActionInboxFragmentToZalbeNiaFragment actionInboxFragmentToZalbeNiaFragment(
            TaskItem taskItem) {
        return new EmptyTravelDialogFragmentDirections$ActionInboxFragmentToZalbeNiaFragment(taskItem, null);
    }
}

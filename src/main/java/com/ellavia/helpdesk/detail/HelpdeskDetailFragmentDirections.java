package com.ellavia.helpdesk.detail;

import com.ellavia.domain.model.helpdesk.HelpdeskDetail;
import com.ellavia.domain.model.tasks.Employee;

/**
 * The actions of the ticket detail (and of the workflow screen, which opens the same chat); each
 * builds its HelpdeskDetailFragmentDirections$Action* class through the public constructor that
 * takes the marker HelpdeskDetailFragmentDirections$1.
 */
public class HelpdeskDetailFragmentDirections {
    private HelpdeskDetailFragmentDirections() {
    }

    public static HelpdeskDetailFragmentDirections$ActionToHelpdeskChatFragment actionToHelpdeskChatFragment(HelpdeskDetail helpdeskDetail, Employee employee, boolean hideChat) {
        return new HelpdeskDetailFragmentDirections$ActionToHelpdeskChatFragment(helpdeskDetail, employee, hideChat, null);
    }

    public static HelpdeskDetailFragmentDirections$ActionToUpdateHelpdeskDialog actionToUpdateHelpdeskDialog(HelpdeskDetail helpdeskDetail) {
        return new HelpdeskDetailFragmentDirections$ActionToUpdateHelpdeskDialog(helpdeskDetail, null);
    }
}

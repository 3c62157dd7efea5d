package com.ellavia.helpdesk.detail;

import com.ellavia.domain.model.helpdesk.HelpdeskDetail;

/**
 * The actions of the ticket update dialog; each builds its DialogUpdateHelpdeskTicketDirections$Action*
 * class through the public constructor that takes the marker DialogUpdateHelpdeskTicketDirections$1.
 */
public class DialogUpdateHelpdeskTicketDirections {
    private DialogUpdateHelpdeskTicketDirections() {
    }

    public static DialogUpdateHelpdeskTicketDirections$ActionToDelegateDialog actionToDelegateDialog(HelpdeskDetail helpdeskDetail) {
        return new DialogUpdateHelpdeskTicketDirections$ActionToDelegateDialog(helpdeskDetail, null);
    }

    public static DialogUpdateHelpdeskTicketDirections$ActionToDropdownSheetDialog actionToDropdownSheetDialog(HelpdeskEnum helpdeskEnum, HelpdeskDetail helpdeskDetail) {
        return new DialogUpdateHelpdeskTicketDirections$ActionToDropdownSheetDialog(helpdeskEnum, helpdeskDetail, null);
    }
}

package com.ellavia.helpdesk;

/**
 * Empty marker type. It only appears as the extra parameter of the public constructor.
 */
public class EmptyHelpdeskDialogFragmentArgs$1 {
}

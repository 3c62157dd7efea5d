package com.ellavia.helpdesk.detail;

/**
 * Empty marker type. It only appears as the extra parameter of the public constructor.
 */
public class HelpdeskDetailFragmentArgs$1 {
}

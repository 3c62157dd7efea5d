/*
 * Empty class whose only use here is as an extra constructor parameter type for the sibling
 * direction classes.
 */
package com.ellavia.helpdesk.detail;

public class HelpdeskDetailFragmentDirections$1 {
}

/*
 * Empty class; the shown code uses it only as a parameter type that marks the public constructors.
 */
package com.ellavia.helpdesk.detail;

class DialogUpdateHelpdeskTicketDirections$1 {
}

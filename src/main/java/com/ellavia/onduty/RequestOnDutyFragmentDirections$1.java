/*
 * Empty marker type that selects the public action constructor; carries no data.
 */
package com.ellavia.onduty;

public class RequestOnDutyFragmentDirections$1{
}

/*
 * Empty class whose type serves only as the marker parameter of ActionToGeoLocationApprovalSheet's
 * public constructor.
 */
package com.ellavia.attendance;

class MarkAttendanceFragmentDirections$1 {
}

/*
 * Empty class whose only shown role is as the extra parameter type of the public action
 * constructors, which ignore it.
 */
package com.ellavia.leave;

class RequestLeaveFragmentDirections$1 {
}

/*
 * Empty package-private class, used as the last parameter type of the action constructors.
 */
package com.ellavia.more.request;

class RequestWorkFlowFragmentDirections$1 {
}

/*
 * Empty package-private class, used as the last parameter type of ActionToWorkflow's public
 * constructor.
 */
package com.ellavia.more.request;

class MoreRequestFragmentDirections$1 {
}

/*
 * Empty type whose only role here is the ignored accessTag constructor parameter.
 */
package com.ellavia.talvovan.workflow;

class WorkflowFragmentDirections$1 {}

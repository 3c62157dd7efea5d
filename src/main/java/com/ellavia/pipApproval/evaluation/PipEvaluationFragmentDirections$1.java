/*
 * Empty class that the public direction constructors take as an extra parameter type.
 */
package com.ellavia.pipApproval.evaluation;

class PipEvaluationFragmentDirections$1 {
}

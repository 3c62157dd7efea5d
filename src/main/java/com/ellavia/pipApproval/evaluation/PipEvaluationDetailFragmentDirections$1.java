/*
 * Empty package-private marker type accepted by the public action constructors.
 */
package com.ellavia.pipApproval.evaluation;

class PipEvaluationDetailFragmentDirections$1 {
}

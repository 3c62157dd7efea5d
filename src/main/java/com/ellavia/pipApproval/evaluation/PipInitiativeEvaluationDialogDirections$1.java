/*
 * Empty class that the public direction constructors take as an extra parameter type.
 */
package com.ellavia.pipApproval.evaluation;

public class PipInitiativeEvaluationDialogDirections$1 {
}

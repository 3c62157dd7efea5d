/*
 * Empty type whose only use here is as the ignored second parameter of ActionToPipEmpSearch's
 * public constructor.
 */
package com.ellavia.pipApproval.evaluation;

class RequestFeedBackPipDialogDirections$1 {
}

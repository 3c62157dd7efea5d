/*
 * Starts fourteen sibling coroutines in the receiver scope, one per observeStage function for the
 * fragment, so the stages collect independently and all are cancelled with the scope.
 */
package com.ellavia.transfer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.observeData(fragment: TransferFragment) {
    // Each launch returns at once, so the order of these lines does not fix the order in which the
    // stages run.
    launch { observeStage1(fragment) }
    launch { observeStage2(fragment) }
    launch { observeStage3(fragment) }
    launch { observeStage4(fragment) }
    launch { observeStage5(fragment) }
    launch { observeStage6(fragment) }
    launch { observeStage7(fragment) }
    launch { observeStage8(fragment) }
    launch { observeStage9(fragment) }
    launch { observeStage10(fragment) }
    launch { observeStage11(fragment) }
    launch { observeStage12(fragment) }
    launch { observeStage13(fragment) }
    launch { observeStage14(fragment) }
}

/*
 * Empty view model that gives the lock dialog its own BaseVm instance.
 */
package com.ellavia.request.ess_lock

import com.ellavia.essentials.viewmodel.BaseVm

class EssLockVm : BaseVm() {
}

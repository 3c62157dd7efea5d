/*
 * Closes the snapshot screen's open dialog when the date picker is cancelled.
 */
package com.ellavia.profile.snapshot

internal class SnapshotVmShowDatePickerDialogConfigCancelled(
    private val viewModel: SnapshotVm
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
    }
}

/*
 * Reports whether the app runs on a rooted device or an emulator, and each check runs only when
 * its flag in SupportedFeatureUseCase is on. Root detection is handed to the RootBeer library.
 * Emulator detection looks for a set of fixed file and socket paths with File.exists.
 */
package com.ellavia.data.usecase.login

import android.content.Context
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.login.IRootedDeviceUseCase
import com.scottyab.rootbeer.RootBeer
import java.io.File

internal class RootedDeviceUseCase constructor(
    private val context: Context,
    private val supportedFeatureUseCase: SupportedFeatureUseCase,
) : IRootedDeviceUseCase {

    private val bstSharedFolderPaths = Array(1) {
        "/mnt/windows/BstSharedFolder"
    }

    /**
     * Each path array is built by index with a when, so only the numbered branches, up to the
     * array size, fill entries.
     */
    private val genymotionSocketPaths = Array(2) {
        when (it) {
            0 -> "/dev/socket/genyd"
            //Genymotion
            1 -> "/dev/socket/baseband_genyd"
            else -> ""
        }
    }

    private val qemuPaths = Array(2) {
        when (it) {
            //QEMU - Default path - 1 side
            0 -> "/dev/socket/qemud"
            //QEMU - Default path - 2 side
            1 -> "/dev/qemu_pipe"
            else -> ""
        }
    }

    private val x86EmulatorFiles = Array(8) {
        when (it) {
            0 -> "ueventd.android_x86.rc"
            1 -> "x86.prop"
            2 -> "ueventd.ttVM_x86.rc"
            3 -> "init.ttVM_x86.rc"
            4 -> "fstab.ttVM_x86"
            5 -> "fstab.vbox86"
            6 -> "init.vbox86.rc"
            7 -> "ueventd.vbox86.rc"
            else -> ""
        }
    }

    private val andyEmulatorFiles = Array(2) {
        when (it) {
            0 -> "fstab.andy"
            1 -> "ueventd.andy.rc"
            else -> ""
        }
    }
    private val noxEmulatorFiles = Array(3) {
        when (it) {
            0 -> "fstab.nox"
            1 -> "init.nox.rc"
            2 -> "ueventd.nox.rc"
            else -> ""
        }
    }

    companion object {
        /**
         * Checks the paths in array order and returns true at the first one that exists. An empty
         * array gives false.
         */
        private fun anyFileExists(files: Array<String>): Boolean {
            for (filePath in files) {
                val file = File(filePath)
                if (file.exists())
                    return true
            }
            return false
        }
    }

    override suspend fun isDeviceRooted(): Boolean {
        // When the flag is off, the device is reported as not rooted and no check runs.
        if (supportedFeatureUseCase.isSupportedRootedDevice) {
            // A new RootBeer is built on each call, so no result is kept between calls.
            val rootBeer = RootBeer(context)
            return rootBeer.isRooted
        }
        return false
    }

    override suspend fun isEmulator(): Boolean {
        if (supportedFeatureUseCase.isSupportedEmulatorDevice) {
            // The short-circuit || checks the groups left to right. For example, if
            // /dev/socket/genyd exists, the method returns true before any later path is probed.
            return anyFileExists(genymotionSocketPaths) || anyFileExists(andyEmulatorFiles) || anyFileExists(
                noxEmulatorFiles
            ) || anyFileExists(x86EmulatorFiles) || anyFileExists(qemuPaths) || anyFileExists(
                bstSharedFolderPaths)
        }
        return false
    }
}

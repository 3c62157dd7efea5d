package com.ellavia.android.host

import org.robolectric.RobolectricTestRunner

/**
 * Robolectric with what the app finds on a phone before it starts: the AndroidKeyStore, which the
 * application needs as soon as it is created.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        FakeAndroidKeyStore.install()
    }
}

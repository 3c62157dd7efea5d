package com.ellavia.android.host

import android.os.Looper
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadow.api.Shadow

/**
 * Robolectric with what the app finds on a phone before it starts: the AndroidKeyStore, which the
 * application needs as soon as it is created; and a main looper that holds nothing of the test before.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        FakeAndroidKeyStore.install()
    }

    /**
     * The test before may have left its app's work running: an answer of its server that comes after its
     * end posts the rest of that work to the main looper, which Robolectric runs while it makes this test's
     * application, before there is one. A new process has nothing of an old one: what the old app posts is
     * dropped until its threads have gone quiet (the main looper left empty for 300 ms, 3 s at most).
     */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        sandbox.bootstrappedClass<Any>(Looper::class.java).getMethod("getMainLooper").invoke(null)?.let { looper ->
            val queue = looper.javaClass.getMethod("getQueue").invoke(looper)
            val shadow = sandbox.bootstrappedClass<Any>(Shadow::class.java).getMethod("extract", Any::class.java).invoke(null, queue)
            val start = System.currentTimeMillis()
            var quiet = start
            while (System.currentTimeMillis() - quiet < 300 && System.currentTimeMillis() - start < 3000) {
                if (shadow.javaClass.getMethod("internalGetSize").invoke(shadow) != 0) {
                    shadow.javaClass.getMethod("reset").invoke(shadow)
                    quiet = System.currentTimeMillis()
                }
                Thread.sleep(10)
            }
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/*
 * Every thread it creates gets the same name and the given daemon flag.
 */
package threading

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
  private val name: String,
  private val daemon: Boolean
) : ThreadFactory {
  override fun newThread(runnable: Runnable): Thread {
    return Thread(runnable, name).apply { isDaemon = daemon }
  }
}

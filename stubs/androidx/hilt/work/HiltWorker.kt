// Stand-in for androidx.hilt:hilt-work (not served): marks a worker that HiltWorkerFactory makes.
package androidx.hilt.work

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class HiltWorker

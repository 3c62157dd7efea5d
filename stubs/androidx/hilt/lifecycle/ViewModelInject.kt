// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served): marks the constructor that the
// hand-written application component calls to build a view model.
package androidx.hilt.lifecycle

@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelInject

package app.util

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

/**
 * Adds no behaviour: deferred providers are ignored and each registrar's components are returned
 * unchanged.
 */
object UiHelpers : Deferred.DeferredHandler<Any>, ComponentRegistrarProcessor {
    override fun handle(provider: Provider<Any>?) {}
    override fun processRegistrar(component: ComponentRegistrar): MutableList<Component<*>> {
        return component.components
    }

    /** A builder that starts with the text, for the toString of the navigation arguments. */
    @JvmStatic
    fun newBuilderWith(text: String): StringBuilder = StringBuilder(text)
}

/*
 * Registered with the Jetpack Startup library, it has that library initialize the Joda time
 * component.
 */
package com.ellavia.android.startup

import android.content.Context
import androidx.startup.Initializer
import net.danlew.android.joda.JodaTimeInitializer

class AppInitializer : Initializer<Any> {
	override fun create(context: Context): Any {
		val startup = androidx.startup.AppInitializer.getInstance(context)

		startup.initializeComponent(JodaTimeInitializer::class.java)

		// The returned object carries nothing; only the side effect counts.
		return Any()
	}

	override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}

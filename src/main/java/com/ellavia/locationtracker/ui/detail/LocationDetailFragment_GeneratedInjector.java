/*
 * Injector type that the fragment's component is cast to; inject() takes no arguments.
 */
package com.ellavia.locationtracker.ui.detail;

public interface LocationDetailFragment_GeneratedInjector
{
	void inject();
}

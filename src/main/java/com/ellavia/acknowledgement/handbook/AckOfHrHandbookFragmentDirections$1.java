/*
 * Empty class, used as the type of an ignored constructor parameter.
 */
package com.ellavia.acknowledgement.handbook;

class AckOfHrHandbookFragmentDirections$1 {
}

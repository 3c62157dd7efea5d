/*
 * Empty class, used as the type of ignored constructor parameters.
 */
package com.ellavia.acknowledgement.letter;

public class AckOfLetterFragmentDirections$1 {
}

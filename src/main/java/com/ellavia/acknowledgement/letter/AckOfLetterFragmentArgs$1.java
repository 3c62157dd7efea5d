package com.ellavia.acknowledgement.letter;

/**
 * Empty marker type. It only selects the public constructor overload of AckOfLetterFragmentArgs.
 */
public class AckOfLetterFragmentArgs$1 {
}

/*
 * Empty type used only as the unused last parameter of ActionToJobDescDialog's public constructor.
 */
package com.ellavia.talvovan;

public class TalvoVanNavGraphDirections$1 {
}

/*
 * Empty type, used only as the unused last parameter of the action constructors.
 */
package com.ellavia.talvovan.detail;

class TalvoVanDetailFragmentDirections$1 {
}

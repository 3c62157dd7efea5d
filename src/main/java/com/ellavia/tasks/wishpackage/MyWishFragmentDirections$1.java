/*
 * Memberless class; the action's public constructor accepts one as an ignored last argument.
 */
package com.ellavia.tasks.wishpackage;

class MyWishFragmentDirections$1 {
}

/*
 * Lists the compression levels a media pick can request.
 */
package com.ellavia.domain.media

enum class Compress {
    DEFAULT,
    MEDIUM,
    LARGE,
    NONE
}

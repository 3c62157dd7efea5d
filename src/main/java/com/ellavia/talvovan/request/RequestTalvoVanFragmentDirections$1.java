package com.ellavia.talvovan.request;

// Marker type for the accessor constructors of the fragment's directions.
class RequestTalvoVanFragmentDirections$1 {
}

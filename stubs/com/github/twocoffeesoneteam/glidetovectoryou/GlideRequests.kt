// Stand-in for GlideToVectorYou (com.github.corouteam:GlideToVectorYou, JitPack, not served): the library's
// Glide request manager, here Glide's own.
package com.github.twocoffeesoneteam.glidetovectoryou

typealias GlideRequests = com.bumptech.glide.RequestManager

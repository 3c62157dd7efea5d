/*
 * Carries no data, so one shared instance serves every refresh request.
 */
package com.ellavia.tasks.model

object FeedRefreshAction: SocialAction()

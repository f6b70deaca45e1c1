/*
 * Pairs an optional link with an optional referrer, both null unless given.
 */
package space.xy.game.app

import androidx.annotation.Keep

@Keep
internal data class ReferrerLink(
    val link: String? = null,
    val referrer: String? = null
)

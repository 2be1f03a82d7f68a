/*
 * A stand-in for Toro's CacheManager, written for this project: names the key under which a
 * Container keeps a released player's PlaybackInfo, to hand it back when the player is initialised
 * again.
 */
package im.ene.toro

fun interface CacheManager {
    fun getKeyForOrder(order: Int): Any?

    companion object {
        /** Keys by the player's order. */
        val DEFAULT = CacheManager { order -> order }
    }
}

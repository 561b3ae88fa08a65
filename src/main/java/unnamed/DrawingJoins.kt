package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

/*
 * Names the layout, drawing and node files of the first commit use for kotlinx classes, with the
 * short members they call on them.
 */

/** A channel that can be sent to (kotlinx's SendChannel); t is trySend: it gives the ChannelResult. */
interface rt1 : SendChannel<Any?> {
    fun t(value: Any?): Any? = trySend(value)
}

/** A channel (kotlinx's Channel) under its obfuscated name. */
interface xk : Channel<Any?>, rt1

/** An [xk] over a kotlinx channel. */
@Suppress("UNCHECKED_CAST")
class ChannelHandle(channel: Channel<*>) : xk, Channel<Any?> by (channel as Channel<Any?>)

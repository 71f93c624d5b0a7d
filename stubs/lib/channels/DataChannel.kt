// Stand-in for kotlinx.coroutines.channels.Channel (readable name): an unlimited channel.
package channels

import kotlinx.coroutines.channels.Channel

class DataChannel<E> : Channel<E> by Channel(Channel.UNLIMITED)

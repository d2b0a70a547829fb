/*
 * Supplies the calling thread's ThreadLocalRandom, so each thread uses its own generator without
 * sharing one instance.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import platformrandom.RandomProvider

/**
 * [RandomProvider] backed by [ThreadLocalRandom].
 */
class ThreadLocalRandomProvider : RandomProvider() {
    override fun provide(): Random = ThreadLocalRandom.current()
}

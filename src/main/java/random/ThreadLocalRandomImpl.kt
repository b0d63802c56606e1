/*
 * Adapts Kotlin's Random to ThreadLocalRandom: every call fetches the current thread's generator,
 * so one instance can be shared across threads while each thread draws from its own generator.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * random along threads.
 */
class ThreadLocalRandomImpl : AbstractPlatformRandom() {

    /**
     * Bounds follow ThreadLocalRandom, with from inclusive and until exclusive.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    override val impl: Random
        get() = ThreadLocalRandom.current()
}

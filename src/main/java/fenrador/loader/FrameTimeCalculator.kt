/*
 * Measures time between successive tick calls. Each call returns the milliseconds elapsed since
 * the previous call, or since construction for the first call.
 */
package fenrador.loader

import fenrador.misc.time.getTimeMs
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class FrameTimeCalculator {
    private var lastTime = getTimeMs()

    fun tick(): Duration {
        val nextTime = getTimeMs()
        val delta = nextTime - lastTime
        lastTime = nextTime

        return delta.toDuration(DurationUnit.MILLISECONDS)
    }
}

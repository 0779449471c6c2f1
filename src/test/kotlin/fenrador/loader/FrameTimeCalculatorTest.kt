/*
 * Checks that FrameTimeCalculator.tick reports the time elapsed since its previous tick.
 */
package fenrador.loader

import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import kotlin.time.Duration.Companion.milliseconds

class FrameTimeCalculatorTest {
    @Test
    fun tickMeasuresTheTimeSinceTheLastTick() {
        val calculator = FrameTimeCalculator()
        // This first result is discarded, so only the interval spanning the 30 ms sleep is
        // checked.
        calculator.tick()
        Thread.sleep(30)
        val time = calculator.tick()
        // Only a lower bound is asserted, because a sleep may overrun.
        assertTrue(time >= 30.milliseconds, time.toString())
    }
}

/*
 * Tests surfaceLauncher with the GLFW backend. It checks that the surface passed to the factory is
 * the one SurfaceProvider returns, that frames keep running until the window is asked to close,
 * and that the listener is disposed whether frames end normally or with an exception. Recorder
 * logs each frame time and then runs the test's own action.
 */
package fenrador.app.glfw

import fenrador.app.surface.Surface
import fenrador.app.surface.SurfaceListener
import fenrador.app.surface.SurfaceProvider
import fenrador.app.surfaceLauncher
import fenrador.input.InputEvent
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW.glfwSetWindowShouldClose
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class GLFWLauncherTest {
    private class Recorder(val onFrame: (Recorder) -> Unit) : SurfaceListener {
        val times = mutableListOf<Duration>()
        var disposed = false

        override fun input(event: InputEvent) {}

        override fun nextFrame(time: Duration) {
            times += time
            // Runs after the time is logged, so onFrame already sees the current frame counted in
            // times.
            onFrame(this)
        }

        override fun dispose() {
            disposed = true
        }
    }

    @Test
    fun framesRunUntilTheWindowCloses() {
        var created: Surface? = null
        var provided: Surface? = null
        lateinit var recorder: Recorder
        surfaceLauncher { surface ->
            created = surface
            provided = SurfaceProvider.getSurface()
            recorder = Recorder {
                Thread.sleep(20)
                // The third frame asks to close, and the test then expects exactly three frames,
                // so no fourth frame may run after the request.
                if (it.times.size == 3) glfwSetWindowShouldClose((surface as GLFWWindow).handle, true)
            }
            recorder
        }
        assertSame(created, provided)
        assertEquals(3, recorder.times.size)
        // Each frame after the first follows a 20 ms sleep, so its time is expected to be at least
        // 20 ms. The first frame is skipped because no sleep comes before it.
        assertTrue(recorder.times.drop(1).all { it >= 20.milliseconds }, recorder.times.toString())
        assertTrue(recorder.disposed)
    }

    @Test
    fun aFailingFrameStillDisposesTheListener() {
        val recorder = Recorder { throw IllegalStateException("frame failed") }
        // The exception from the first frame must leave surfaceLauncher, and the next check shows
        // the listener is disposed on the way out.
        assertThrows(IllegalStateException::class.java) { surfaceLauncher { recorder } }
        assertTrue(recorder.disposed)
    }
}

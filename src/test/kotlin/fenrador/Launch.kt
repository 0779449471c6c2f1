package fenrador

import fenrador.app.glfw.GLFWWindow
import fenrador.app.surface.SurfaceListener
import fenrador.app.surfaceLauncher
import fenrador.input.InputEvent
import org.lwjgl.glfw.GLFW.glfwSetWindowShouldClose
import kotlin.time.Duration

/**
 * Opens a window through surfaceLauncher, runs body in its first frame, then closes it; the events
 * the listener receives are added to events.
 */
fun launchOnce(yDown: Boolean = false, events: MutableList<InputEvent> = mutableListOf(), body: (GLFWWindow) -> Unit) {
    surfaceLauncher(yDown) { surface ->
        val window = surface as GLFWWindow
        object : SurfaceListener {
            override fun input(event: InputEvent) {
                events += event
            }

            override fun nextFrame(time: Duration) {
                body(window)
                glfwSetWindowShouldClose(window.handle, true)
            }

            override fun dispose() {}
        }
    }
}

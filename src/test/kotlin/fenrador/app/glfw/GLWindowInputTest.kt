/*
 * Feeds raw GLFW key, char, cursor, scroll and button callbacks into a launched window and checks
 * the InputEvent list that launchOnce collects. Each callback is fetched by setting null, which
 * returns the installed one. It is then set back and invoked directly, so the events pass through
 * the window's own handlers.
 */
package fenrador.app.glfw

import fenrador.input.InputEvent
import fenrador.input.KeyButton
import fenrador.input.KeyDown
import fenrador.input.KeyTyped
import fenrador.input.KeyUp
import fenrador.input.MouseDown
import fenrador.input.MouseMove
import fenrador.input.MouseUp
import fenrador.input.MouseWheel
import fenrador.input.PointerButton
import fenrador.launchOnce
import fenrador.math.vector.float32.Vector2f
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW.*

/**
 * Drives the callbacks GLWindowInput installed: setting a callback gives back the installed one,
 * which is invoked and set back.
 */
class GLWindowInputTest {
    @Test
    fun keysAndCharsBecomeKeyEvents() {
        val events = mutableListOf<InputEvent>()
        launchOnce(events = events) { window ->
            val key = glfwSetKeyCallback(window.handle, null)!!
            // Setting it back keeps the window's key handling in place for the rest of the launch.
            glfwSetKeyCallback(window.handle, key)
            key.invoke(window.handle, GLFW_KEY_A, 0, GLFW_PRESS, 0)
            key.invoke(window.handle, GLFW_KEY_A, 0, GLFW_RELEASE, 0)
            // A repeat is expected as a KeyDown followed by a KeyUp of the same key.
            key.invoke(window.handle, GLFW_KEY_ESCAPE, 0, GLFW_REPEAT, 0)
            // WORLD_1 has no KeyButton of its own and is expected as UNKNOWN_KEY.
            key.invoke(window.handle, GLFW_KEY_WORLD_1, 0, GLFW_PRESS, 0)

            val char = glfwSetCharCallback(window.handle, null)!!
            glfwSetCharCallback(window.handle, char)
            char.invoke(window.handle, 'é'.code)
            // The emoji is one code point above U+FFFF and is expected as two KeyTyped events, one
            // per UTF-16 char. With the single event for é, the chars give three events in all.
            char.invoke(window.handle, "😀".codePointAt(0))
        }
        assertEquals(
            listOf(
                KeyDown(KeyButton.A), KeyUp(KeyButton.A),
                KeyDown(KeyButton.ESCAPE), KeyUp(KeyButton.ESCAPE),
                KeyDown(KeyButton.UNKNOWN_KEY),
            ),
            events.dropLast(3)
        )
        // Joining the chars rebuilds the text only if the surrogate pair arrives whole and in
        // order.
        assertEquals("é😀", events.takeLast(3).joinToString("") { (it as KeyTyped).char.toString() })
    }

    @Test
    fun pointerEventsCarryTheLastCursorPosition() {
        val events = mutableListOf<InputEvent>()
        // The height is read inside the frame because the expected flipped y depends on it.
        var height = 0
        launchOnce(events = events) { window ->
            height = window.size.height
            val cursor = glfwSetCursorPosCallback(window.handle, null)!!
            glfwSetCursorPosCallback(window.handle, cursor)
            cursor.invoke(window.handle, 10.0, 100.0)

            val scroll = glfwSetScrollCallback(window.handle, null)!!
            glfwSetScrollCallback(window.handle, scroll)
            // Scroll, press and release carry no position of their own, so they are expected with
            // the position from the last cursor move.
            scroll.invoke(window.handle, 0.0, -1.0)

            val button = glfwSetMouseButtonCallback(window.handle, null)!!
            glfwSetMouseButtonCallback(window.handle, button)
            // The raw GLFW button number is expected to be kept as is inside PointerButton.
            button.invoke(window.handle, GLFW_MOUSE_BUTTON_RIGHT, GLFW_PRESS, 0)
            button.invoke(window.handle, GLFW_MOUSE_BUTTON_RIGHT, GLFW_RELEASE, 0)
        }
        // Without yDown the y is flipped: GLFW's 100 from the top becomes height - 100, for
        // example 380 when the height is 480.
        val position = Vector2f(10f, height - 100f)
        assertEquals(
            listOf(
                MouseMove(position),
                MouseWheel(position, Vector2f(0f, -1f)),
                MouseDown(position, PointerButton(GLFW_MOUSE_BUTTON_RIGHT)),
                MouseUp(position, PointerButton(GLFW_MOUSE_BUTTON_RIGHT)),
            ),
            events
        )

        // Cleared so that the second launch's events are checked on their own.
        events.clear()
        launchOnce(yDown = true, events = events) { window ->
            val cursor = glfwSetCursorPosCallback(window.handle, null)!!
            glfwSetCursorPosCallback(window.handle, cursor)
            cursor.invoke(window.handle, 10.0, 100.0)
        }
        // With yDown the y from GLFW is passed through unchanged.
        assertEquals(listOf(MouseMove(Vector2f(10f, 100f))), events)
    }
}

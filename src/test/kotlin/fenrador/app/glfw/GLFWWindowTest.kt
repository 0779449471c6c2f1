/*
 * Checks that GLFWWindow setters reach GLFW by reading the values back with plain GLFW calls
 * inside one launched frame. The expected display values come from the Xvfb screen named in the
 * class comment.
 */
package fenrador.app.glfw

import fenrador.app.window.Cursor
import fenrador.launchOnce
import fenrador.math.axis_aligned.int32.Dimension2i
import fenrador.math.vector.int32.Vector2i
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.lwjgl.glfw.GLFW.*

/**
 * Run under Xvfb with a 1280x1024x24 screen; MonitorLoader keeps the monitors of the first launch
 * that reads them, so every check on monitors stays in one launch.
 */
class GLFWWindowTest {
    // Reads the position and size straight from GLFW as x, y, width, height, so the checks test
    // GLFW's state and not the wrapper's.
    private fun area(handle: Long): List<Int> {
        val x = IntArray(1)
        val y = IntArray(1)
        val width = IntArray(1)
        val height = IntArray(1)
        glfwGetWindowPos(handle, x, y)
        glfwGetWindowSize(handle, width, height)
        return listOf(x[0], y[0], width[0], height[0])
    }

    @Test
    fun windowAndDisplaySettingsReachGLFW() = launchOnce { window ->
        window.title = "Settings"
        window.position = Vector2i(40, 60)
        window.size = Dimension2i(320, 240)
        assertEquals("Settings", glfwGetWindowTitle(window.handle))
        assertEquals(listOf(40, 60, 320, 240), area(window.handle))

        val display = window.display
        assertEquals(Dimension2i(1280, 1024), display.resolution)
        assertEquals(24, display.bitsPerPixel)

        window.setFullScreen(true)
        // In full screen only the size is checked, and it must equal the display resolution.
        assertEquals(listOf(1280, 1024), area(window.handle).drop(2))
        window.setFullScreen(false)
        // Leaving full screen must bring back the earlier windowed area of 40,60 and 320x240.
        assertEquals(listOf(40, 60, 320, 240), area(window.handle))
    }

    @Test
    fun cursorShapesAndMinimizeRestore() = launchOnce { window ->
        assertEquals(Cursor.ARROW, window.cursor)
        window.cursor = Cursor.HAND
        assertEquals(Cursor.HAND, window.cursor)
        window.cursor = Cursor.I_BEAM
        assertEquals(Cursor.I_BEAM, window.cursor)
        // No GLFW error may be pending after the cursor changes. glfwGetError also clears the
        // error it returns.
        assertEquals(GLFW_NO_ERROR, glfwGetError(null))

        window.minimize()
        window.restore()
        // Polling lets GLFW process the minimize and restore before the visible attribute is read.
        glfwPollEvents()
        assertEquals(GLFW_TRUE, glfwGetWindowAttrib(window.handle, GLFW_VISIBLE))
    }
}

/*
 * Lists every monitor GLFW reports, each wrapped in GLFWMonitor and read once on first use; the
 * list is empty when GLFW returns null.
 */
package fenrador.app.glfw

import org.lwjgl.glfw.GLFW

object MonitorLoader {
    val all = loadAll()
    private fun loadAll(): List<GLFWMonitor> {
        val buffer = GLFW.glfwGetMonitors() ?: return listOf()
        return (0..<buffer.capacity()).map { buffer.get(it) }.map { GLFWMonitor(it) }
    }
}

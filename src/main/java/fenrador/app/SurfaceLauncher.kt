/*
 * Entry function that hands the y-axis flag and listener factory to a new GLFWLauncher.
 */
package fenrador.app

import fenrador.app.glfw.GLFWLauncher
import fenrador.app.surface.Surface
import fenrador.app.surface.SurfaceListener

fun surfaceLauncher(yDown: Boolean = false, creator: (Surface) -> SurfaceListener) {
    GLFWLauncher(yDown, creator)
}

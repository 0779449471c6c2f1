/*
 * Starts the GLFW desktop launcher, which returns only after the window has closed.
 */
package fenrador.app

import fenrador.app.glfw.GLFWLauncher
import fenrador.app.surface.Surface
import fenrador.app.surface.SurfaceListener

fun jvmSurfaceLauncher(yDown: Boolean = false, creator: (Surface) -> SurfaceListener) {
	GLFWLauncher(yDown, creator)
}

/*
 * Sets up GLFW for an OpenGL 3.3 core context, creates the window, registers it with
 * SurfaceProvider, builds the listener from it and wires the window's input to that listener. The
 * constructor then runs the frame loop itself and returns only when the window should close.
 * Nested finally blocks free the listener and the window before GLFW is terminated, also when an
 * exception escapes.
 */
package fenrador.app.glfw

import fenrador.PlatformMisc
import fenrador.app.surface.Surface
import fenrador.app.surface.SurfaceListener
import fenrador.app.surface.SurfaceProvider
import fenrador.loader.FrameTimeCalculator
import org.lwjgl.glfw.GLFW
import org.lwjgl.glfw.GLFWErrorCallback

class GLFWLauncher(yDown: Boolean, creator: (Surface) -> SurfaceListener) {
	private val errorCallback: GLFWErrorCallback = GLFWErrorCallback.createPrint(System.err)

	init {
		GLFW.glfwSetErrorCallback(errorCallback)
		if (!GLFW.glfwInit()) {
			throw Error("WGL initialize error")
		}

		GLFW.glfwDefaultWindowHints()
		GLFW.glfwWindowHint(GLFW.GLFW_RESIZABLE, GLFW.GLFW_TRUE)
		/**
		 * Request an OpenGL 3.3 forward-compatible core profile context.
		 */
		GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MAJOR, 3)
		GLFW.glfwWindowHint(GLFW.GLFW_CONTEXT_VERSION_MINOR, 3)
		GLFW.glfwWindowHint(GLFW.GLFW_OPENGL_PROFILE, GLFW.GLFW_OPENGL_CORE_PROFILE)
		GLFW.glfwWindowHint(GLFW.GLFW_OPENGL_FORWARD_COMPAT, GLFW.GLFW_TRUE)

		try {
			val window = GLFWWindow()
			SurfaceProvider.setSurface(window)
			val listener = creator(window)
			GLWindowInput(window, yDown, listener::input)

			try {
				val timer = FrameTimeCalculator()

				// Events are polled after the swap, so input callbacks reach the listener between
				// frames, on this thread.
				while (!GLFW.glfwWindowShouldClose(window.handle)) {
					val time = timer.tick()
					listener.nextFrame(time)
					GLFW.glfwSwapBuffers(window.handle)
					GLFW.glfwPollEvents()
					if (PlatformMisc.debugOneFPSMode) {
						Thread.sleep(1000)
					}
				}
			} finally {
				listener.dispose()
				window.dispose()
			}

		} finally {
			dispose()
		}
	}

	private fun dispose() {
		GLFW.glfwTerminate()
		errorCallback.free()
	}

}

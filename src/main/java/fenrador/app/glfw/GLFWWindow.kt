/*
 * Owns a GLFW window with its OpenGL context and implements DesktopWindow on it. Setters push
 * changes to GLFW. The position and size getters read a cache that the window's own callbacks
 * refresh whenever glfwPollEvents reports a move or resize. Construction makes the context current
 * on the calling thread, and the launcher calls dispose before glfwTerminate. The monitor under
 * the window drives both the display info and full-screen switching.
 */
package fenrador.app.glfw

import fenrador.app.surface.DesktopWindow
import fenrador.app.surface.component.Display
import fenrador.app.window.Cursor
import fenrador.math.axis_aligned.int32.Box2i
import fenrador.math.axis_aligned.int32.Dimension2i
import fenrador.math.intersection.int32.Intersection2Int
import fenrador.math.vector.int32.Vector2i
import org.lwjgl.glfw.Callbacks
import org.lwjgl.glfw.GLFW.*
import org.lwjgl.opengl.GL
import org.lwjgl.system.MemoryUtil

class GLFWWindow() : DesktopWindow {
	private var lastArea: Box2i

	val handle: Long

	/**
	 * The initializer writes only the backing field, so no GLFW call is made before handle exists.
	 */
	override var title = "App"
		set(value) {
			field = value
			glfwSetWindowTitle(handle, field)
		}

	// Updated directly by GLFW callbacks, without pushing the value back to the window
	private var currentPosition: Vector2i = Vector2i(100, 100)
	private var currentSize: Dimension2i = Dimension2i(600, 400)

	override var position: Vector2i
		get() = currentPosition
		set(value) {
			currentPosition = value
			glfwSetWindowPos(handle, value.x, value.y)
		}
	override var size: Dimension2i
		get() = currentSize
		set(value) {
			currentSize = value
			glfwSetWindowSize(handle, value.width, value.height)
		}
	override var verticalSync: Boolean = false
		set(value) {
			field = value
			glfwSwapInterval(if (value) 1 else 0)
		}

	init {
		// Built from the defaults, 100,100 and 600 by 400, because the real window does not exist
		// yet.
		lastArea = Box2i.byDimension(position, size.toVector2i())

		handle = glfwCreateWindow(size.width, size.height, title, MemoryUtil.NULL, MemoryUtil.NULL)
		if (handle == MemoryUtil.NULL) {
			throw Throwable("Can't create GLFWWindow")
		}

		// GL.createCapabilities needs a current context on this thread.
		glfwMakeContextCurrent(handle)
		GL.createCapabilities()

		glfwSetWindowSizeCallback(handle) { _, x, y ->
			currentSize = Dimension2i(x, y)
		}

		// GLFW chooses where the window appears, so the cached position is read back after
		// creation.
		val xBuffer = IntArray(1)
		val yBuffer = IntArray(1)
		glfwGetWindowPos(handle, xBuffer, yBuffer)
		currentPosition = Vector2i(xBuffer[0], yBuffer[0])
		glfwSetWindowPosCallback(handle) { _, x, y ->
			currentPosition = Vector2i(x, y)
		}
		// Unlike the initializer, this assignment goes through the setter, which needs the context
		// made current above.
		verticalSync = true
	}

	fun dispose() {
		// The callbacks are read from the window, so they are freed while it still exists.
		Callbacks.glfwFreeCallbacks(handle)
		glfwDestroyWindow(handle)
	}

	override fun maximize() {
		glfwMaximizeWindow(handle)
	}

	override fun restore() {
		glfwRestoreWindow(handle)
	}

	// Each shape is created on first use and kept until glfwTerminate destroys it.
	private val standardCursors = mutableMapOf<Cursor, Long>()

	override var cursor: Cursor = Cursor.ARROW
		set(value) {
			field = value
			val shape = when (value) {
				Cursor.ARROW -> GLFW_ARROW_CURSOR
				Cursor.I_BEAM -> GLFW_IBEAM_CURSOR
				Cursor.CROSSHAIR -> GLFW_CROSSHAIR_CURSOR
				Cursor.HAND -> GLFW_HAND_CURSOR
				Cursor.HORIZONTAL_RESIZE -> GLFW_HRESIZE_CURSOR
				Cursor.VERTICAL_RESIZE -> GLFW_VRESIZE_CURSOR
			}
			// getOrPut keeps one GLFW cursor per shape, so switching back to a shape reuses it.
			glfwSetCursor(handle, standardCursors.getOrPut(value) { glfwCreateStandardCursor(shape) })
		}

	override fun minimize() {
		glfwIconifyWindow(handle)
	}

	override fun requestFrame() {

	}

	private fun getCurrentMonitor(): GLFWMonitor {
		val monitors = MonitorLoader.all

		return when {
			monitors.isEmpty() -> throw Exception("Invalid display info")
			monitors.size == 1 -> monitors.first()
			else -> {
				val windowArea = Box2i.byDimension(position, size.toVector2i())
				// A window spanning two monitors goes to whichever one MonitorLoader lists first,
				// not to the larger overlap. A window with no overlap falls back to the first
				// monitor.
				monitors.find { Intersection2Int.hasBoxWithBox(windowArea, it.display.displayArea) } ?: monitors.first()
			}
		}
	}

	override val display: Display
		get() = getCurrentMonitor().display

	fun setFullScreen(value: Boolean) {
		if (value) {
			val currentMonitor = getCurrentMonitor()
			// The windowed area is saved here so that leaving full screen can restore the same
			// position and size.
			lastArea = Box2i.byDimension(position, size.toVector2i())
			val display = currentMonitor.display
			glfwSetWindowMonitor(handle, currentMonitor.handle, 0, 0, display.resolution.width, display.resolution.height, 0)
		} else {
			glfwSetWindowMonitor(handle, MemoryUtil.NULL, lastArea.min.x, lastArea.min.y, lastArea.dimension.x, lastArea.dimension.y, 0)
		}
	}
}

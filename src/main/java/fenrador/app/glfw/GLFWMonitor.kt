/*
 * Reads one monitor's position, physical size and current video mode through GLFW and packs them
 * into a Display once, at construction. Construction throws if GLFW reports no video mode.
 */
package fenrador.app.glfw

import fenrador.app.surface.component.Display
import fenrador.math.axis_aligned.float32.Dimension2f
import fenrador.math.axis_aligned.int32.Dimension2i
import fenrador.math.vector.float64.Vector2d
import fenrador.math.vector.int32.Vector2i
import fenrador.misc.DirectIntBuffer
import fenrador.toDimension
import org.lwjgl.glfw.GLFW

class GLFWMonitor(val handle: Long) {
	val display: Display = buildDisplay()

	private fun buildDisplay(): Display {
		val position = getMonitorPosition()
		val inchSize: Dimension2f = getMonitorSizeInInch()
		val videoMode: VideoMode = getVideoMode() ?: throw Exception("Video-mode info unavailable")


		return Display(position, Dimension2i(videoMode.width, videoMode.height), inchSize, videoMode.bitsPerPixel, videoMode.frequency)
	}

	/**
	 * GLFW gives the physical size in millimetres, and it is divided by 25.4 here, so a 527 by 296
	 * mm panel yields about 20.75 by 11.65 inches. The math is done in double and narrowed to
	 * float at the end.
	 */
	fun getMonitorSizeInInch(): Dimension2f {
		val mmToInchDivider = 25.4

		val xBuffer = DirectIntBuffer(1)
		val yBuffer = DirectIntBuffer(1)

		GLFW.glfwGetMonitorPhysicalSize(handle, xBuffer, yBuffer)
		val inchSizeX = (xBuffer[0] / mmToInchDivider)
		val inchSizeY = (yBuffer[0] / mmToInchDivider)

		return Vector2d(inchSizeX, inchSizeY).toVector2f().toDimension()
	}

	fun getMonitorPosition(): Vector2i {
		val xBuffer = DirectIntBuffer(1)
		val yBuffer = DirectIntBuffer(1)
		GLFW.glfwGetMonitorPos(handle, xBuffer, yBuffer)
		return Vector2i(xBuffer[0], yBuffer[0])
	}

	fun getVideoMode(): VideoMode? {
		val vidMode = GLFW.glfwGetVideoMode(handle) ?: return null
		// Bits per pixel counts only the colour channels, so an 8-8-8 mode gives 24.
		return VideoMode(vidMode.refreshRate(), vidMode.redBits() + vidMode.greenBits() + vidMode.blueBits(), vidMode.width(), vidMode.height())
	}

	class VideoMode(val frequency: Int, val bitsPerPixel: Int, val width: Int, val height: Int)
}

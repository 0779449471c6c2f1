/*
 * Turns GLFW character, key, cursor, scroll and mouse button callbacks on one window into
 * InputEvent objects handed to inputCatcher. These callbacks fire during glfwPollEvents. The last
 * cursor position is kept because GLFW gives scroll and button callbacks no coordinates.
 */
package fenrador.app.glfw

import fenrador.PlatformMisc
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
import fenrador.math.vector.float32.Vector2f
import org.lwjgl.glfw.GLFW.*

class GLWindowInput(window: GLFWWindow, val yDown: Boolean, val inputCatcher: (InputEvent) -> Unit) {
	// Stays zero until the first cursor move, so a click before any move reports 0,0.
	private var lastMousePosition = Vector2f.ZERO

	init {
		glfwSetCharCallback(window.handle) { _, codepoint ->
			if (codepoint < 0 || codepoint > Character.MAX_CODE_POINT) {
				// Out-of-range code points throw from inside the GLFW callback.
				throw IllegalArgumentException("Invalid Char code: $codepoint")
			} else {
				// Only ASCII characters, upper-cased, share their code with the GLFW key that types
				// them; a code point outside the basic plane is reported as its two UTF-16 chars.
				val button = getKeyButton(if (codepoint < 128) Character.toUpperCase(codepoint) else GLFW_KEY_UNKNOWN)
				Character.toChars(codepoint).forEach { inputCatcher(KeyTyped(it, button)) }
			}
		}

		glfwSetKeyCallback(window.handle) { _, key, scancode, action, mods ->
			if (PlatformMisc.debugKeyboard) {
				println("key: $key; scan: $scancode; mods: $mods")
			}
			val button = getKeyButton(key)
			when (action) {
				GLFW_RELEASE -> inputCatcher(KeyUp(button))
				GLFW_PRESS -> inputCatcher(KeyDown(button))
				// A key repeat is reported as a full press and release pair.
				GLFW_REPEAT -> {
					inputCatcher(KeyDown(button))
					inputCatcher(KeyUp(button))
				}
			}
		}
		glfwSetCursorPosCallback(window.handle) { _, x, y ->
			val nextMousePosition = getMousePosition(window, x, y)
			// The position is stored already converted, so wheel and button events share the same
			// y orientation.
			lastMousePosition = nextMousePosition
			inputCatcher(MouseMove(nextMousePosition))
		}
		glfwSetScrollCallback(window.handle) { _, scrollX, scrollY ->
			inputCatcher(MouseWheel(lastMousePosition, Vector2f(scrollX.toFloat(), scrollY.toFloat())))
		}

		glfwSetMouseButtonCallback(window.handle) { _, buttonCode, action, mods ->
			when (action) {
				GLFW_RELEASE -> {
					inputCatcher(MouseUp(lastMousePosition, PointerButton(buttonCode)))
				}
				GLFW_PRESS -> {
					inputCatcher(MouseDown(lastMousePosition, PointerButton(buttonCode)))
				}
				else -> throw Error("Invalid mouse action: $action")
			}
		}
	}

	private fun getKeyButton(code: Int): KeyButton {
		return KeyMap.glfwToApi[code] ?: KeyButton.UNKNOWN_KEY
	}

	private fun getMousePosition(window: GLFWWindow, x: Double, y: Double): Vector2f {
		val nextY = if (yDown) {
			y
		} else {
			// With yDown false the origin moves to the bottom edge: in a 400-high window, cursor y
			// 10 becomes 390. The height is the cached size, current as of the last resize
			// callback.
			window.size.height - y
		}
		return Vector2f(x.toFloat(), nextY.toFloat())
	}
}

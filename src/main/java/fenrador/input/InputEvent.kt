package fenrador.input

import fenrador.math.vector.float32.Vector2f

/**
 * What a surface reports of the keyboard and the pointer; positions are in window units.
 */
sealed interface InputEvent

data class KeyDown(val button: KeyButton) : InputEvent

data class KeyUp(val button: KeyButton) : InputEvent

data class KeyTyped(val char: Char, val button: KeyButton) : InputEvent

data class MouseMove(val position: Vector2f) : InputEvent

data class MouseWheel(val position: Vector2f, val delta: Vector2f) : InputEvent

data class MouseDown(val position: Vector2f, val button: PointerButton) : InputEvent

data class MouseUp(val position: Vector2f, val button: PointerButton) : InputEvent

/**
 * code is the platform's button number; GLFW numbers the left button 0, the right 1 and the middle 2.
 */
data class PointerButton(val code: Int)

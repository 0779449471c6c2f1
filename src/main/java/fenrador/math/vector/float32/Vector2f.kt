/*
 * Float two-component vector with a shared zero constant, ZERO.
 */
package fenrador.math.vector.float32

data class Vector2f(val x: Float, val y: Float) {
    companion object {
        val ZERO = Vector2f(0f, 0f)
    }
}

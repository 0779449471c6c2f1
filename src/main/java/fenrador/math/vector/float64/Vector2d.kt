/*
 * Double two-component vector; toVector2f narrows each component, losing precision.
 */
package fenrador.math.vector.float64

import fenrador.math.vector.float32.Vector2f

data class Vector2d(val x: Double, val y: Double) {
    fun toVector2f() = Vector2f(x.toFloat(), y.toFloat())
}

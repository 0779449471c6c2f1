/*
 * Integer width and height; toVector2i maps width to x, height to y.
 */
package fenrador.math.axis_aligned.int32

import fenrador.math.vector.int32.Vector2i

data class Dimension2i(val width: Int, val height: Int) {
    fun toVector2i() = Vector2i(width, height)
}

/*
 * Converts a float vector into a dimension, x to width, y to height.
 */
package fenrador

import fenrador.math.axis_aligned.float32.Dimension2f
import fenrador.math.vector.float32.Vector2f

fun Vector2f.toDimension() = Dimension2f(x, y)

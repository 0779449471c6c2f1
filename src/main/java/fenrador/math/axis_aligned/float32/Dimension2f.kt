/*
 * Width and height as floats, built from a vector by toDimension.
 */
package fenrador.math.axis_aligned.float32

data class Dimension2f(val width: Float, val height: Float)

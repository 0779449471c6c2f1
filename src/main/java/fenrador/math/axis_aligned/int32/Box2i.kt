package fenrador.math.axis_aligned.int32

import fenrador.math.vector.int32.Vector2i

/**
 * The cells from min on, dimension.x wide and dimension.y high; min + dimension lies outside.
 */
class Box2i private constructor(val min: Vector2i, val dimension: Vector2i) {
    companion object {
        fun byDimension(min: Vector2i, dimension: Vector2i) = Box2i(min, dimension)
    }
}

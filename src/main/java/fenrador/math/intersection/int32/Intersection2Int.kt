package fenrador.math.intersection.int32

import fenrador.math.axis_aligned.int32.Box2i

object Intersection2Int {
    /**
     * Whether the boxes share a cell; boxes that only meet at an edge do not.
     */
    fun hasBoxWithBox(a: Box2i, b: Box2i): Boolean {
        return a.min.x < b.min.x + b.dimension.x && b.min.x < a.min.x + a.dimension.x &&
            a.min.y < b.min.y + b.dimension.y && b.min.y < a.min.y + a.dimension.y
    }
}

package fenrador.math.vector.float32

data class Vector2f(val x: Float, val y: Float) {
    operator fun minus(other: Vector2f) = Vector2f(x - other.x, y - other.y)

    companion object {
        val ZERO = Vector2f(0f, 0f)
    }
}

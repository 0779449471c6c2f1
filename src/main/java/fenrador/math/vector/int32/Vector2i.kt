/*
 * Integer vector; the one-argument constructor repeats v: Vector2i(3) is (3, 3).
 */
package fenrador.math.vector.int32

data class Vector2i(val x: Int, val y: Int) {
    constructor(v: Int) : this(v, v)
}

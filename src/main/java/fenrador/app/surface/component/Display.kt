package fenrador.app.surface.component

import fenrador.math.axis_aligned.float32.Dimension2f
import fenrador.math.axis_aligned.int32.Box2i
import fenrador.math.axis_aligned.int32.Dimension2i
import fenrador.math.vector.int32.Vector2i

/**
 * One monitor: where it starts on the desktop, its video mode and its physical size.
 */
class Display(
    val position: Vector2i,
    val resolution: Dimension2i,
    val inchSize: Dimension2f,
    val bitsPerPixel: Int,
    val frequency: Int,
) {
    /**
     * The desktop area the monitor covers.
     */
    val displayArea: Box2i = Box2i.byDimension(position, resolution.toVector2i())
}

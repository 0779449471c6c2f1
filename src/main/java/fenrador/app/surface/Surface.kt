package fenrador.app.surface

import fenrador.app.surface.component.Display
import fenrador.app.window.Cursor
import fenrador.input.InputEvent
import fenrador.math.axis_aligned.int32.Dimension2i
import fenrador.math.vector.int32.Vector2i
import kotlin.time.Duration

/**
 * The area a launcher draws into, handed to the creator.
 */
interface Surface {
    val size: Dimension2i
    var verticalSync: Boolean
    val display: Display
    fun requestFrame()
}

/**
 * A surface in a window of its own on a desktop.
 */
interface DesktopWindow : Surface {
    var title: String
    var position: Vector2i
    override var size: Dimension2i
    var cursor: Cursor
    fun maximize()
    fun restore()
    fun minimize()
}

/**
 * What the creator returns; the launcher calls it from its frame loop.
 */
interface SurfaceListener {
    fun input(event: InputEvent)
    fun nextFrame(time: Duration)
    fun dispose()
}

/**
 * Holds the surface the launcher opened, so code that did not receive it can look it up.
 */
object SurfaceProvider {
    private var surface: Surface? = null

    fun setSurface(surface: Surface) {
        this.surface = surface
    }

    fun getSurface(): Surface = surface ?: throw IllegalStateException("No surface has been launched")
}

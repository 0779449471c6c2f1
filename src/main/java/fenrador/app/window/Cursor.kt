package fenrador.app.window

/**
 * The standard cursor shapes a window can show.
 */
enum class Cursor {
    ARROW,
    I_BEAM,
    CROSSHAIR,
    HAND,
    HORIZONTAL_RESIZE,
    VERTICAL_RESIZE,
}

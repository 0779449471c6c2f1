package fenrador

/**
 * Debug switches of the platform layer; both start off.
 */
object PlatformMisc {
    /**
     * The frame loop sleeps a second after each frame.
     */
    var debugOneFPSMode = false

    /**
     * Each key event is printed with its code, scan code and modifiers.
     */
    var debugKeyboard = false
}

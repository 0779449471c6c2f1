package fenrador.misc.console

/**
 * Wraps text in ANSI colour codes, each followed by a reset.
 */
object ConsoleColors {
    private const val RESET = "\u001B[0m"
    private const val RED = "\u001B[31m"
    private const val WHITE = "\u001B[37m"

    fun makeWhite(text: String) = WHITE + text + RESET

    fun makeRed(text: String) = RED + text + RESET
}

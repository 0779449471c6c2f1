package fenrador.misc

/**
 * The number padded on the left with padChar up to length characters; 11 with (3, ' ') gives " 11".
 */
fun Int.toString(length: Int, padChar: Char): String = toString().padStart(length, padChar)

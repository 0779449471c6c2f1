/*
 * Wraps array-based GL calls that take one value. Each wrapper passes a one-element IntArray and
 * returns its first element, so callers get one texture, buffer or vertex array name, or one
 * shader or program parameter, as a plain Int.
 */
package fenrador.opengl

fun glGenTexture(): Int {
    val ints = IntArray(1)
    glGenTextures(ints)
    return ints.first()
}

fun glDeleteTexture(id: Int): Int {
    val ints = intArrayOf(id)
    glDeleteTextures(ints)
    return ints.first()
}

fun glGenBuffer(): Int {
    val ints = IntArray(1)
    glGenBuffers(ints)
    return ints.first()
}

fun glGenVertexArray(): Int {
    val ints = IntArray(1)
    glGenVertexArrays(ints)
    return ints.first()
}

fun glGetShaderi(shader: Int, parameterName: Int): Int {
    val ints = IntArray(1)
    glGetShaderiv(shader, parameterName, ints)
    return ints.first()
}

fun glGetProgrami(program: Int, parameterName: Int): Int {
    val ints = IntArray(1)
    glGetProgramiv(program, parameterName, ints)
    return ints.first()
}

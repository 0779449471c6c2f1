/*
 * Read-only holder that keeps a size, a type and a name together, with no behavior beyond storing
 * them.
 */
package fenrador.opengl

class GLActiveInfo(
    val size: Int,
    val type: Int,
    val name: String,
)

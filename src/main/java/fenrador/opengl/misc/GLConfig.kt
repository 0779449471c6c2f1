/*
 * Holds one global mutable flag, throwIfError, which starts false.
 */
package fenrador.opengl.misc

object GLConfig {
    var throwIfError = false
}

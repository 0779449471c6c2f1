package fenrador.opengl

/**
 * LWJGL hands out a uniform location as an Int, which the calls cast back with `location as Int`.
 */
actual typealias UniformLocation = Any

/**
 * LWJGL hands out a sync object as a Long pointer, which the calls cast back with `sync as Long`.
 */
actual typealias GlSync = Any

/*
 * Supplies the fixed default GLSL version, GL_3_30, used by ShaderFactory.setup.
 */
package fenrador.opengl.misc

object GLPlatform {
    val version:GLSLVersion = GLSLVersion.GL_3_30
}

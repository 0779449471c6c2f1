package fenrador.opengl.misc

object ShaderFactory {

    /**
     * Adapt shader source version and define flags
     */
    fun setup(source: String, defines: Set<String> = emptySet(), customVersion: GLSLVersion? = null): String {
        val version = customVersion ?: GLPlatform.version

        val blocks = mutableListOf<String>()
        // #version must come first; prepended lines shift the source, e.g. two defines on a non-ES
        // version start it at line 5.
        blocks += listOf(
            "#version ${version.code}",
        )

        defines.forEach {
            blocks += "#define $it"
        }

        //default float precision for GLSL ES
        if (version.es) {
            blocks += "precision highp float;"
        }

        blocks += listOf("", source)
        return blocks.joinToString("\n")
    }
}

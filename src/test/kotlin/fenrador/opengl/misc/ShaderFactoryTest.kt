/*
 * Checks that ShaderFactory.setup writes a version line, then one #define per name, then a
 * precision line for ES targets, then a blank line before the source. Without arguments the
 * version is 330.
 */
package fenrador.opengl.misc

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ShaderFactoryTest {
    @Test
    fun setupPrependsVersionDefinesAndPrecision() {
        assertEquals("#version 330\n\nvoid main() {}", ShaderFactory.setup("void main() {}"))
        assertEquals(
            "#version 150\n#define FOG\n#define SHADOWS\n\nvoid main() {}",
            ShaderFactory.setup("void main() {}", linkedSetOf("FOG", "SHADOWS"), GLSLVersion.GL_1_50)
        )
        assertEquals(
            "#version 300 es\nprecision highp float;\n\nvoid main() {}",
            ShaderFactory.setup("void main() {}", customVersion = GLSLVersion.GL_ES_3_00)
        )
    }
}

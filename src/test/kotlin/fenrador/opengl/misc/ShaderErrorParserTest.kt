/*
 * Checks how ShaderErrorParser turns shader source and a compiler log into listing lines. Each
 * source line is prefixed with its padded index. The line named by a 1-based log position such as
 * 0:3(1) is set off by blank lines and followed by the error. With color on, the failing line
 * turns red, and lines in undefined preprocessor blocks turn white. parseErrorLog splits a
 * combined log into vertex and fragment sections, each with a header, and get reads the log from a
 * compiled shader handle.
 */
package fenrador.opengl.misc

import fenrador.launchOnce
import fenrador.misc.console.ConsoleColors.makeRed
import fenrador.misc.console.ConsoleColors.makeWhite
import fenrador.opengl.glCompileShader
import fenrador.opengl.glCreateShader
import fenrador.opengl.glShaderSource
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.lwjgl.opengl.GL33.GL_FRAGMENT_SHADER

class ShaderErrorParserTest {
    private val source = listOf(
        "#define SHADOWS",
        "#ifdef SHADOWS",
        "shadow();",
        "#ifdef FOG",
        "fog();",
        "#else",
        "plain();",
        "#endif",
        "lit();",
        "#endif",
    ).joinToString("\n")

    @Test
    fun parseMarksTheErrorLineAndNumbersTheRest() {
        val error = "0:3(1): error: `shadow' undeclared"
        val plain = ShaderErrorParser.parse(false, source, error)
        assertEquals(listOf("  0.  #define SHADOWS", "  1.  #ifdef SHADOWS", "", "  2.  shadow();", "<<<$error>>>", ""), plain.take(6))
        assertEquals("  9.  #endif", plain.last())

        // A log with no line position leaves every line numbered and unmarked.
        val unplaced = ShaderErrorParser.parse(false, source, "link failed")
        assertEquals(source.lines().mapIndexed { i, line -> "  $i.  $line" }, unplaced)

        val colored = ShaderErrorParser.parse(true, source, error)
        // In color mode the number and the text are reddened separately, and the error is printed
        // in red without the angle-bracket wrapper.
        assertEquals(listOf(makeRed("  2") + makeRed("  shadow(); <<<"), "", makeRed(error), ""), colored.subList(2, 6))
    }

    @Test
    fun colorWhitensLinesOfUndefinedBlocksWhole() {
        // An empty log isolates block coloring. Only fog(), inside the undefined FOG block, is
        // white as a whole line, while active lines, including plain() under #else, get just a
        // white number.
        val lines = ShaderErrorParser.parse(true, source, "")
        assertEquals(makeWhite("  2") + "  shadow();", lines[2])
        assertEquals(makeWhite("  3") + "  #ifdef FOG", lines[3])
        assertEquals(makeWhite("  4  fog();"), lines[4])
        assertEquals(makeWhite("  6") + "  plain();", lines[6])
        assertEquals(makeWhite("  8") + "  lit();", lines[8])
    }

    @Test
    fun parseErrorLogGivesEachShaderItsHeaderAndSource() {
        val messages = ShaderErrorParser.parseErrorLog(
            "a.vert", "a.frag", false, "v0\nv1", "f0\nf1",
            "Vertex shader failed:\n0:2(1): error: v\nFragment shader failed:\n0:1(1): error: f"
        )
        // The fragment error 0:1 marks index 0, so that section opens with a blank line before f0.
        assertEquals(
            listOf(
                "Vertex Shader Error (a.vert)", "  0.  v0", "", "  1.  v1", "<<<0:2(1): error: v>>>", "",
                "Fragment Shader Error (a.frag)", "", "  0.  f0", "<<<0:1(1): error: f>>>", "", "  1.  f1",
            ),
            messages
        )
    }

    @Test
    fun getMarksTheLineTheCompilerRejected() = launchOnce {
        // setup adds a version line and a blank line, which moves the undefinedValue assignment to
        // index 4.
        val source = ShaderFactory.setup("out vec4 color;\nvoid main() {\n    color = undefinedValue;\n}")
        val shader = glCreateShader(GL_FRAGMENT_SHADER)
        glShaderSource(shader, source)
        glCompileShader(shader)
        val report = ShaderErrorParser.get(source, shader).lines()
        // The rejected line keeps its own indentation after the two-space separator.
        assertTrue(makeRed("  4") + makeRed("      color = undefinedValue; <<<") in report, report.joinToString("\n"))
    }
}

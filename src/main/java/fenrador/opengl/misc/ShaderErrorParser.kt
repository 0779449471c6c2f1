/*
 * Lays GLSL compiler errors over the shader source so the failing line stands out. parseErrorLog
 * scans a combined log and, for each Vertex or Fragment header, passes the line after it plus that
 * stage's source to parse; get does the same with one shader's info log. parse takes the first N:M
 * pair in the error, lists every source line with a zero-based index, and inserts the error after
 * the line whose index is M minus 1. analyzeShader tracks defines and conditional blocks so
 * inactive lines are coloured differently.
 */
package fenrador.opengl.misc

import fenrador.math.vector.int32.Vector2i
import fenrador.misc.toString
import fenrador.misc.console.ConsoleColors
import fenrador.opengl.glGetShaderInfoLog

object ShaderErrorParser {

    /**
     * Formats the info log of the given shader against its source
     */
    fun get(source: String, shader: Int): String {
        // A null info log is treated as empty text, in which parseErrorPosition finds no position.
        val errorMessage = glGetShaderInfoLog(shader) ?: ""
        return parse(true, source, errorMessage).joinToString("\n")
    }

    fun parseErrorLog(
        vertexPath: String,
        fragmentPath: String,
        useColorCode: Boolean,
        vertexShaderSource: String,
        fragmentShaderSource: String,
        rawError: String
    ): List<String> {
        val messages = mutableListOf<String>()
        val lines = rawError.split("\n")
        lines.forEachIndexed { i, line ->
            val nextLine = lines.getOrNull(i + 1) ?: ""

            // Only the single line after each header is used as that stage's error; a header on
            // the last line gets empty error text.
            if (line.startsWith("Vertex")) {
                messages.add("Vertex Shader Error ($vertexPath)")
                messages += parse(useColorCode, vertexShaderSource, nextLine)
            } else if (line.startsWith("Fragment")) {
                messages.add("Fragment Shader Error ($fragmentPath)")
                messages += parse(useColorCode, fragmentShaderSource, nextLine)
            }
        }
        return messages
    }

    fun parse(useColorCode: Boolean, shaderSource: String, rawError: String): List<String> {
        val errorPosition = parseErrorPosition(rawError) ?: Vector2i(-1)
        val lines = analyzeShader(shaderSource.split("\n"))

        val output = mutableListOf<String>()
        lines.forEachIndexed { lineIndex, line ->
            val lineIndexFormatted = lineIndex.toString(3, ' ')

            // Log line numbers count from 1 while lineIndex counts from 0, so an error at 0:12
            // marks lineIndex 11.
            val list = if (lineIndex != errorPosition.y - 1) {
                if (!useColorCode) {
                    listOf(lineIndexFormatted + ".  " + line.text)
                } else if (line.active) {
                    listOf(ConsoleColors.makeWhite(lineIndexFormatted) + "  " + line.text)
                } else {
                    listOf(ConsoleColors.makeWhite(lineIndexFormatted + "  " + line.text))
                }
            } else {
                if (!useColorCode) {
                    listOf("", lineIndexFormatted + ".  " + line.text, "<<<" + rawError + ">>>", "")
                } else {
                    listOf(
                        ConsoleColors.makeRed(lineIndexFormatted) + ConsoleColors.makeRed("  " + line.text + " <<<"),
                        "",
                        ConsoleColors.makeRed(rawError),
                        ""
                    )
                }
            }
            output += list
        }
        return output
    }

    class AnalyzedLine(val text: String, val active: Boolean)

    private fun analyzeShader(lines: List<String>): List<AnalyzedLine> {
        val declaredDefines = mutableSetOf<String>()
        var activeBlock: Boolean = true
        /**
         * Stack of whether each open #if, #ifdef or #ifndef block is active; #endif pops it and
         * restores the enclosing block's state.
         */
        val openBlocks = mutableListOf<Boolean>()

        return lines.map { line ->
            val preprocessorMessage = (line.substringAfter("#", ""))
            // Any line containing # counts, using the text after its first #; a line whose only #
            // is at the end is not a directive.
            val isPreprocessorMessage = (preprocessorMessage != "")
            if (isPreprocessorMessage) {
                val words = preprocessorMessage.split(Regex("\\s+"))
                if (words.isNotEmpty()) {
                    // If a space follows the #, words[0] is empty and no command below matches.
                    val primaryCommand = words[0]
                    val secondaryCommand = words.getOrNull(1) ?: ""

                    when (primaryCommand) {
                        "define" -> declaredDefines += secondaryCommand
                        "if", "ifdef", "ifndef" -> {
                            // An #if expression is not evaluated, so its block counts as active.
                            activeBlock = primaryCommand == "if" || (secondaryCommand in declaredDefines) == (primaryCommand == "ifdef")
                            // After #define FOO, #ifdef FOO and #ifndef BAR push true, while
                            // #ifndef FOO and #ifdef BAR push false.
                            openBlocks += activeBlock
                        }
                        "else" -> activeBlock = openBlocks.lastOrNull() != true
                        "endif" -> {
                            openBlocks.removeLastOrNull()
                            // With no block open the state returns to true, so code outside
                            // conditionals is active.
                            activeBlock = openBlocks.lastOrNull() ?: true
                        }
                    }
                }
            }
            // Directive lines are always active; other lines take the current activeBlock state.
            AnalyzedLine(line, activeBlock || isPreprocessorMessage)
        }
    }

    private fun parseErrorPosition(error: String): Vector2i? {
        // Only the log's first line is searched, so with several errors only the first position is
        // used.
        val errorFirstLine = error.split(Regex("\n"), 2).firstOrNull() ?: ""
        val pattern = """(\d+):(\d+)""".toRegex()

        pattern.find(errorFirstLine)?.let { found ->
            val numbers = found.value.split(":").map { it.toInt() }
            if (numbers.size != 2) return null
            return Vector2i(numbers[0], numbers[1])
        }
        return null
    }
}

/*
 * Runs real calls through the fenrador.opengl wrappers inside a context from launchOnce and reads
 * each result back from GL. A pixel is cleared and read back. A two-stage program is compiled and
 * linked, then queried for its attribute, its uniforms and its uniform block. A uniform is set and
 * read back, a fence is waited on, a buffer is sized and a compressed texture is uploaded. The
 * compile helper asserts the compile status and uses the info log as the failure message, so a
 * GLSL error shows the driver's text.
 */
package fenrador.opengl

import fenrador.launchOnce
import fenrador.opengl.misc.ShaderFactory
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.lwjgl.opengl.GL33.*

class GLLayerTest {
    // The shader has both a std140 block and a plain uniform, so both the uniform query and the
    // block query below find something active; its version line comes from ShaderFactory.setup in
    // compile.
    private val vertexSource = """
        layout(std140) uniform Light { vec4 lightColor; };
        uniform vec4 tint;
        in vec3 position;
        out vec4 color;
        void main() {
            color = tint * lightColor;
            gl_Position = vec4(position, 1.0);
        }
    """.trimIndent()

    private val fragmentSource = """
        in vec4 color;
        out vec4 fragmentColor;
        void main() {
            fragmentColor = color;
        }
    """.trimIndent()

    // Returns the shader handle only after asserting that it compiled.
    private fun compile(type: Int, source: String): Int {
        val shader = glCreateShader(type)
        glShaderSource(shader, ShaderFactory.setup(source))
        glCompileShader(shader)
        assertEquals(GL_TRUE, glGetShaderi(shader, GL_COMPILE_STATUS), glGetShaderInfoLog(shader))
        return shader
    }

    @Test
    fun callsReachTheContext() = launchOnce {
        glClearColor(1f, 0.2f, 0f, 1f)
        glClear(GL_COLOR_BUFFER_BIT)
        val pixel = ByteArray(4)
        glReadPixels(0, 0, 1, 1, GL_RGBA, GL_UNSIGNED_BYTE, pixel)
        // 0.2 of 255 is 51. The bytes are masked with 0xFF because Kotlin's Byte is signed, so 255
        // would otherwise read as -1.
        assertEquals(listOf(255, 51, 0, 255), pixel.map { it.toInt() and 0xFF })

        val program = glCreateProgram()
        glAttachShader(program, compile(GL_VERTEX_SHADER, vertexSource))
        glAttachShader(program, compile(GL_FRAGMENT_SHADER, fragmentSource))
        glLinkProgram(program)
        assertEquals(GL_TRUE, glGetProgrami(program, GL_LINK_STATUS), glGetProgramInfoLog(program))
        // position is the shader's only input, so it must be active attribute 0.
        val attribute = glGetActiveAttrib(program, 0)!!
        assertEquals("position", attribute.name)
        assertEquals(GL_FLOAT_VEC3, attribute.type)
        // All active uniform indices are scanned because the driver may order them freely and also
        // lists block members such as lightColor.
        val uniforms = (0 until glGetProgrami(program, GL_ACTIVE_UNIFORMS)).map { glGetActiveUniform(program, it)!!.name }
        assertTrue("tint" in uniforms, uniforms.toString())
        // Light is the program's only uniform block, so its index is 0.
        assertEquals("Light", glGetActiveUniformBlockName(program, 0))

        glUseProgram(program)
        val tint = glGetUniformLocation(program, "tint")!!
        glUniform4f(tint, 0.25f, 0.5f, 0.75f, 1f)
        val read = FloatArray(4)
        // Reading the values back confirms that they reached the program.
        glGetUniformfv(program, tint, read)
        assertArrayEquals(floatArrayOf(0.25f, 0.5f, 0.75f, 1f), read)

        val sync = glFenceSync(GL_SYNC_GPU_COMMANDS_COMPLETE, 0)
        // The timeout is in nanoseconds, so this waits at most one second. The flush bit makes
        // sure the fence is submitted before the wait.
        val waited = glClientWaitSync(sync, GL_SYNC_FLUSH_COMMANDS_BIT, 1_000_000_000L)
        assertTrue(waited == GL_ALREADY_SIGNALED || waited == GL_CONDITION_SATISFIED, "wait gave $waited")
        glDeleteSync(sync)

        glBindBuffer(GL_ARRAY_BUFFER, glGenBuffer())
        // Twelve bytes is one vec3 of floats, and GL_BUFFER_SIZE must report exactly that.
        glBufferData(GL_ARRAY_BUFFER, ByteArray(12), GL_STATIC_DRAW)
        val size = IntArray(1)
        glGetBufferParameteriv(GL_ARRAY_BUFFER, GL_BUFFER_SIZE, size)
        assertEquals(12, size[0])

        // One 4x4 RGTC1 block is 8 bytes, so a single Long is exactly the size GL expects.
        glBindTexture(GL_TEXTURE_2D, glGenTexture())
        glCompressedTexImage2D(GL_TEXTURE_2D, 0, GL_COMPRESSED_RED_RGTC1, 4, 4, 0, LongArray(1))
        // The compressed upload returns nothing, so glGetError is what shows whether GL rejected
        // the data size.
        assertEquals(GL_NO_ERROR, glGetError())
    }
}

/*
 * Builds a shader program, a vertex array and a vertex buffer once when the listener is
 * constructed, then redraws one triangle from them on every frame. main gives the launcher a
 * creator that wraps its surface in the listener; the launcher then passes it input events and
 * frames, and dispose frees the three GL objects. GL calls start in the field initializers, so
 * construction needs a current GL context.
 */
package fenrador.example

import fenrador.app.glfw.GLFWWindow
import fenrador.app.surface.SurfaceListener
import fenrador.app.surfaceLauncher
import fenrador.input.InputEvent
import fenrador.input.KeyButton
import fenrador.input.KeyDown
import fenrador.opengl.*
import fenrador.opengl.misc.ShaderErrorParser
import fenrador.opengl.misc.ShaderFactory
import org.lwjgl.glfw.GLFW.glfwSetWindowShouldClose
import org.lwjgl.opengl.GL33.GL_ARRAY_BUFFER
import org.lwjgl.opengl.GL33.GL_COLOR_BUFFER_BIT
import org.lwjgl.opengl.GL33.GL_COMPILE_STATUS
import org.lwjgl.opengl.GL33.GL_FALSE
import org.lwjgl.opengl.GL33.GL_FLOAT
import org.lwjgl.opengl.GL33.GL_FRAGMENT_SHADER
import org.lwjgl.opengl.GL33.GL_STATIC_DRAW
import org.lwjgl.opengl.GL33.GL_TRIANGLES
import org.lwjgl.opengl.GL33.GL_VERTEX_SHADER
import kotlin.time.Duration

/**
 * Locations 0 and 1 must match the attribute indices set up in the init block.
 */
private val vertexSource = """
    layout(location = 0) in vec2 position;
    layout(location = 1) in vec3 color;
    out vec3 vertexColor;
    void main() {
        vertexColor = color;
        gl_Position = vec4(position, 0.0, 1.0);
    }
""".trimIndent()

private val fragmentSource = """
    in vec3 vertexColor;
    out vec4 fragmentColor;
    void main() {
        fragmentColor = vec4(vertexColor, 1.0);
    }
""".trimIndent()

/**
 * Draws one coloured triangle, prints each input event and closes the window on Escape.
 */
class TriangleExample(private val window: GLFWWindow) : SurfaceListener {
    // Created at construction and owned until dispose deletes them.
    private val program = glCreateProgram()
    private val vertexArray = glGenVertexArray()
    private val buffer = glGenBuffer()

    init {
        // Sources pass through ShaderFactory.setup first; compile errors are only printed, and the
        // handle is returned anyway.
        val vertexShader = compile(GL_VERTEX_SHADER, ShaderFactory.setup(vertexSource))
        val fragmentShader = compile(GL_FRAGMENT_SHADER, ShaderFactory.setup(fragmentSource))
        glAttachShader(program, vertexShader)
        glAttachShader(program, fragmentShader)
        glLinkProgram(program)
        // Deleting after linking only flags the shaders; GL frees them when the program releases
        // them.
        glDeleteShader(vertexShader)
        glDeleteShader(fragmentShader)

        // Each vertex is an x, y position followed by an r, g, b colour: 5 floats, 20 bytes.
        glBindVertexArray(vertexArray)
        glBindBuffer(GL_ARRAY_BUFFER, buffer)
        glBufferData(
            GL_ARRAY_BUFFER,
            floatArrayOf(
                -0.6f, -0.5f, 1f, 0f, 0f,
                0.6f, -0.5f, 0f, 1f, 0f,
                0f, 0.6f, 0f, 0f, 1f,
            ),
            GL_STATIC_DRAW
        )
        glVertexAttribPointer(0, 2, GL_FLOAT, false, 20, 0)
        glEnableVertexAttribArray(0)
        // Colour follows the two position floats: 2 × 4 = 8 bytes into each 20-byte vertex.
        glVertexAttribPointer(1, 3, GL_FLOAT, false, 20, 8)
        glEnableVertexAttribArray(1)
    }

    private fun compile(type: Int, source: String): Int {
        val shader = glCreateShader(type)
        glShaderSource(shader, source)
        glCompileShader(shader)
        if (glGetShaderi(shader, GL_COMPILE_STATUS) == GL_FALSE) {
            println(ShaderErrorParser.get(source, shader))
        }
        return shader
    }

    override fun input(event: InputEvent) {
        println(event)
        if (event is KeyDown && event.button == KeyButton.ESCAPE) {
            glfwSetWindowShouldClose(window.handle, true)
        }
    }

    override fun nextFrame(time: Duration) {
        // Set from the window size every frame, so a resized window stays covered.
        glViewport(0, 0, window.size.width, window.size.height)
        glClearColor(0.1f, 0.1f, 0.15f, 1f)
        glClear(GL_COLOR_BUFFER_BIT)
        // Both are rebound each frame instead of relying on state from init.
        glUseProgram(program)
        glBindVertexArray(vertexArray)
        glDrawArrays(GL_TRIANGLES, 0, 3)
    }

    override fun dispose() {
        glDeleteBuffers(intArrayOf(buffer))
        glDeleteVertexArrays(intArrayOf(vertexArray))
        glDeleteProgram(program)
    }
}

fun main() {
    // The cast throws ClassCastException unless the launcher's surface is a GLFWWindow.
    surfaceLauncher { surface -> TriangleExample(surface as GLFWWindow) }
}

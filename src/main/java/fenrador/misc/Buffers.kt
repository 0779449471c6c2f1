package fenrador.misc

import org.lwjgl.BufferUtils
import java.nio.ByteBuffer
import java.nio.IntBuffer

/**
 * Direct buffers in native byte order, as LWJGL's calls require.
 */
fun DirectIntBuffer(size: Int): IntBuffer = BufferUtils.createIntBuffer(size)

fun DirectByteBuffer(size: Int): ByteBuffer = BufferUtils.createByteBuffer(size)

fun intBufferOf(vararg values: Int): IntBuffer = DirectIntBuffer(values.size).put(values).flip()

/**
 * Every byte up to the limit, read from index 0 whatever the position.
 */
fun ByteBuffer.toByteArray(): ByteArray = ByteArray(limit()).also { get(0, it) }

/**
 * Copies the buffer's bytes from index 0 into the whole array.
 */
fun ByteArray.put(buffer: ByteBuffer) {
    buffer.get(0, this)
}

fun ByteArray.toDirectByteBuffer(): ByteBuffer = DirectByteBuffer(size).put(this).flip()

fun ShortArray.toDirectByteBuffer(): ByteBuffer =
    DirectByteBuffer(size * Short.SIZE_BYTES).also { it.asShortBuffer().put(this) }

fun IntArray.toDirectByteBuffer(): ByteBuffer =
    DirectByteBuffer(size * Int.SIZE_BYTES).also { it.asIntBuffer().put(this) }

fun LongArray.toDirectByteBuffer(): ByteBuffer =
    DirectByteBuffer(size * Long.SIZE_BYTES).also { it.asLongBuffer().put(this) }

fun FloatArray.toDirectByteBuffer(): ByteBuffer =
    DirectByteBuffer(size * Float.SIZE_BYTES).also { it.asFloatBuffer().put(this) }

fun DoubleArray.toDirectByteBuffer(): ByteBuffer =
    DirectByteBuffer(size * Double.SIZE_BYTES).also { it.asDoubleBuffer().put(this) }

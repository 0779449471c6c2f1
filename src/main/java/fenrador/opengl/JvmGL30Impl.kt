/*
 * Implements the platform-expected GL entry points for the JVM by forwarding every call to LWJGL's
 * GL33 class, so each function needs a current OpenGL context on the calling thread, as LWJGL
 * requires. Most functions pass their arguments straight through. The rest adapt them: byte and
 * compressed data arrays go through toDirectByteBuffer, GlSync and UniformLocation handles are
 * cast to the Long and Int that LWJGL uses, and Int or Float arguments are widened. Name queries
 * allocate small direct scratch buffers on each call, let GL fill them, then build a string from
 * the length GL reports. No state is kept between calls apart from what lives in the GL context
 * itself.
 */
package fenrador.opengl

import fenrador.misc.DirectByteBuffer
import fenrador.misc.DirectIntBuffer
import fenrador.misc.intBufferOf
import fenrador.misc.put
import fenrador.misc.toByteArray
import fenrador.misc.toDirectByteBuffer
import org.lwjgl.opengl.GL33

/**
 * Capacity in bytes of the scratch buffer that receives attribute, uniform, uniform-block and
 * transform-feedback names. GL writes no more than the buffer can hold, so a longer name comes
 * back cut short instead of causing an error. Raising this value costs one larger direct
 * allocation per name query.
 */
private const val BUFFER_NAME_LENGTH = 1024

/**
 * texture is an enum, GL_TEXTURE0 plus the unit number, so unit 2 is GL_TEXTURE0 + 2. Passing a
 * bare 2 makes GL raise GL_INVALID_ENUM. Later glBindTexture and glBindSampler calls act on the
 * unit selected here.
 */
actual fun glActiveTexture(texture: Int) {
    GL33.glActiveTexture(texture)
}

actual fun glAttachShader(program: Int, shader: Int) {
    GL33.glAttachShader(program, shader)
}

/**
 * Only one query can be active per target at a time; it stays active until glEndQuery is called
 * with the same target.
 */
actual fun glBeginQuery(target: Int, query: Int) {
    GL33.glBeginQuery(target, query)
}

/**
 * primitiveMode must match the primitives of the draws made while capture is active. It also needs
 * a program linked with varyings from glTransformFeedbackVaryings and buffers bound with
 * glBindBufferBase or glBindBufferRange.
 */
actual fun glBeginTransformFeedback(primitiveMode: Int) {
    GL33.glBeginTransformFeedback(primitiveMode)
}

/**
 * The binding takes effect only at the next glLinkProgram of the program, not on a program that is
 * already linked.
 */
actual fun glBindAttribLocation(program: Int, index: Int, name: String) {
    GL33.glBindAttribLocation(program, index, name)
}

actual fun glBindBuffer(target: Int, buffer: Int) {
    GL33.glBindBuffer(target, buffer)
}

/**
 * Binds the whole buffer to both the indexed binding point and the generic binding of target, so
 * later glBindBuffer-based calls on target also see it.
 */
actual fun glBindBufferBase(target: Int, index: Int, buffer: Int) {
    GL33.glBindBufferBase(target, index, buffer)
}

/**
 * offset and size are byte counts within the buffer. They are Long to match LWJGL's pointer-sized
 * parameters.
 */
actual fun glBindBufferRange(
    target: Int,
    index: Int,
    buffer: Int,
    offset: Long,
    size: Long
) {
    GL33.glBindBufferRange(target, index, buffer, offset, size)
}

/**
 * A frameBuffer of 0 returns to the default framebuffer of the window.
 */
actual fun glBindFramebuffer(target: Int, frameBuffer: Int) {
    GL33.glBindFramebuffer(target, frameBuffer)
}

actual fun glBindRenderbuffer(target: Int, renderBuffer: Int) {
    GL33.glBindRenderbuffer(target, renderBuffer)
}

/**
 * A bound sampler overrides the sampling parameters of whatever texture is on that unit; sampler 0
 * restores the texture's own parameters.
 */
actual fun glBindSampler(unit: Int, sampler: Int) {
    GL33.glBindSampler(unit, sampler)
}

actual fun glBindTexture(target: Int, texture: Int) {
    GL33.glBindTexture(target, texture)
}

/**
 * The bound vertex array records later attribute pointer, enable and element-array-buffer
 * bindings; array 0 unbinds.
 */
actual fun glBindVertexArray(array: Int) {
    GL33.glBindVertexArray(array)
}

actual fun glBlendColor(red: Float, green: Float, blue: Float, alpha: Float) {
    GL33.glBlendColor(red, green, blue, alpha)
}

actual fun glBlendEquation(mode: Int) {
    GL33.glBlendEquation(mode)
}

actual fun glBlendEquationSeparate(modeRGB: Int, modeAlpha: Int) {
    GL33.glBlendEquationSeparate(modeRGB, modeAlpha)
}

actual fun glBlendFunc(sourceFactor: Int, destFactor: Int) {
    GL33.glBlendFunc(sourceFactor, destFactor)
}

actual fun glBlendFuncSeparate(
    sourceRGB: Int,
    destRGB: Int,
    sourceAlpha: Int,
    destAlpha: Int
) {
    GL33.glBlendFuncSeparate(sourceRGB, destRGB, sourceAlpha, destAlpha)
}

/**
 * Copies a rectangle from the read framebuffer to the draw framebuffer. If the two rectangles
 * differ in size, filter decides how pixels are scaled, and mask selects color, depth or stencil.
 */
actual fun glBlitFramebuffer(
    srcX0: Int,
    srcY0: Int,
    srcX1: Int,
    srcY1: Int,
    dstX0: Int,
    dstY0: Int,
    dstX1: Int,
    dstY1: Int,
    mask: Int,
    filter: Int
) {
    GL33.glBlitFramebuffer(srcX0, srcY0, srcX1, srcY1, dstX0, dstY0, dstX1, dstY1, mask, filter)
}

/**
 * Only the ByteArray form goes through toDirectByteBuffer; the other element types below reach
 * LWJGL's primitive-array overloads directly. The byte count of the buffer it produces becomes the
 * size of the new data store.
 */
actual fun glBufferData(target: Int, clientData: ByteArray, usage: Int) {
    GL33.glBufferData(target, clientData.toDirectByteBuffer(), usage)
}

/**
 * The array overloads size the store as element count times element width. A ShortArray of 6
 * allocates 12 bytes; an IntArray or FloatArray of 6 allocates 24 bytes.
 */
actual fun glBufferData(target: Int, clientData: ShortArray, usage: Int) {
    GL33.glBufferData(target, clientData, usage)
}

actual fun glBufferData(target: Int, clientData: IntArray, usage: Int) {
    GL33.glBufferData(target, clientData, usage)
}

actual fun glBufferData(target: Int, clientData: LongArray, usage: Int) {
    GL33.glBufferData(target, clientData, usage)
}

actual fun glBufferData(target: Int, clientData: FloatArray, usage: Int) {
    GL33.glBufferData(target, clientData, usage)
}

actual fun glBufferData(target: Int, clientData: DoubleArray, usage: Int) {
    GL33.glBufferData(target, clientData, usage)
}

/**
 * offset counts bytes whatever the array type: a FloatArray written at offset 8 starts at the
 * third float. Offset plus data size must fit inside the store created by glBufferData.
 */
actual fun glBufferSubData(target: Int, offset: Long, clientData: ByteArray) {
    GL33.glBufferSubData(target, offset, clientData.toDirectByteBuffer())
}

actual fun glBufferSubData(target: Int, offset: Long, clientData: ShortArray) {
    GL33.glBufferSubData(target, offset, clientData)
}

actual fun glBufferSubData(target: Int, offset: Long, clientData: IntArray) {
    GL33.glBufferSubData(target, offset, clientData)
}

actual fun glBufferSubData(target: Int, offset: Long, clientData: LongArray) {
    GL33.glBufferSubData(target, offset, clientData)
}

actual fun glBufferSubData(target: Int, offset: Long, clientData: FloatArray) {
    GL33.glBufferSubData(target, offset, clientData)
}

actual fun glBufferSubData(target: Int, offset: Long, clientData: DoubleArray) {
    GL33.glBufferSubData(target, offset, clientData)
}

/**
 * Returns GL_FRAMEBUFFER_COMPLETE when the bound framebuffer is usable; any other value names the
 * reason it is not.
 */
actual fun glCheckFramebufferStatus(target: Int): Int {
    return GL33.glCheckFramebufferStatus(target)
}

actual fun glClear(mask: Int) {
    GL33.glClear(mask)
}

/**
 * Clears depth and stencil in one call; buffer must be GL_DEPTH_STENCIL and drawBuffer zero.
 */
actual fun glClearBufferfi(buffer: Int, drawBuffer: Int, depth: Float, stencil: Int) {
    GL33.glClearBufferfi(buffer, drawBuffer, depth, stencil)
}

actual fun glClearBufferfv(buffer: Int, drawBuffer: Int, value: FloatArray) {
    GL33.glClearBufferfv(buffer, drawBuffer, value)
}

actual fun glClearBufferiv(buffer: Int, drawBuffer: Int, value: IntArray) {
    GL33.glClearBufferiv(buffer, drawBuffer, value)
}

/**
 * Unsigned clear values travel in an IntArray as bit patterns, so -1 stands for the largest
 * unsigned value.
 */
actual fun glClearBufferuiv(buffer: Int, drawBuffer: Int, value: IntArray) {
    GL33.glClearBufferuiv(buffer, drawBuffer, value)
}

actual fun glClearColor(red: Float, green: Float, blue: Float, alpha: Float) {
    GL33.glClearColor(red, green, blue, alpha)
}

/**
 * The value is clamped to the range 0 to 1 when it is stored.
 */
actual fun glClearDepth(depth: Double) {
    GL33.glClearDepth(depth)
}

actual fun glClearStencil(s: Int) {
    GL33.glClearStencil(s)
}

/**
 * The cast succeeds only when the handle is a Long at run time, as glFenceSync below returns; any
 * other value throws ClassCastException before GL is reached. timeout is in nanoseconds. The
 * result tells whether the fence was already signaled, became signaled, timed out, or failed.
 */
actual fun glClientWaitSync(sync: GlSync, flags: Int, timeout: Long): Int {
    return GL33.glClientWaitSync(sync as Long, flags, timeout)
}

actual fun glColorMask(red: Boolean, green: Boolean, blue: Boolean, alpha: Boolean) {
    GL33.glColorMask(red, green, blue, alpha)
}

/**
 * The outcome is not returned here; read GL_COMPILE_STATUS through glGetShaderiv and the message
 * through glGetShaderInfoLog.
 */
actual fun glCompileShader(shader: Int) {
    GL33.glCompileShader(shader)
}

/**
 * Compressed data of every element type goes through toDirectByteBuffer, and the bytes remaining
 * in that buffer are what GL receives as the image size. That size has to equal what the
 * compressed format implies for width by height, or GL raises GL_INVALID_VALUE.
 */
actual fun glCompressedTexImage2D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    border: Int,
    clientData: ByteArray
) {
    GL33.glCompressedTexImage2D(target, level, internalFormat, width, height, border, clientData.toDirectByteBuffer())
}

/**
 * For compressed uploads the short, int, long, float and double arrays carry only raw block bytes;
 * GL gives their element type no meaning.
 */
actual fun glCompressedTexImage2D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    border: Int,
    clientData: ShortArray
) {
    GL33.glCompressedTexImage2D(target, level, internalFormat, width, height, border, clientData.toDirectByteBuffer())
}

actual fun glCompressedTexImage2D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    border: Int,
    clientData: IntArray
) {
    GL33.glCompressedTexImage2D(target, level, internalFormat, width, height, border, clientData.toDirectByteBuffer())
}

actual fun glCompressedTexImage2D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    border: Int,
    clientData: LongArray
) {
    GL33.glCompressedTexImage2D(target, level, internalFormat, width, height, border, clientData.toDirectByteBuffer())
}

actual fun glCompressedTexImage2D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    border: Int,
    clientData: FloatArray
) {
    GL33.glCompressedTexImage2D(target, level, internalFormat, width, height, border, clientData.toDirectByteBuffer())
}

actual fun glCompressedTexImage2D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    border: Int,
    clientData: DoubleArray
) {
    GL33.glCompressedTexImage2D(target, level, internalFormat, width, height, border, clientData.toDirectByteBuffer())
}

/**
 * The data covers every layer, so the size GL expects grows with depth as well as with width and
 * height.
 */
actual fun glCompressedTexImage3D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    depth: Int,
    border: Int,
    clientData: ByteArray
) {
    GL33.glCompressedTexImage3D(
        target,
        level,
        internalFormat,
        width,
        height,
        depth,
        border,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexImage3D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    depth: Int,
    border: Int,
    clientData: ShortArray
) {
    GL33.glCompressedTexImage3D(
        target,
        level,
        internalFormat,
        width,
        height,
        depth,
        border,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexImage3D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    depth: Int,
    border: Int,
    clientData: IntArray
) {
    GL33.glCompressedTexImage3D(
        target,
        level,
        internalFormat,
        width,
        height,
        depth,
        border,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexImage3D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    depth: Int,
    border: Int,
    clientData: LongArray
) {
    GL33.glCompressedTexImage3D(
        target,
        level,
        internalFormat,
        width,
        height,
        depth,
        border,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexImage3D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    depth: Int,
    border: Int,
    clientData: FloatArray
) {
    GL33.glCompressedTexImage3D(
        target,
        level,
        internalFormat,
        width,
        height,
        depth,
        border,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexImage3D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    depth: Int,
    border: Int,
    clientData: DoubleArray
) {
    GL33.glCompressedTexImage3D(
        target,
        level,
        internalFormat,
        width,
        height,
        depth,
        border,
        clientData.toDirectByteBuffer()
    )
}

/**
 * Replaces a rectangle inside an existing compressed level. The rectangle has to line up with the
 * format's block grid, and format must match the internal format of that level.
 */
actual fun glCompressedTexSubImage2D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    width: Int,
    height: Int,
    format: Int,
    clientData: ByteArray
) {
    GL33.glCompressedTexSubImage2D(
        target,
        level,
        xOffset,
        yOffset,
        width,
        height,
        format,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexSubImage2D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    width: Int,
    height: Int,
    format: Int,
    clientData: ShortArray
) {
    GL33.glCompressedTexSubImage2D(
        target,
        level,
        xOffset,
        yOffset,
        width,
        height,
        format,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexSubImage2D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    width: Int,
    height: Int,
    format: Int,
    clientData: IntArray
) {
    GL33.glCompressedTexSubImage2D(
        target,
        level,
        xOffset,
        yOffset,
        width,
        height,
        format,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexSubImage2D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    width: Int,
    height: Int,
    format: Int,
    clientData: LongArray
) {
    GL33.glCompressedTexSubImage2D(
        target,
        level,
        xOffset,
        yOffset,
        width,
        height,
        format,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexSubImage2D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    width: Int,
    height: Int,
    format: Int,
    clientData: FloatArray
) {
    GL33.glCompressedTexSubImage2D(
        target,
        level,
        xOffset,
        yOffset,
        width,
        height,
        format,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexSubImage2D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    width: Int,
    height: Int,
    format: Int,
    clientData: DoubleArray
) {
    GL33.glCompressedTexSubImage2D(
        target,
        level,
        xOffset,
        yOffset,
        width,
        height,
        format,
        clientData.toDirectByteBuffer()
    )
}

/**
 * Same rules as the 2D sub-image form, with zOffset and depth choosing the layers being replaced.
 */
actual fun glCompressedTexSubImage3D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    zOffset: Int,
    width: Int,
    height: Int,
    depth: Int,
    format: Int,
    clientData: ByteArray
) {
    GL33.glCompressedTexSubImage3D(
        target,
        level,
        xOffset,
        yOffset,
        zOffset,
        width,
        height,
        depth,
        format,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexSubImage3D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    zOffset: Int,
    width: Int,
    height: Int,
    depth: Int,
    format: Int,
    clientData: ShortArray
) {
    GL33.glCompressedTexSubImage3D(
        target,
        level,
        xOffset,
        yOffset,
        zOffset,
        width,
        height,
        depth,
        format,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexSubImage3D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    zOffset: Int,
    width: Int,
    height: Int,
    depth: Int,
    format: Int,
    clientData: IntArray
) {
    GL33.glCompressedTexSubImage3D(
        target,
        level,
        xOffset,
        yOffset,
        zOffset,
        width,
        height,
        depth,
        format,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexSubImage3D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    zOffset: Int,
    width: Int,
    height: Int,
    depth: Int,
    format: Int,
    clientData: LongArray
) {
    GL33.glCompressedTexSubImage3D(
        target,
        level,
        xOffset,
        yOffset,
        zOffset,
        width,
        height,
        depth,
        format,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexSubImage3D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    zOffset: Int,
    width: Int,
    height: Int,
    depth: Int,
    format: Int,
    clientData: FloatArray
) {
    GL33.glCompressedTexSubImage3D(
        target,
        level,
        xOffset,
        yOffset,
        zOffset,
        width,
        height,
        depth,
        format,
        clientData.toDirectByteBuffer()
    )
}

actual fun glCompressedTexSubImage3D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    zOffset: Int,
    width: Int,
    height: Int,
    depth: Int,
    format: Int,
    clientData: DoubleArray
) {
    GL33.glCompressedTexSubImage3D(
        target,
        level,
        xOffset,
        yOffset,
        zOffset,
        width,
        height,
        depth,
        format,
        clientData.toDirectByteBuffer()
    )
}

/**
 * Copies size bytes from readOffset in the buffer bound to readTarget to writeOffset in the buffer
 * bound to writeTarget. Both ranges must lie inside their buffers; ranges that overlap within the
 * same buffer raise an error.
 */
actual fun glCopyBufferSubData(
    readTarget: Int,
    writeTarget: Int,
    readOffset: Long,
    writeOffset: Long,
    size: Long
) {
    GL33.glCopyBufferSubData(readTarget, writeTarget, readOffset, writeOffset, size)
}

/**
 * The source is the current read framebuffer, so the bound read framebuffer and glReadBuffer
 * decide which pixels are copied.
 */
actual fun glCopyTexImage2D(
    target: Int,
    level: Int,
    internalFormat: Int,
    x: Int,
    y: Int,
    width: Int,
    height: Int,
    border: Int
) {
    GL33.glCopyTexImage2D(target, level, internalFormat, x, y, width, height, border)
}

/**
 * Copies into part of an existing level without reallocating it, unlike glCopyTexImage2D, which
 * redefines the level.
 */
actual fun glCopyTexSubImage2D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    x: Int,
    y: Int,
    width: Int,
    height: Int
) {
    GL33.glCopyTexSubImage2D(target, level, xOffset, yOffset, x, y, width, height)
}

actual fun glCopyTexSubImage3D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    zOffset: Int,
    x: Int,
    y: Int,
    width: Int,
    height: Int
) {
    GL33.glCopyTexSubImage3D(target, level, xOffset, yOffset, zOffset, x, y, width, height)
}

/**
 * Returns 0 when GL cannot create the object. The name becomes usable for drawing only after
 * shaders are attached and glLinkProgram succeeds.
 */
actual fun glCreateProgram(): Int {
    return GL33.glCreateProgram()
}

actual fun glCreateShader(type: Int): Int {
    return GL33.glCreateShader(type)
}

actual fun glCullFace(mode: Int) {
    GL33.glCullFace(mode)
}

/**
 * The Gen and Delete functions take arrays whose length is the count: IntArray(3) generates or
 * deletes three names. GL silently ignores 0 and names that match no object.
 */
actual fun glDeleteBuffers(buffers: IntArray) {
    GL33.glDeleteBuffers(buffers)
}

actual fun glDeleteFramebuffers(frameBuffers: IntArray) {
    GL33.glDeleteFramebuffers(frameBuffers)
}

/**
 * If the program is in use, GL only flags it for deletion and frees it once it is no longer
 * current.
 */
actual fun glDeleteProgram(program: Int) {
    GL33.glDeleteProgram(program)
}

actual fun glDeleteQueries(ids: IntArray) {
    GL33.glDeleteQueries(ids)
}

actual fun glDeleteRenderbuffers(renderBuffers: IntArray) {
    GL33.glDeleteRenderbuffers(renderBuffers)
}

actual fun glDeleteSamplers(samplers: IntArray) {
    GL33.glDeleteSamplers(samplers)
}

/**
 * A shader still attached to a program is only flagged; it is freed after it is detached or the
 * program is deleted.
 */
actual fun glDeleteShader(shader: Int) {
    GL33.glDeleteShader(shader)
}

/**
 * Uses the same Long cast as glClientWaitSync, so the handle must come from glFenceSync.
 */
actual fun glDeleteSync(sync: GlSync) {
    GL33.glDeleteSync(sync as Long)
}

actual fun glDeleteTextures(textures: IntArray) {
    GL33.glDeleteTextures(textures)
}

actual fun glDeleteVertexArrays(arrays: IntArray) {
    GL33.glDeleteVertexArrays(arrays)
}

actual fun glDepthFunc(func: Int) {
    GL33.glDepthFunc(func)
}

actual fun glDepthMask(flag: Boolean) {
    GL33.glDepthMask(flag)
}

actual fun glDepthRange(near: Double, far: Double) {
    GL33.glDepthRange(near, far)
}

/**
 * GL33 offers only the double form, so both floats are widened. Every float converts to double
 * exactly, so 0.5f arrives as 0.5.
 */
actual fun glDepthRangef(near: Float, far: Float) {
    GL33.glDepthRange(near.toDouble(), far.toDouble())
}

actual fun glDetachShader(program: Int, shader: Int) {
    GL33.glDetachShader(program, shader)
}

actual fun glDisable(capability: Int) {
    GL33.glDisable(capability)
}

actual fun glDisableVertexAttribArray(index: Int) {
    GL33.glDisableVertexAttribArray(index)
}

/**
 * vertexOffset is the first vertex index; vertexCount vertices are drawn from there.
 */
actual fun glDrawArrays(mode: Int, vertexOffset: Int, vertexCount: Int) {
    GL33.glDrawArrays(mode, vertexOffset, vertexCount)
}

/**
 * Each instance repeats the same vertices; the instance number advances attributes that have a
 * nonzero glVertexAttribDivisor.
 */
actual fun glDrawArraysInstanced(
    mode: Int,
    vertexOffset: Int,
    vertexCount: Int,
    instanceCount: Int
) {
    GL33.glDrawArraysInstanced(mode, vertexOffset, vertexCount, instanceCount)
}

/**
 * Entry i routes fragment output i to a color attachment or to GL_NONE, and the array length is
 * the number of outputs.
 */
actual fun glDrawBuffers(bufs: IntArray) {
    GL33.glDrawBuffers(bufs)
}

/**
 * The Long overload reads indicesOffset as a byte offset into the bound GL_ELEMENT_ARRAY_BUFFER,
 * not as a client pointer, so an element buffer must be bound. With GL_UNSIGNED_SHORT indices, an
 * offset of 12 starts at the seventh index.
 */
actual fun glDrawElements(mode: Int, count: Int, type: Int, indicesOffset: Long) {
    GL33.glDrawElements(mode, count, type, indicesOffset)
}

actual fun glDrawElementsInstanced(
    mode: Int,
    count: Int,
    type: Int,
    offset: Long,
    instanceCount: Int
) {
    GL33.glDrawElementsInstanced(mode, count, type, offset, instanceCount)
}

/**
 * start and end promise the smallest and largest index values the draw reads, so the driver can
 * limit what it fetches. Indices outside that range give undefined results.
 */
actual fun glDrawRangeElements(
    mode: Int,
    start: Int,
    end: Int,
    count: Int,
    type: Int,
    offset: Long
) {
    GL33.glDrawRangeElements(mode, start, end, count, type, offset)
}

actual fun glEnable(capability: Int) {
    GL33.glEnable(capability)
}

actual fun glEnableVertexAttribArray(index: Int) {
    GL33.glEnableVertexAttribArray(index)
}

actual fun glEndQuery(target: Int) {
    GL33.glEndQuery(target)
}

actual fun glEndTransformFeedback() {
    GL33.glEndTransformFeedback()
}

/**
 * Returns LWJGL's long handle as a GlSync; the functions that accept a GlSync cast it back to
 * Long. The fence is signaled once every command issued before it has completed.
 */
actual fun glFenceSync(condition: Int, flags: Int): GlSync {
    return GL33.glFenceSync(condition, flags)
}

/**
 * Blocks until every earlier command has completed; glFlush below only submits them without
 * waiting.
 */
actual fun glFinish() {
    GL33.glFinish()
}

actual fun glFlush() {
    GL33.glFlush()
}

actual fun glFramebufferRenderbuffer(
    target: Int,
    attachment: Int,
    renderBufferTarget: Int,
    renderBuffer: Int
) {
    GL33.glFramebufferRenderbuffer(target, attachment, renderBufferTarget, renderBuffer)
}

/**
 * A texture of 0 detaches whatever is attached at attachment. level must name an existing mipmap
 * level of the texture.
 */
actual fun glFramebufferTexture2D(
    target: Int,
    attachment: Int,
    textureTarget: Int,
    texture: Int,
    level: Int
) {
    GL33.glFramebufferTexture2D(target, attachment, textureTarget, texture, level)
}

/**
 * Attaches one layer of an array or 3D texture, so a single layer can be rendered into.
 */
actual fun glFramebufferTextureLayer(
    target: Int,
    attachment: Int,
    texture: Int,
    level: Int,
    layer: Int
) {
    GL33.glFramebufferTextureLayer(target, attachment, texture, level, layer)
}

actual fun glFrontFace(mode: Int) {
    GL33.glFrontFace(mode)
}

actual fun glGenBuffers(buffers: IntArray) {
    GL33.glGenBuffers(buffers)
}

actual fun glGenFramebuffers(frameBuffers: IntArray) {
    GL33.glGenFramebuffers(frameBuffers)
}

actual fun glGenQueries(ids: IntArray) {
    GL33.glGenQueries(ids)
}

actual fun glGenRenderbuffers(renderBuffers: IntArray) {
    GL33.glGenRenderbuffers(renderBuffers)
}

actual fun glGenSamplers(samplers: IntArray) {
    GL33.glGenSamplers(samplers)
}

actual fun glGenTextures(textures: IntArray) {
    GL33.glGenTextures(textures)
}

actual fun glGenVertexArrays(vertexArrays: IntArray) {
    GL33.glGenVertexArrays(vertexArrays)
}

/**
 * Builds every level below the base level from the base image, replacing any contents those levels
 * had.
 */
actual fun glGenerateMipmap(target: Int) {
    GL33.glGenerateMipmap(target)
}

/**
 * Fills scratch direct buffers: GL writes the name length, array size and type into the
 * one-element int buffers and the name bytes into nameBuffer. The name is decoded as UTF-8 from
 * the first length bytes only, so the buffer's unused space is left out. A GLActiveInfo is always
 * returned, even though the type allows null.
 */
actual fun glGetActiveAttrib(program: Int, index: Int): GLActiveInfo? {
    val lengthBuffer = intBufferOf(1)
    val sizeBuffer = DirectIntBuffer(1)
    val typeBuffer = DirectIntBuffer(1)
    val nameBuffer = DirectByteBuffer(BUFFER_NAME_LENGTH)
    GL33.glGetActiveAttrib(program, index, lengthBuffer, sizeBuffer, typeBuffer, nameBuffer)
    // toByteArray yields the name buffer's bytes, and only the count GL reported becomes the
    // string: for an attribute called position GL reports 8, giving eight characters out of the
    // 1024-byte buffer.
    val name = String(nameBuffer.toByteArray(), 0, lengthBuffer[0])
    return GLActiveInfo(sizeBuffer[0], typeBuffer[0], name)
}

/**
 * Same scheme as glGetActiveAttrib. For a uniform array, size is its element count and GL reports
 * the name with [0] appended.
 */
actual fun glGetActiveUniform(program: Int, index: Int): GLActiveInfo? {
    val lengthBuffer = intBufferOf(1)
    val sizeBuffer = DirectIntBuffer(1)
    val typeBuffer = DirectIntBuffer(1)
    val nameBuffer = DirectByteBuffer(BUFFER_NAME_LENGTH)
    GL33.glGetActiveUniform(program, index, lengthBuffer, sizeBuffer, typeBuffer, nameBuffer)
    val name = String(nameBuffer.toByteArray(), 0, lengthBuffer[0])
    return GLActiveInfo(sizeBuffer[0], typeBuffer[0], name)
}

/**
 * Only the name and its length are queried; the string is cut to the reported length as in the
 * attribute query, and the result is never null despite its nullable type.
 */
actual fun glGetActiveUniformBlockName(program: Int, uniformBlockIndex: Int): String? {
    val lengthBuffer = intBufferOf(1)
    val nameBuffer = DirectByteBuffer(BUFFER_NAME_LENGTH)
    GL33.glGetActiveUniformBlockName(program, uniformBlockIndex, lengthBuffer, nameBuffer)
    return String(nameBuffer.toByteArray(), 0, lengthBuffer[0])
}

/**
 * parameterName selects the property, and outputParams must have room for it:
 * GL_UNIFORM_BLOCK_ACTIVE_UNIFORM_INDICES needs one slot per active uniform in the block.
 */
actual fun glGetActiveUniformBlockiv(
    program: Int,
    uniformBlockIndex: Int,
    parameterName: Int,
    outputParams: IntArray
) {
    GL33.glGetActiveUniformBlockiv(program, uniformBlockIndex, parameterName, outputParams)
}

/**
 * Writes one outputParams slot per entry of uniformIndices, so outputParams needs at least as many
 * slots as uniformIndices has entries.
 */
actual fun glGetActiveUniformsiv(
    program: Int,
    uniformIndices: IntArray,
    parameterName: Int,
    outputParams: IntArray
) {
    GL33.glGetActiveUniformsiv(program, uniformIndices, parameterName, outputParams)
}

/**
 * The number of shaders found goes into count[0] and their names into shaders, whose length limits
 * how many are written.
 */
actual fun glGetAttachedShaders(program: Int, count: IntArray, shaders: IntArray) {
    GL33.glGetAttachedShaders(program, count, shaders)
}

/**
 * Returns -1 when name is not an active attribute of the linked program.
 */
actual fun glGetAttribLocation(program: Int, name: String): Int {
    return GL33.glGetAttribLocation(program, name)
}

actual fun glGetBufferParameteri64v(target: Int, parameterName: Int, params: LongArray) {
    GL33.glGetBufferParameteri64v(target, parameterName, params)
}

actual fun glGetBufferParameteriv(target: Int, parameterName: Int, params: IntArray) {
    GL33.glGetBufferParameteriv(target, parameterName, params)
}

/**
 * Returns and clears one recorded error flag; repeat the call until it returns GL_NO_ERROR to
 * drain every pending error.
 */
actual fun glGetError(): Int {
    return GL33.glGetError()
}

actual fun glGetFloatv(parameterName: Int, data: FloatArray) {
    GL33.glGetFloatv(parameterName, data)
}

/**
 * As with attribute locations, -1 means the name is not a fragment output of the program.
 */
actual fun glGetFragDataLocation(program: Int, name: String): Int {
    return GL33.glGetFragDataLocation(program, name)
}

actual fun glGetFramebufferAttachmentParameteriv(
    target: Int,
    attachment: Int,
    parameterName: Int,
    params: IntArray
) {
    GL33.glGetFramebufferAttachmentParameteriv(target, attachment, parameterName, params)
}

/**
 * The indexed getters read one slot of an indexed binding, such as the buffer bound at one uniform
 * buffer binding point.
 */
actual fun glGetInteger64i_v(target: Int, index: Int, data: LongArray) {
    GL33.glGetInteger64i_v(target, index, data)
}

actual fun glGetInteger64v(parameterName: Int, data: LongArray) {
    GL33.glGetInteger64v(parameterName, data)
}

actual fun glGetIntegeri_v(target: Int, index: Int, data: IntArray) {
    GL33.glGetIntegeri_v(target, index, data)
}

actual fun glGetIntegerv(parameterName: Int, data: IntArray) {
    GL33.glGetIntegerv(parameterName, data)
}

/**
 * The log is taken as LWJGL returns it; for an unlinked program it holds the linker's messages.
 */
actual fun glGetProgramInfoLog(program: Int): String? {
    return GL33.glGetProgramInfoLog(program)
}

actual fun glGetProgramiv(program: Int, parameterName: Int, params: IntArray) {
    GL33.glGetProgramiv(program, parameterName, params)
}

/**
 * Asking for GL_QUERY_RESULT waits until the result is ready, while GL_QUERY_RESULT_AVAILABLE
 * answers without waiting. The unsigned result is carried in an Int.
 */
actual fun glGetQueryObjectuiv(query: Int, parameterName: Int, params: IntArray) {
    GL33.glGetQueryObjectuiv(query, parameterName, params)
}

actual fun glGetQueryiv(target: Int, parameterName: Int, params: IntArray) {
    GL33.glGetQueryiv(target, parameterName, params)
}

actual fun glGetRenderbufferParameteriv(target: Int, parameterName: Int, params: IntArray) {
    GL33.glGetRenderbufferParameteriv(target, parameterName, params)
}

actual fun glGetSamplerParameterfv(sampler: Int, parameterName: Int, params: FloatArray) {
    GL33.glGetSamplerParameterfv(sampler, parameterName, params)
}

actual fun glGetSamplerParameteriv(sampler: Int, parameterName: Int, params: IntArray) {
    GL33.glGetSamplerParameteriv(sampler, parameterName, params)
}

actual fun glGetShaderInfoLog(shader: Int): String? {
    return GL33.glGetShaderInfoLog(shader)
}

actual fun glGetShaderSource(shader: Int): String? {
    return GL33.glGetShaderSource(shader)
}

actual fun glGetShaderiv(shader: Int, parameterName: Int, params: IntArray) {
    GL33.glGetShaderiv(shader, parameterName, params)
}

/**
 * glGetStringi reads one entry of an indexed list such as the extensions, and index must be below
 * that list's reported count.
 */
actual fun glGetString(name: Int): String? {
    return GL33.glGetString(name)
}

actual fun glGetStringi(name: Int, index: Int): String? {
    return GL33.glGetStringi(name, index)
}

/**
 * Passes null for the length output because only the single value is wanted. LWJGL returns a plain
 * int, so the nullable result is never null.
 */
actual fun glGetSynci(sync: GlSync, parameterName: Int): Int? {
    return GL33.glGetSynci(sync as Long, parameterName, null)
}

actual fun glGetTexParameterfv(target: Int, parameterName: Int, params: FloatArray) {
    GL33.glGetTexParameterfv(target, parameterName, params)
}

actual fun glGetTexParameteriv(target: Int, parameterName: Int, params: IntArray) {
    GL33.glGetTexParameteriv(target, parameterName, params)
}

/**
 * Same name query as for attributes and uniforms, applied to the varyings recorded for transform
 * feedback.
 */
actual fun glGetTransformFeedbackVarying(program: Int, index: Int): GLActiveInfo? {
    // Here the length buffer is made with DirectIntBuffer, given 1, then cleared before the call,
    // so the name length GL reports lands in slot 0 for the decode below.
    val lengthBuffer = DirectIntBuffer(1)
    lengthBuffer.put(1)
    lengthBuffer.clear()
    val sizeBuffer = DirectIntBuffer(1)
    val typeBuffer = DirectIntBuffer(1)
    val nameBuffer = DirectByteBuffer(BUFFER_NAME_LENGTH)
    GL33.glGetTransformFeedbackVarying(program, index, lengthBuffer, sizeBuffer, typeBuffer, nameBuffer)
    // The decoded name is bounded by the reported length, as in the other name queries.
    val name = String(nameBuffer.toByteArray(), 0, lengthBuffer[0])
    return GLActiveInfo(sizeBuffer[0], typeBuffer[0], name)
}

/**
 * An unknown block name gives GL_INVALID_INDEX, which arrives as -1 in the signed Int.
 */
actual fun glGetUniformBlockIndex(program: Int, uniformBlockName: String): Int {
    return GL33.glGetUniformBlockIndex(program, uniformBlockName)
}

/**
 * The Int from LWJGL becomes the UniformLocation as it is. A name that is not an active uniform
 * yields -1, never null, so callers must test for -1.
 */
actual fun glGetUniformLocation(program: Int, name: String): UniformLocation? {
    return GL33.glGetUniformLocation(program, name)
}

/**
 * The location must be the Int that glGetUniformLocation returned; any other run-time type makes
 * the cast throw ClassCastException.
 */
actual fun glGetUniformfv(program: Int, location: UniformLocation, params: FloatArray) {
    GL33.glGetUniformfv(program, location as Int, params)
}

actual fun glGetUniformiv(program: Int, location: UniformLocation, params: IntArray) {
    GL33.glGetUniformiv(program, location as Int, params)
}

/**
 * Unsigned uniform values arrive in the IntArray as bit patterns.
 */
actual fun glGetUniformuiv(program: Int, location: UniformLocation, params: IntArray) {
    GL33.glGetUniformuiv(program, location as Int, params)
}

actual fun glGetVertexAttribIiv(index: Int, parameterName: Int, params: IntArray) {
    GL33.glGetVertexAttribIiv(index, parameterName, params)
}

actual fun glGetVertexAttribIuiv(index: Int, parameterName: Int, params: IntArray) {
    GL33.glGetVertexAttribIuiv(index, parameterName, params)
}

actual fun glGetVertexAttribfv(index: Int, parameterName: Int, params: FloatArray) {
    GL33.glGetVertexAttribfv(index, parameterName, params)
}

actual fun glGetVertexAttribiv(index: Int, parameterName: Int, params: IntArray) {
    GL33.glGetVertexAttribiv(index, parameterName, params)
}

actual fun glHint(target: Int, mode: Int) {
    GL33.glHint(target, mode)
}

/**
 * For buffer, framebuffer, renderbuffer, texture and vertex array names, GL reports true only
 * after the name has been bound at least once, not right after it is generated.
 */
actual fun glIsBuffer(buffer: Int): Boolean {
    return GL33.glIsBuffer(buffer)
}

actual fun glIsEnabled(capability: Int): Boolean {
    return GL33.glIsEnabled(capability)
}

actual fun glIsFramebuffer(frameBuffer: Int): Boolean {
    return GL33.glIsFramebuffer(frameBuffer)
}

actual fun glIsProgram(program: Int): Boolean {
    return GL33.glIsProgram(program)
}

actual fun glIsQuery(query: Int): Boolean {
    return GL33.glIsQuery(query)
}

actual fun glIsRenderbuffer(renderBuffer: Int): Boolean {
    return GL33.glIsRenderbuffer(renderBuffer)
}

actual fun glIsSampler(sampler: Int): Boolean {
    return GL33.glIsSampler(sampler)
}

actual fun glIsShader(shader: Int): Boolean {
    return GL33.glIsShader(shader)
}

/**
 * Goes through the same Long cast as the other sync functions.
 */
actual fun glIsSync(sync: GlSync): Boolean {
    return GL33.glIsSync(sync as Long)
}

actual fun glIsTexture(texture: Int): Boolean {
    return GL33.glIsTexture(texture)
}

actual fun glIsVertexArray(array: Int): Boolean {
    return GL33.glIsVertexArray(array)
}

actual fun glLineWidth(width: Float) {
    GL33.glLineWidth(width)
}

/**
 * Success is not returned here; read GL_LINK_STATUS through glGetProgramiv and the message through
 * glGetProgramInfoLog.
 */
actual fun glLinkProgram(program: Int) {
    GL33.glLinkProgram(program)
}

/**
 * Changes how later uploads and reads walk client memory. GL_UNPACK_ALIGNMENT defaults to 4, so an
 * RGB row 5 pixels wide (15 bytes) is taken as 16 bytes unless it is set to 1.
 */
actual fun glPixelStorei(parameterName: Int, param: Int) {
    GL33.glPixelStorei(parameterName, param)
}

/**
 * The depth offset is factor times the polygon's depth slope plus units times the smallest
 * resolvable depth step, and it applies only while polygon offset fill is enabled.
 */
actual fun glPolygonOffset(factor: Float, units: Float) {
    GL33.glPolygonOffset(factor, units)
}

actual fun glReadBuffer(mode: Int) {
    GL33.glReadBuffer(mode)
}

actual fun glReadPixels(
    x: Int,
    y: Int,
    width: Int,
    height: Int,
    format: Int,
    type: Int,
    pixels: ByteArray
) {
    // pixelsBuffer is what GL writes into, and it must hold width times height times bytes per
    // pixel: 4 by 4 pixels of GL_RGBA with GL_UNSIGNED_BYTE need 64 bytes.
    val pixelsBuffer = pixels.toDirectByteBuffer()
    GL33.glReadPixels(x, y, width, height, format, type, pixelsBuffer)
    // GL fills the buffer, not the array, so the result reaches the caller's pixels only through
    // this step, which must stay after the read.
    pixels.put(pixelsBuffer)
}

actual fun glRenderbufferStorage(target: Int, internalFormat: Int, width: Int, height: Int) {
    GL33.glRenderbufferStorage(target, internalFormat, width, height)
}

/**
 * samples 0 gives a single-sample store, the same as glRenderbufferStorage.
 */
actual fun glRenderbufferStorageMultisample(
    target: Int,
    samples: Int,
    internalFormat: Int,
    width: Int,
    height: Int
) {
    GL33.glRenderbufferStorageMultisample(target, samples, internalFormat, width, height)
}

actual fun glSampleCoverage(value: Float, invert: Boolean) {
    GL33.glSampleCoverage(value, invert)
}

actual fun glSamplerParameterf(sampler: Int, parameterName: Int, param: Float) {
    GL33.glSamplerParameterf(sampler, parameterName, param)
}

actual fun glSamplerParameteri(sampler: Int, parameterName: Int, param: Int) {
    GL33.glSamplerParameteri(sampler, parameterName, param)
}

/**
 * The rectangle limits drawing only while GL_SCISSOR_TEST is enabled; x and y give its lower-left
 * corner.
 */
actual fun glScissor(x: Int, y: Int, width: Int, height: Int) {
    GL33.glScissor(x, y, width, height)
}

/**
 * The whole source is passed as one string, replacing any earlier source. It is compiled only by a
 * later glCompileShader.
 */
actual fun glShaderSource(shader: Int, source: String) {
    GL33.glShaderSource(shader, source)
}

/**
 * A fragment passes when the stored stencil value and ref, both ANDed with mask, compare true
 * under func.
 */
actual fun glStencilFunc(func: Int, ref: Int, mask: Int) {
    GL33.glStencilFunc(func, ref, mask)
}

actual fun glStencilFuncSeparate(face: Int, func: Int, ref: Int, mask: Int) {
    GL33.glStencilFuncSeparate(face, func, ref, mask)
}

actual fun glStencilMask(mask: Int) {
    GL33.glStencilMask(mask)
}

actual fun glStencilMaskSeparate(face: Int, mask: Int) {
    GL33.glStencilMaskSeparate(face, mask)
}

/**
 * The three operations apply, in order, when the stencil test fails, when it passes but depth
 * fails, and when both pass.
 */
actual fun glStencilOp(fail: Int, zfail: Int, zpass: Int) {
    GL33.glStencilOp(fail, zfail, zpass)
}

actual fun glStencilOpSeparate(face: Int, sourceFail: Int, depthFail: Int, depthPass: Int) {
    GL33.glStencilOpSeparate(face, sourceFail, depthFail, depthPass)
}

/**
 * No overload takes a missing array, so every call here uploads data. format and type tell GL how
 * to read the bytes, and the array must cover width times height pixels under the current unpack
 * settings.
 */
actual fun glTexImage2D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    border: Int,
    format: Int,
    type: Int,
    pixels: ByteArray
) {
    GL33.glTexImage2D(target, level, internalFormat, width, height, border, format, type, pixels.toDirectByteBuffer())
}

/**
 * The layers of the volume follow one another in the array, so its size grows with depth.
 */
actual fun glTexImage3D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    depth: Int,
    border: Int,
    format: Int,
    type: Int,
    pixels: ByteArray
) {
    GL33.glTexImage3D(
        target,
        level,
        internalFormat,
        width,
        height,
        depth,
        border,
        format,
        type,
        pixels.toDirectByteBuffer()
    )
}

actual fun glTexParameterf(target: Int, parameterName: Int, param: Float) {
    GL33.glTexParameterf(target, parameterName, param)
}

actual fun glTexParameterfv(target: Int, parameterName: Int, params: FloatArray) {
    GL33.glTexParameterfv(target, parameterName, params)
}

actual fun glTexParameteri(target: Int, parameterName: Int, param: Int) {
    GL33.glTexParameteri(target, parameterName, param)
}

actual fun glTexParameteriv(target: Int, parameterName: Int, params: IntArray) {
    GL33.glTexParameteriv(target, parameterName, params)
}

/**
 * Writes into an existing level without reallocating it; the rectangle must lie inside that level.
 */
actual fun glTexSubImage2D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    width: Int,
    height: Int,
    format: Int,
    type: Int,
    pixels: ByteArray
) {
    GL33.glTexSubImage2D(
        target,
        level,
        xOffset,
        yOffset,
        width,
        height,
        format,
        type,
        pixels.toDirectByteBuffer()
    )
}

actual fun glTexSubImage3D(
    target: Int,
    level: Int,
    xOffset: Int,
    yOffset: Int,
    zOffset: Int,
    width: Int,
    height: Int,
    depth: Int,
    format: Int,
    type: Int,
    pixels: ByteArray
) {
    GL33.glTexSubImage3D(
        target,
        level,
        xOffset,
        yOffset,
        zOffset,
        width,
        height,
        depth,
        format,
        type,
        pixels.toDirectByteBuffer()
    )
}

/**
 * The names must match output variables of the program. They take effect only at the next
 * glLinkProgram.
 */
actual fun glTransformFeedbackVaryings(program: Int, varyings: Array<String>, bufferMode: Int) {
    GL33.glTransformFeedbackVaryings(program, varyings, bufferMode)
}

/**
 * The uniform setters change the program made current by glUseProgram, not the program a location
 * came from.
 */
actual fun glUniform1f(location: UniformLocation, v0: Float) {
    GL33.glUniform1f(location as Int, v0)
}

/**
 * The vector-array forms take their element count from the array length divided by the component
 * count: glUniform3fv with 6 floats sets two vec3 elements.
 */
actual fun glUniform1fv(location: UniformLocation, value: FloatArray) {
    GL33.glUniform1fv(location as Int, value)
}

actual fun glUniform1i(location: UniformLocation, v0: Int) {
    GL33.glUniform1i(location as Int, v0)
}

actual fun glUniform1iv(location: UniformLocation, value: IntArray) {
    GL33.glUniform1iv(location as Int, value)
}

/**
 * The ui forms carry unsigned values in Int, so -1 sets the largest unsigned value.
 */
actual fun glUniform1ui(location: UniformLocation, v0: Int) {
    GL33.glUniform1ui(location as Int, v0)
}

actual fun glUniform1uiv(location: UniformLocation, value: IntArray) {
    GL33.glUniform1uiv(location as Int, value)
}

actual fun glUniform2f(location: UniformLocation, v0: Float, v1: Float) {
    GL33.glUniform2f(location as Int, v0, v1)
}

actual fun glUniform2fv(location: UniformLocation, value: FloatArray) {
    GL33.glUniform2fv(location as Int, value)
}

actual fun glUniform2i(location: UniformLocation, v0: Int, v1: Int) {
    GL33.glUniform2i(location as Int, v0, v1)
}

actual fun glUniform2iv(location: UniformLocation, value: IntArray) {
    GL33.glUniform2iv(location as Int, value)
}

actual fun glUniform2ui(location: UniformLocation, v0: Int, v1: Int) {
    GL33.glUniform2ui(location as Int, v0, v1)
}

actual fun glUniform2uiv(location: UniformLocation, value: IntArray) {
    GL33.glUniform2uiv(location as Int, value)
}

actual fun glUniform3f(location: UniformLocation, v0: Float, v1: Float, v2: Float) {
    GL33.glUniform3f(location as Int, v0, v1, v2)
}

actual fun glUniform3fv(location: UniformLocation, value: FloatArray) {
    GL33.glUniform3fv(location as Int, value)
}

actual fun glUniform3i(location: UniformLocation, v0: Int, v1: Int, v2: Int) {
    GL33.glUniform3i(location as Int, v0, v1, v2)
}

actual fun glUniform3iv(location: UniformLocation, value: IntArray) {
    GL33.glUniform3iv(location as Int, value)
}

actual fun glUniform3ui(location: UniformLocation, v0: Int, v1: Int, v2: Int) {
    GL33.glUniform3ui(location as Int, v0, v1, v2)
}

actual fun glUniform3uiv(location: UniformLocation, value: IntArray) {
    GL33.glUniform3uiv(location as Int, value)
}

actual fun glUniform4f(location: UniformLocation, v0: Float, v1: Float, v2: Float, v3: Float) {
    GL33.glUniform4f(location as Int, v0, v1, v2, v3)
}

actual fun glUniform4fv(location: UniformLocation, value: FloatArray) {
    GL33.glUniform4fv(location as Int, value)
}

actual fun glUniform4i(location: UniformLocation, v0: Int, v1: Int, v2: Int, v3: Int) {
    GL33.glUniform4i(location as Int, v0, v1, v2, v3)
}

actual fun glUniform4iv(location: UniformLocation, value: IntArray) {
    GL33.glUniform4iv(location as Int, value)
}

actual fun glUniform4ui(location: UniformLocation, v0: Int, v1: Int, v2: Int, v3: Int) {
    GL33.glUniform4ui(location as Int, v0, v1, v2, v3)
}

actual fun glUniform4uiv(location: UniformLocation, value: IntArray) {
    GL33.glUniform4uiv(location as Int, value)
}

/**
 * Links a block to a binding point; the buffer attached there through glBindBufferBase or
 * glBindBufferRange supplies the block's data.
 */
actual fun glUniformBlockBinding(program: Int, uniformBlockIndex: Int, uniformBlockBinding: Int) {
    GL33.glUniformBlockBinding(program, uniformBlockIndex, uniformBlockBinding)
}

/**
 * The matrices are read column-major unless transpose is true, and the count is the array length
 * divided by the floats per matrix: 32 floats set two mat4 values through glUniformMatrix4fv,
 * while a 2x3 matrix uses 6 floats.
 */
actual fun glUniformMatrix2fv(location: UniformLocation, transpose: Boolean, value: FloatArray) {
    GL33.glUniformMatrix2fv(location as Int, transpose, value)
}

actual fun glUniformMatrix2x3fv(location: UniformLocation, transpose: Boolean, value: FloatArray) {
    GL33.glUniformMatrix2x3fv(location as Int, transpose, value)
}

actual fun glUniformMatrix2x4fv(location: UniformLocation, transpose: Boolean, value: FloatArray) {
    GL33.glUniformMatrix2x4fv(location as Int, transpose, value)
}

actual fun glUniformMatrix3fv(location: UniformLocation, transpose: Boolean, value: FloatArray) {
    GL33.glUniformMatrix3fv(location as Int, transpose, value)
}

actual fun glUniformMatrix3x2fv(location: UniformLocation, transpose: Boolean, value: FloatArray) {
    GL33.glUniformMatrix3x2fv(location as Int, transpose, value)
}

actual fun glUniformMatrix3x4fv(location: UniformLocation, transpose: Boolean, value: FloatArray) {
    GL33.glUniformMatrix3x4fv(location as Int, transpose, value)
}

actual fun glUniformMatrix4fv(location: UniformLocation, transpose: Boolean, value: FloatArray) {
    GL33.glUniformMatrix4fv(location as Int, transpose, value)
}

actual fun glUniformMatrix4x2fv(location: UniformLocation, transpose: Boolean, value: FloatArray) {
    GL33.glUniformMatrix4x2fv(location as Int, transpose, value)
}

actual fun glUniformMatrix4x3fv(location: UniformLocation, transpose: Boolean, value: FloatArray) {
    GL33.glUniformMatrix4x3fv(location as Int, transpose, value)
}

/**
 * A program of 0 leaves no program in use, so draws have nothing to run.
 */
actual fun glUseProgram(program: Int) {
    GL33.glUseProgram(program)
}

/**
 * The result is read back as GL_VALIDATE_STATUS through glGetProgramiv, with the reason in the
 * program info log.
 */
actual fun glValidateProgram(program: Int) {
    GL33.glValidateProgram(program)
}

/**
 * The constant values set here are used only while the array for index is disabled.
 */
actual fun glVertexAttrib1f(index: Int, x: Float) {
    GL33.glVertexAttrib1f(index, x)
}

actual fun glVertexAttrib1fv(index: Int, v: FloatArray) {
    GL33.glVertexAttrib1fv(index, v)
}

actual fun glVertexAttrib2f(index: Int, x: Float, y: Float) {
    GL33.glVertexAttrib2f(index, x, y)
}

actual fun glVertexAttrib2fv(index: Int, v: FloatArray) {
    GL33.glVertexAttrib2fv(index, v)
}

actual fun glVertexAttrib3f(index: Int, x: Float, y: Float, z: Float) {
    GL33.glVertexAttrib3f(index, x, y, z)
}

actual fun glVertexAttrib3fv(index: Int, v: FloatArray) {
    GL33.glVertexAttrib3fv(index, v)
}

actual fun glVertexAttrib4f(index: Int, x: Float, y: Float, z: Float, w: Float) {
    GL33.glVertexAttrib4f(index, x, y, z, w)
}

actual fun glVertexAttrib4fv(index: Int, v: FloatArray) {
    GL33.glVertexAttrib4fv(index, v)
}

/**
 * A divisor of 0 advances the attribute per vertex; a divisor of N advances it once every N
 * instances, so divisor 2 across 6 instances reads 3 values.
 */
actual fun glVertexAttribDivisor(index: Int, divisor: Int) {
    GL33.glVertexAttribDivisor(index, divisor)
}

actual fun glVertexAttribI4i(index: Int, x: Int, y: Int, z: Int, w: Int) {
    GL33.glVertexAttribI4i(index, x, y, z, w)
}

actual fun glVertexAttribI4iv(index: Int, v: IntArray) {
    GL33.glVertexAttribI4iv(index, v)
}

actual fun glVertexAttribI4ui(index: Int, x: Int, y: Int, z: Int, w: Int) {
    GL33.glVertexAttribI4ui(index, x, y, z, w)
}

actual fun glVertexAttribI4uiv(index: Int, v: IntArray) {
    GL33.glVertexAttribI4uiv(index, v)
}

/**
 * The Int offset is widened to Long because LWJGL's long overload reads it as a byte offset into
 * the bound GL_ARRAY_BUFFER. Offsets beyond Int range cannot be given through this signature.
 */
actual fun glVertexAttribIPointer(
    index: Int,
    size: Int,
    type: Int,
    stride: Int,
    offset: Int
) {
    GL33.glVertexAttribIPointer(index, size, type, stride, offset.toLong())
}

/**
 * With a position of 3 floats followed by a uv of 2 floats, stride is 20 and the uv offset is 12.
 * When normalized is true, integer data is scaled, so an unsigned byte of 255 arrives as 1.0
 * rather than 255.0.
 */
actual fun glVertexAttribPointer(
    index: Int,
    size: Int,
    type: Int,
    normalized: Boolean,
    stride: Int,
    offset: Int
) {
    GL33.glVertexAttribPointer(index, size, type, normalized, stride, offset.toLong())
}

/**
 * Maps normalized device coordinates to window pixels, with x and y giving the lower-left corner.
 */
actual fun glViewport(x: Int, y: Int, width: Int, height: Int) {
    GL33.glViewport(x, y, width, height)
}

/**
 * Makes the GL server wait, not the calling thread. flags must be 0 and timeout
 * GL_TIMEOUT_IGNORED, and the handle goes through the same Long cast as the other sync functions.
 */
actual fun glWaitSync(sync: GlSync, flags: Int, timeout: Long) {
    GL33.glWaitSync(sync as Long, flags, timeout)
}

/*
 * Returns wall-clock milliseconds since the Unix epoch, not a monotonic time.
 */
package fenrador.misc.time

fun getTimeMs(): Long = System.currentTimeMillis()

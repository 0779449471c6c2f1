/*
 * Tests Intersection2Int.hasBoxWithBox against a 1280x1024 screen box at the origin, using one box
 * that overlaps its corner and two that only meet an edge.
 */
package fenrador.math

import fenrador.math.axis_aligned.int32.Box2i
import fenrador.math.intersection.int32.Intersection2Int
import fenrador.math.vector.int32.Vector2i
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class Intersection2IntTest {
    private val screen = Box2i.byDimension(Vector2i(0, 0), Vector2i(1280, 1024))

    @Test
    fun boxesOverlapOnlyWhenTheyShareACell() {
        // Starting at (1270, 1000), this box shares a 10x24 corner region with the screen.
        assertTrue(Intersection2Int.hasBoxWithBox(screen, Box2i.byDimension(Vector2i(1270, 1000), Vector2i(600, 400))))
        // x = 1280 is one past the screen's last column, so meeting the edge must not count as
        // overlap.
        assertFalse(Intersection2Int.hasBoxWithBox(screen, Box2i.byDimension(Vector2i(1280, 0), Vector2i(600, 400))))
        // This box ends just before y = 0, so it only meets the screen's bottom edge.
        assertFalse(Intersection2Int.hasBoxWithBox(screen, Box2i.byDimension(Vector2i(0, -400), Vector2i(600, 400))))
    }
}

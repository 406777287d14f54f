/*
 * Runs main with standard output captured, expects only a millisecond timing to be printed, then
 * reads the rooms map by reflection to check the room count, users per room and total input bytes.
 */
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class MainTest {
    @Test
    fun benchmarkPrintsTimeAndFillsAllRooms() {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(out))
        try {
            main()
        } finally {
            // Restored in finally so a failing main does not leave later output redirected into
            // the buffer.
            System.setOut(stdout)
        }
        assertTrue(Regex("\\d+ms\\s*").matches(out.toString()), out.toString())

        // Top-level properties live as static fields of MainKt, hence get(null).
        val field = Class.forName("MainKt").getDeclaredField("rooms").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val rooms = field.get(null) as Map<Int, Room>
        assertEquals(17, rooms.size)
        rooms.values.forEach { assertEquals(997, it.users.size) }
        assertEquals(500_000_000L, rooms.values.sumOf { room -> room.users.values.sumOf { it.inputsSize.toLong() } })
    }
}

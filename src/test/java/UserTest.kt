/*
 * Checks that addInputs appends bytes in call order and grows the backing inputs array.
 */
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals

class UserTest {
    @Test
    fun addInputsAppendsInOrderAndGrows() {
        val user = User(1)
        val first = ByteArray(100) { it.toByte() }
        val second = byteArrayOf(-1, -2)
        val third = ByteArray(30) { 7 }
        val fourth = ByteArray(400) { 9 }
        user.addInputs(first)
        user.addInputs(second)
        assertEquals(128, user.inputs.size)

        user.addInputs(third)
        assertEquals(256, user.inputs.size)
        user.addInputs(fourth)
        // The 132 + 400 = 532 bytes exceed double 256, so the expected capacity is exactly 532.
        assertEquals(532, user.inputs.size)

        user.addInputs(ByteArray(0))
        assertEquals(532, user.inputsSize)
        // copyOf(inputsSize) drops unused capacity before comparing.
        assertContentEquals(first + second + third + fourth, user.inputs.copyOf(user.inputsSize))
    }
}

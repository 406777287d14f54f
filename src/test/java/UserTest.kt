import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals

class UserTest {
    @Test
    fun addInputsAppendsInOrderAndGrows() {
        val user = User(1)
        val first = ByteArray(100) { it.toByte() }
        user.addInputs(first)
        user.addInputs(byteArrayOf(-1, -2))
        assertEquals(128, user.inputs.size)

        user.addInputs(ByteArray(30) { 7 })
        assertEquals(256, user.inputs.size)
        user.addInputs(ByteArray(400) { 9 })
        assertEquals(532, user.inputs.size)

        user.addInputs(ByteArray(0))
        assertEquals(532, user.inputsSize)
        val expected = first + byteArrayOf(-1, -2) + ByteArray(30) { 7 } + ByteArray(400) { 9 }
        assertContentEquals(expected, user.inputs.copyOf(user.inputsSize))
    }
}

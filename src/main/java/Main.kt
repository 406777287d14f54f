/*
 * Times two passes over the shared room map: fifty million joins that create rooms and users on
 * first sight, then fifty million appends of the sample bytes to each user's buffer.
 */
import kotlin.system.measureTimeMillis

// key: roomId, value: Room
private val rooms = HashMap<Int, Room>(32)

// sample user inputs
private val sampleInputs = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10)

fun main() = benchmark()

private fun benchmark() {
    val time = measureTimeMillis {
        repeat(50_000_000) { i ->
            val roomId = i % 17
            val userId = i % 997
            joinRoom(roomId, userId)
        }

        // Runs after all joins with the same room and user pairs, so every lookup finds its user.
        repeat(50_000_000) { i ->
            val roomId = i % 17
            val userId = i % 997
            addUserInputs(roomId, userId, sampleInputs)
        }
    }

    println("${time}ms")
}

private inline fun joinRoom(roomId: Int, userId: Int) {
    val room = rooms.getOrPut(roomId) {
        Room(roomId)
    }

    room.users.putIfAbsent(userId, User(userId))
}

private inline fun addUserInputs(roomId: Int, userId: Int, inputs: ByteArray) {
    rooms[roomId]?.users?.get(userId)?.addInputs(inputs)
}

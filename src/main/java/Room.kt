/**
 * Equality and hashCode cover the whole users map, not only roomId.
 */
data class Room(
    val roomId: Int,

    // key: userId, value: User instance
    val users: HashMap<Int, User> = HashMap(32)
)

data class User(
    val userId: Int,

    // input buffer, filled up to inputsSize
    var inputs: ByteArray = ByteArray(128),
) {
    var inputsSize: Int = 0

    inline fun addInputs(newInputs: ByteArray) {
        // Fast byte array growing
        val requiredSize = inputsSize + newInputs.size
        if (requiredSize > inputs.size) {
            // Grow array at 2x-sized increments
            val newCapacity = maxOf(requiredSize, inputs.size * 2)
            val newArray = ByteArray(newCapacity)
            // Only the filled prefix is copied, because bytes past inputsSize hold no data.
            System.arraycopy(inputs, 0, newArray, 0, inputsSize)
            inputs = newArray
        }

        // Copy new data into the array
        System.arraycopy(newInputs, 0, inputs, inputsSize, newInputs.size)
        inputsSize += newInputs.size
    }
}

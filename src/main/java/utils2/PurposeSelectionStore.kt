/*
 * Stores 1-based on/off flags, one bit each, in a byte array sized by rounding size up to whole
 * bytes, so size 10 gives 2 bytes. Ids past size are logged and ignored rather than thrown;
 * equality and hashing compare size and byte contents, and byteArray hands out the live array, so
 * writes to it change the store.
 */
package utils2

import consent6.DefaultConfig

/**
 * General purpose bit store based on byte array.
 */
class PurposeSelectionStore(
    private val size: Int = 0,
    private val bytes: ByteArray = ByteArray(size / 8 + if (size % 8 != 0) 1 else 0)
) {

    /**
     * copyOf gives the copy its own array, so changing one store leaves the other as it was.
     */
    fun copy(): PurposeSelectionStore {
        return PurposeSelectionStore(size = size, bytes = bytes.copyOf())
    }

    operator fun get(id: Int): Boolean {
        // Ids start at 1: id 11 becomes index 10, which is byte 1, bit 2, flag 4.
        val index = id - 1
        // Only the upper bound is checked; with the default size 0 every id from 1 up returns
        // false.
        if (index >= size) {
            DefaultConfig.instance.e { "get $index can't be greater than $size" }
            return false
        }
        val bytePosition = index / 8
        val bitPosition = index % 8
        val flag = 1 shl bitPosition

        // toInt sign-extends, but flag covers only bits 0 to 7, so the test sees just the stored
        // byte.
        return (bytes[bytePosition].toInt() and flag) != 0
    }

    operator fun set(id: Int, value: Boolean) {
        val index = id - 1

        if (index >= size) {
            DefaultConfig.instance.e { "set $index can't be greater than $size" }
            return
        }

        val bytePosition = index / 8
        val bitPosition = index % 8
        val flag = 1 shl bitPosition
        // or sets the bit and and with the inverted flag clears it; toByte keeps the low 8 bits,
        // so bit 7 is stored as a negative byte.
        bytes[bytePosition] =
            (if (value) bytes[bytePosition].toInt() or flag else bytes[bytePosition].toInt() and flag.inv()).toByte()
    }

    /** Named forms of [get], [set] and [copy] the consent code calls. */
    fun isSelected(id: Int): Boolean = get(id)

    fun setSelected(id: Int, value: Boolean) = set(id, value)

    fun deepCopy(): PurposeSelectionStore = copy()

    /** The bits, as the consent sync encodes them. */
    val byteArray: ByteArray
        get() = bytes

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as PurposeSelectionStore

        if (size != other.size) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = size
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("Length: $size, ")
        builder.append("data: ")
        // Ids run from 1 to size, so size 3 with only id 2 set prints Length: 3, data: 010.
        for (num in (1..size)) {
            builder.append(if (get(num)) 1 else 0)
        }
        return builder.toString()
    }


}

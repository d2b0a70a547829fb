/*
 * Value type for a detected file type. Two infos are equal when both name and detail match, and
 * the hash combines the same two fields so equal infos hash alike.
 */
package app.util

/**
 * File type info (name + optional detail), detected by {@link FileSniffer}.
 */
class ModelInfo(val name: String,  val detail: String?) {

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is ModelInfo) {
            return false
        }

        if (if (name != o.name) true else detail != o.detail) {
            return false
        }
        return true
    }


    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (detail?.hashCode() ?: 0)
        return result
    }

    /**
     * Detail is left out, so two unequal infos can print the same text.
     */
    override fun toString(): String = name
    companion object {
        val unknown = ModelInfo("UNKNOWN", null)
    }
}

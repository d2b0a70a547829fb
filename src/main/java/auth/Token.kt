/*
 * A Token has no fields: any two Token instances are equal, and toString always returns the same
 * fixed text.
 */
package auth

class Token {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Token) return false
        return true
    }

    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "Token(access_token=null, success=false)"
}

/*
 * Carries a client ID, a secret and a grant type that defaults to client_credentials; toString
 * prints them under snake_case keys.
 */
package app.auth

data class AuthClientParam(
    val clientId: String?,
    val clientSecret: String?,
    val grantType: String? = "client_credentials"
) {
    override fun toString(): String {
        return "AuthClientParam(client_id=${this.clientId}" +
               ", client_secret=${this.clientSecret}" +
               ", grant_type=${this.grantType})"
    }
}

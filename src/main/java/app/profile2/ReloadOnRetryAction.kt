/*
 * Moves the fragment to its next page, then reloads the likers.
 */
package app.profile2

class ReloadOnRetryAction(private val fragment: LikersFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.page++
        fragment.loadLikers()
    }
}

package app.dialogs.listeners

/**
 * The nudity model's verdict on a picture: a score from 0 (clean) to 1 (nude).
 */
data class NudityResult(val score: Float)

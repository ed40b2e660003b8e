package app.library.model

/**
 * Wraps a list of integers that may itself be null.
 */
data class Lists(val items: List<Int>?)

package app.library.model

/**
 * Rating of an item
 *
 * @property averageRating average rating of item
 * @property stars the rating as stars
 */
data class Rating(
    val averageRating: Int?,
    val totalCount: Int?,
    var stars: Float?
)

/*
 * Relative age buckets, from just now up to a count of days.
 */
package app.timeago

sealed class TimeAgo {
    object JustNow : TimeAgo()
    data class Minutes(val minutes: Int) : TimeAgo()
    data class Hours(val hours: Int) : TimeAgo()
    data class Days(val days: Int) : TimeAgo()
}

package app.library.model

fun Pagination.getPageRange():Pair<Int, Int>{
    return if (count == 0) {
        Pair(0, 0)
    } else {
        // Example: page 3, limit 10, count 25 gives the range 21 to 25.
        val upper = minOf(limit * page, count)
        val start = (page - 1) * limit + 1
        // a negative start falls back to the first item
        val first = if (start >= 0) start else 1
        return Pair(first, upper)
    }
}

/**
 * False on the last page and beyond.
 */
fun Pagination.hasMore() = page < pages

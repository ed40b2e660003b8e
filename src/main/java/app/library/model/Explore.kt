/*
 * Groups optional dashboard results for audiobooks, books and movies.
 */
package app.library.model

data class Explore(
        val audiobooks: DashboardResult?,
        val books: DashboardResult?,
        val movies: DashboardResult?)

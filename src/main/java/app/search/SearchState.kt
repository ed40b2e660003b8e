/*
 * Search screen states: input, with an active flag, or showing results.
 */
package app.search

sealed class SearchState {
    data class Input(val isActive: Boolean) : SearchState()

    object ResultsState : SearchState()
}

/*
 * Closed set of in-app destinations: a search carrying its request, or login.
 */
package app.navigation

import com.selsanex.core.datamodels.requestmodel.SearchRequest

sealed class NavigationAction {
    data class Search(val request: SearchRequest) : NavigationAction()
    object LoginAction : NavigationAction()
}

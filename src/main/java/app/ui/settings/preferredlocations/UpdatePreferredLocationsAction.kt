package app.ui.settings.preferredlocations

import app.library.model.Result
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel

/**
 * Saves the preferred branches and refreshes the selected and available branches.
 *
 * @param codes Updated list of branches
 */
suspend fun PreferredLocationsViewModel.updatePreferredLocations(codes: List<String>) {
    // Only on success are the provider refreshed and the cached codes replaced; on error the
    // previous codes stay.
    val result = libraryManager.removeItems(codes)
    when (result) {
        is Result.Success -> {
            libraryInformationProvider.getLibraryInfo()
            sharedPreferenceStorage.preferredLocationIdentifiers = codes
            preferredCodes = codes
        }
        is Result.Error -> mutableErrorMessage.value = result.value.resolve(this)
    }
    // Runs after success or error, so the lists and loading flag always settle.
    updateSelectedBranches()
    filterAvailableBranches()
    mutableIsLoading.value = false
}

/*
 * Builds a fixed list of onboarding pages once in init and exposes it read-only as LiveData, along
 * with a page count derived from it. It also holds two lazily read values. StringSource calls on
 * this ViewModel are delegated to stringsDataSource.
 */
package com.selsanex.ui.activities.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.onboarding.di.OnboardingScreen
import app.settings2.StringSource
import app.strings.OnboardingStrings
import app.support.LibraryInfoProvider
import com.selsanex.crrl.R

class OnboardingViewModel(
    private val libraryInformationProvider: LibraryInfoProvider,
    private val stringsDataSource: StringSource
) : ViewModel(),
    StringSource by stringsDataSource {
    private val mutableScreens = MutableLiveData<List<OnboardingScreen>>()
    val onboardingScreens: LiveData<List<OnboardingScreen>> = mutableScreens

    /**
     * Recomputed whenever the list changes; with the four entries set in init it is 4.
     */
    val screenCount = Transformations.map(onboardingScreens) { it.size }

    /**
     * Read on first access only, then cached for the ViewModel's lifetime.
     */
    val libraryName by lazy { stringsDataSource.getErrorText() }

    /**
     * Null when getBranding returns null.
     */
    val branding by lazy { libraryInformationProvider.getBranding()?.branding }

    init {
        // Setting the value here means the first observer gets the list at once. The first entry
        // has drawable 0 and an empty message because the adapter shows the logo at position 0 and
        // never reads it.
        mutableScreens.value = listOf(
            OnboardingScreen(0, ""),
            OnboardingScreen(
                R.drawable.ic_onboarding1,
                stringsDataSource.getString(OnboardingStrings.ONBOARDING_LOCATIONS.key)
            ),
            OnboardingScreen(
                R.drawable.ic_onboarding2,
                stringsDataSource.getString(OnboardingStrings.ONBOARDING_SHELVES.key)
            ),
            OnboardingScreen(
                R.drawable.ic_onboarding3,
                stringsDataSource.getString(OnboardingStrings.ONBOARDING_UGC.key)
            )
        )
    }
}

/*
 * Decides whether each FeatureFlag is on for the current library. It reads gateway data and user
 * roles from UserSessionPreferences on every call and caches nothing. With no library data loaded,
 * every flag reads as off except CUSTOM_LOCATION_URL, which reads as on.
 */
package app.settings2

import app.library.model.FeatureAccess
import app.library.model.LibraryInformation
import app.library.model.UserRole
import b.b.k.c.session.UserSessionPreferences

class FeatureAvailabilityImpl(
    private val sharedStorage: UserSessionPreferences,
): FeatureFlagProvider {
    val account: LibraryInformation?
        get() = sharedStorage.libraryGatewayData

    /**
     * True only with two or more branches; a null branch list counts as zero.
     */
    val hasMultipleBranches: Boolean
        get() = account?.branchList.orEmpty().size > 1

    override fun isFeatureEnabled(feature: FeatureFlag): Boolean {
        return when (feature) {
            FeatureFlag.SUGGESTED_PURCHASES -> account?.isSuggestedPurchasesEnabled ?: false
            FeatureFlag.ACCOUNT_MESSAGES -> account?.isAccountMessagesEnabled ?: false
            FeatureFlag.BORROWING_HISTORY -> account?.isBorrowingHistoryEnabled ?: false
            FeatureFlag.INTERLIBRARY_LOANS -> account?.isInterlibraryLoansEnabled ?: false
            FeatureFlag.PREFERRED_LOCATIONS_DISPLAY -> hasMultipleBranches
            // Editing needs several branches and is off when the home branch must be the pickup
            // location; a missing value for that setting does not block editing.
            FeatureFlag.PREFERRED_LOCATIONS_EDIT -> (hasMultipleBranches
                    && account?.hasHomeBranchAsPickupLocation != true)
            FeatureFlag.CUSTOM_LOCATION_URL -> account?.isCustomLocationUrlEnabled ?: true
            // With no account or no checkout policy, isFeatureEnabled returns false at once.
            FeatureFlag.CHECKOUT -> when(account?.checkout?.checkoutAccessPolicy ?: return false) {
                FeatureAccess.ENABLED_FOR_ALL -> true
                // Needs at least one LIBRARY_STAFF or LIBRARY_ADMIN role; null roles give false.
                FeatureAccess.ENABLED_FOR_STAFF -> sharedStorage.currentUserRoles?.any {it == UserRole.LIBRARY_STAFF || it == UserRole.LIBRARY_ADMIN } == true
                else -> false
            }
        }
    }
}

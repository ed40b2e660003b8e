/*
 * Library settings read by Gson, where every field is nullable. The JSON key illRequests is read
 * into interlibraryRequests. Nested settings such as branches, events and feedback come as their
 * own types.
 */
package app.library.model

import com.selsanex.core.datamodels.BranchData
import com.google.gson.annotations.SerializedName

data class LibraryEntityData(
    val accountMessages: Boolean?,
    val branches: List<BranchData>?,
    val fullName: String?,
    val homeLink: String?,
    val homeBranchAsPickupLocation: Boolean?,
    @SerializedName("illRequests")
    val interlibraryRequests: Boolean?,
    val id: Int?,
    val mobileAppSettings: MobileAppSettings?,
    val numericPasswordRequired: Boolean?,
    val recentlyReturned: Boolean?,
    val suggestForPurchase: SuggestForPurchase?,
    val events: Events?,
    val feedback: Feedback?
)

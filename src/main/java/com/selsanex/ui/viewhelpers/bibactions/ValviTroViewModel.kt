/*
 * Backs a sheet of shelf actions for one bib. It holds the current shelf item as LiveData, derives
 * the saved-for-later and completed flags and their accessibility labels from it, and forwards
 * string lookups to the injected StringSource. performShelfAction picks add, update or delete from
 * that state and launches runShelfAction. performAction sends the matching SearchApi call and maps
 * the Result to a ValviTroState, and refreshShelfItem reloads the item so the flags follow it.
 */
package com.selsanex.ui.viewhelpers.bibactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.net.SearchApi
import app.library.model.BibShelfInfo
import app.library.model.ItemListStatus
import app.library.model.Result
import app.library.model.ShelfItem
import app.strings.BibStringKey
import app.strings.CheckoutStrings
import app.strings.CommonStrings
import app.strings.LocalizableError
import app.settings2.StringSource
import app.valvitro.sheet.ValviTroState
import app.valvitro.sheet.ShelfAction
import app.valvitro.sheet.runShelfAction
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import kotlinx.coroutines.launch
import app.util.getStringValueWithParams

class ValviTroViewModel(
    private val stringsDataSource: StringSource,
    private val bibManager: SearchApi
) : ViewModel(), StringSource by stringsDataSource {

    /**
     * Set by the caller before use. The title from bibData fills the labels, and the id from
     * availabilityFormat selects the entry refreshShelfItem keeps. While these are null, titles
     * are empty and a refresh does nothing.
     */
    var bibData: SearchBibData? = null
    var availabilityFormat: BibAvailabilityFormat? = null

    /**
     * Only this class writes it. A null value means no shelf entry was found, so both flags below
     * read false.
     */
    private val mutableShelfItem = MutableLiveData<ShelfItem?>()
    val shelfItem: LiveData<ShelfItem?> = mutableShelfItem

    val mutableError = MutableLiveData<Pair<Boolean, String>>()
    val error: LiveData<Pair<Boolean, String>> = mutableError

    /**
     * Map LiveData computes only while it is observed, so these values stay null until a view
     * observes them.
     */
    val isSavedForLater = Transformations.map(shelfItem) { item ->
        item?.shelf == ItemListStatus.FOR_LATER.identifier
    }

    val isCompleted = Transformations.map(shelfItem) { item ->
        item?.shelf == ItemListStatus.COMPLETED.identifier
    }

    /**
     * The title is read only when the flag changes, so a bibData set later appears only at the
     * next change.
     */
    val savedForLaterLabel = Transformations.map(isSavedForLater) {
        stringsDataSource.getStringValueWithParams(
            if (it) {
                BibStringKey.REMOVE_FROM_FOR_LATER_ACCESSIBILITY_KEY.key
            } else {
                BibStringKey.SAVE_FOR_LATER_ACCESSIBILITY_KEY.key
            },
            hashMapOf("title" to (bibData?.title ?: ""))
        )
    }

    val completedLabel = Transformations.map(isCompleted) {
        stringsDataSource.getStringValueWithParams(
            if (it) {
                BibStringKey.REMOVE_FROM_COMPLETED_ACCESSIBILITY_KEY.key
            } else {
                BibStringKey.SAVE_TO_COMPLETED_ACCESSIBILITY_KEY.key
            },
            hashMapOf("title" to (bibData?.title ?: ""))
        )
    }

    /**
     * Built once on first read. If bibData is still null then, the title stays empty for the life
     * of the view model.
     */
    val checkoutBibLabel by lazy {
        stringsDataSource.getStringValueWithParams(
            CheckoutStrings.CHECKOUT_BIB.key,
            hashMapOf("title" to (bibData?.title ?: ""))
        )
    }

    val checkoutItemLabel by lazy { stringsDataSource.getString(CheckoutStrings.CHECKOUT_ITEM.key) }

    val navigateCloseLabel by lazy { stringsDataSource.getString(CommonStrings.NAVIGATE_CLOSE.key) }

    fun performShelfAction(type: ItemListStatus) {
        val relevantLiveData = when (type) {
            ItemListStatus.FOR_LATER -> isSavedForLater
            ItemListStatus.COMPLETED -> isCompleted
        }
        // Example: the item is on the completed shelf and the type is FOR_LATER. The flag is false
        // and an item is present, so the action is UPDATE. An unobserved flag reads null, so
        // DELETE is not chosen.
        val action = when {
            relevantLiveData.value == true -> ShelfAction.DELETE
            mutableShelfItem.value != null -> ShelfAction.UPDATE
            else -> ShelfAction.ADD
        }
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch { runShelfAction(action, type) }
    }

    // Returns null when the shelf action succeeded.
    suspend fun performAction(action: ShelfAction, type: ItemListStatus, cachedShelfItem: ShelfItem?, bibId: String?): ValviTroState? {
        // Without a bib id, no call is sent and the sheet gets Idle.
        if (bibId.isNullOrBlank()) { return ValviTroState.Idle }

        // Both values come from the cached item. UPDATE needs both and DELETE needs entityId; if
        // one is missing, result stays null and maps to Idle below.
        val entityId = cachedShelfItem?.id?.toString()
        val userId = cachedShelfItem?.shelf
        val shelf = type.identifier
        var result: Result<*, *>? = null

        when (action) {
            ShelfAction.ADD -> {
                result = bibManager.getItemsByIds(shelf, bibId)
            }
            ShelfAction.UPDATE -> {
                result = if (userId == null || entityId == null) { null } else {
                    bibManager.getShelfItems(userId, shelf, entityId, cachedShelfItem?.privateItem)
                }
            }
            ShelfAction.DELETE -> {
                result = if (entityId == null) { null } else {
                    bibManager.getLocationItems(shelf, entityId, bibId)
                }
            }
        }

        // Success gives null, as the contract above states. An error passes its LocalizableError
        // on to the sheet.
        return when (result) {
            is Result.Success<*> -> { null }
            is Result.Error<*> -> {
                ValviTroState.ApiError(result.value as LocalizableError)
            }
            else -> { ValviTroState.Idle }
        }
    }

    suspend fun refreshShelfItem() {
        // Returns early, leaving shelfItem unchanged, when no format or format id is set.
        val itemMetaDataId = availabilityFormat?.let {
            it.id ?: return
        } ?: return
        (bibManager.getAccountItems(itemMetaDataId) as? Result.Success<*>)?.let { result ->
            val response = result.value as BibShelfInfo
            val privateShelvesEntry = response.shelves
            val shelvesData = response.entities
            // Entities are grouped by the userId of the shelves entry, as a string. Each group
            // maps id strings to items, and a missing level gives an empty map.
            val shelfListEntity = privateShelvesEntry?.let {
                shelvesData?.shelves?.get(it.userId.toString()) ?: emptyMap()
            } ?: emptyMap()
            // First shelf entry in id order that belongs to this availability format.
            val shelfItem = privateShelvesEntry?.ids?.asSequence()
                ?.map { id ->
                    shelfListEntity[id.toInt().toString()]
                }?.firstOrNull {
                    // Example: with ids 7 then 3, where only item 3 has this metadataId, the
                    // result is item 3. No match gives null, which clears the item.
                    it?.metadataId == itemMetaDataId
                }

            // LiveData values must be set on the main thread, so this function must resume there.
            mutableShelfItem.value = shelfItem
        } ?: run {
            // A failed reload keeps the shelf item and emits it again, so the sheet's buttons
            // come back.
            mutableShelfItem.value = mutableShelfItem.value
        }
    }
}

/*
 * Shows a bottom sheet for one bibliographic format and lets the user shelve it for later or as
 * completed, pick it, or cancel. The view model gets the format and bib data before the layout is
 * inflated and bound to both the sheet and the view model. Shelf buttons are disabled while an
 * action runs, and EnableButtonsObserver turns them back on at the next shelf item emission.
 * MessageObserver shows error values as snackbars. On dismissal, the callback learns whether the
 * format was picked through onAddToShelf.
 */
package app.valvitro.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import app.checkout.AvailabilityFormatListener
import app.checkout.events.CheckoutEvent
import app.databinding.ItemBindingBase
import app.library.model.ItemListStatus
import app.ui.Priority
import app.ui.showSnackbar
import app.util.clearDialogTitle
import app.util.vibrateFeedback
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.crrl.R
import com.selsanex.ui.viewhelpers.bibactions.ValviTroViewModel
import kotlinx.coroutines.launch

class ValviTroSheet(
    private val bibData: SearchBibData,
    private val bibAvailabilityFormat: BibAvailabilityFormat,
    private val showActions: Boolean,
    private val listener: AvailabilityFormatListener?,
    private val onDismissCallback: ((Boolean) -> Unit)?,
) : HiltBottomSheetFragment(), ValviTroListener {
    /**
     * Set only by onAddToShelf, so it stays false for cancel or any other dismissal.
     */
    private var confirmed: Boolean = false
    private lateinit var binding: ItemBindingBase

    // The view model is scoped to this fragment's own store.
    private val viewModelDelegate = run {
        // The store is resolved lazily, on the first access of viewModel.
        val ownerProducer: () -> Fragment = { this }
        createViewModelLazy(ValviTroViewModel::class, { ownerProducer().viewModelStore })
    }

    /**
     * Requires onCreateView to have run first, since binding is lateinit.
     */
    fun showMessage(message: String, priority: Priority) {
        binding.root.showSnackbar(message, priority)
    }

    fun setButtonsEnabled(enabled: Boolean) {
        binding.saveForLaterButton.isEnabled = enabled
        binding.saveAsCompletedButton.isEnabled = enabled
    }

    private val viewModel: ValviTroViewModel
        get() = viewModelDelegate.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Set before inflation so the bound view model already holds the format and bib data.
        viewModel.availabilityFormat = bibAvailabilityFormat
        viewModel.bibData = bibData
        binding = DataBindingUtil
            .inflate<ItemBindingBase>(layoutInflater, R.layout.bib_action_item_layout, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                setBibData(this@ValviTroSheet.bibData)
                setFormat(bibAvailabilityFormat)
                setExpanded(true)
                setBibModel(this@ValviTroSheet)
                setShowActions(this@ValviTroSheet.showActions)
                setActionViewModel(viewModel)
            }
        clearDialogTitle()
        return binding.root
    }

    override fun onSaveForLater() {
        // The buttons stay disabled until the shelfItem observer turns them back on.
        setButtonsEnabled(false)
        viewModel.performShelfAction(ItemListStatus.FOR_LATER)
    }

    override fun onAddToShelf() {
        // Set before dismiss so that onDismiss reports true to the callback.
        confirmed = true
        listener?.onFormatSelected(bibAvailabilityFormat)
        dismiss()
    }

    override fun onSaveAsCompleted() {
        setButtonsEnabled(false)
        viewModel.performShelfAction(ItemListStatus.COMPLETED)
    }

    override fun onCancel() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke(confirmed)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        vibrateFeedback(CheckoutEvent.ACTION_SHEET_OPENED, requireActivity())
        // Observers tied to viewLifecycleOwner stop when the view is destroyed.
        viewModel.shelfItem.observe(viewLifecycleOwner, EnableButtonsObserver(this))
        viewModel.error.observe(viewLifecycleOwner, MessageObserver(this))
        // Launched in the view model's scope, so the refresh is not tied to the view's lifecycle.
        viewModel.viewModelScope.launch {
            viewModel.refreshShelfItem()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows the user's library card as a full-screen dialog. It binds the card view model and an
 * injected barcode bitmap provider into the layout. The toolbar's navigation button closes the
 * fragment, and when shown as a dialog, a brightness observer is attached to the fragment
 * lifecycle.
 */
package com.selsanex.ui.fragments.librarycard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import barcode.BarcodeBitmapProvider
import app.databinding.LibraryCardBinding
import librarycard.LibraryCardFragmentBase
import com.selsanex.crrl.R
import com.selsanex.helpers.ScreenBrightnessManager
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.util.clearDialogTitle
import app.util.closeFragment

class LibraryCardFragment : LibraryCardFragmentBase() {

    companion object {
        private const val DEFAULT_REQUEST_CODE = 0
    }

    private val viewModel by viewModels<LibraryCardViewModel>()
    private lateinit var binding: LibraryCardBinding

    @Inject
    lateinit var bitmapProvider: BarcodeBitmapProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<LibraryCardBinding>(inflater, R.layout.fragment_library_card, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@LibraryCardFragment.viewModel)
            // bitmapProvider is a lateinit injected field, so injection must finish before the
            // view is created, or this read throws.
            setModel(bitmapProvider)

            toolbar.setNavigationOnClickListener {
                closeFragment()
            }
        }
        // dialog is null when the fragment is not shown as a dialog, and the observer is then
        // skipped. The observer holds the window only through a WeakReference.
        dialog?.window?.let {
            lifecycle.addObserver(ScreenBrightnessManager(WeakReference(it)))
        }
        clearDialogTitle()

        return binding.root
    }

    override fun getTheme() = R.style.AppTheme_Dialog_FullScreen

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows a data-bound screen backed by SyreNoViewModel with two buttons that open the view model's
 * learn-more and home links through ACTION_VIEW intents. Each button disables both buttons after
 * launching its intent. onResume re-enables them, so they stay off until the user returns to this
 * screen.
 */
package com.selsanex.ui.activities.syreno

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.di.ViewIds
import app.databinding.SyreNoBinding
import app.ui.DebouncedClickListener
import com.selsanex.crrl.R
import com.google.android.material.button.MaterialButton

public class SyreNoActivity : Hilt_SyreNoActivity() {
    private val viewModel by viewModels<SyreNoViewModel>()
    private lateinit var binding: SyreNoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_no_library_card)
        // With the lifecycle owner set, the layout's bindings can observe lifecycle-aware data;
        // executePendingBindings then applies the view model values at once instead of on the next
        // frame.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        binding.executePendingBindings()
        setContentView(binding.root)

        setSupportActionBar(findViewById(ViewIds.toolbar))

        supportActionBar?.setDisplayShowTitleEnabled(false)

        findViewById<View>(ViewIds.learnMoreButton).setOnClickListener(
            DebouncedClickListener(2000L) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.learnMoreLink.orEmpty())))
                // Both buttons are disabled, not just this one, so a second link cannot start
                // while the first is opening.
                setButtonsEnabled(false)
            }
        )

        findViewById<View>(ViewIds.visitWebsiteButton).setOnClickListener(
            DebouncedClickListener(2000L) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.homeLink.orEmpty())))
                setButtonsEnabled(false)
            }
        )
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        findViewById<MaterialButton>(ViewIds.learnMoreButton).apply {
            isEnabled = enabled
        }
        findViewById<MaterialButton>(ViewIds.visitWebsiteButton).apply {
            isEnabled = enabled
        }
    }

    override fun onResume() {
        super.onResume()
        setButtonsEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Toolbar Up acts as Back, and returning true marks the event handled.
        onBackPressed()
        return true
    }

    companion object {
        private const val NO_FLAGS = 0
    }
}

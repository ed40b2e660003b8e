/*
 * Sets up the onboarding screen: it binds the layout to OnboardingViewModel, hands the ViewModel's
 * page list to OnboardingPagesObserver, and wires two buttons and a pager listener.
 * OnboardingPagerAdapter turns the list of OnboardingScreen items into fragments, and position 0
 * is always the logo page. Both buttons wrap an OnboardingClickListener in a
 * DebouncedClickListener with 2000 ms. The two listeners differ only by the number 0 or 1 and both
 * receive this activity.
 */
package com.selsanex.ui.activities.onboarding

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.OnboardingBinding
import app.onboarding.di.OnboardingLogoFragment
import app.onboarding.di.OnboardingPageFragment
import app.onboarding.di.OnboardingPagesObserver
import app.onboarding.di.OnboardingScreen
import app.onboarding.di.PageChangeCallback
import app.ui.DebouncedClickListener
import com.selsanex.crrl.R
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import unnamed.OnboardingClickListener

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    private lateinit var binding: OnboardingBinding
    private val viewModel: OnboardingViewModel by viewModels()

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        binding.setViewModel(viewModel)
        // With a lifecycle owner set, LiveData read by the layout updates the views while the
        // activity is active.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        viewModel.onboardingScreens.observe(this, OnboardingPagesObserver(this))

        val loginButton = findViewById<MaterialButton>(R.id.loginButton)
        loginButton.setOnClickListener(DebouncedClickListener(2000L, OnboardingClickListener(0, this)))

        val syreNoButton = findViewById<MaterialButton>(R.id.syreNoButton)
        syreNoButton.setOnClickListener(DebouncedClickListener(2000L, OnboardingClickListener(1, this)))

        val viewPager = binding.viewPager
        // The callback gets the whole binding rather than a single view.
        viewPager.registerOnPageChangeCallback(PageChangeCallback(binding))
    }

    /**
     * Inner class so FragmentStateAdapter can use the enclosing activity's lifecycle.
     */
    inner class OnboardingPagerAdapter(private val screens: List<OnboardingScreen>, fragmentManager: FragmentManager) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return screens.size
        }

        /**
         * Position 0 never reads screens[0], which matches the placeholder entry the ViewModel
         * puts first.
         */
        override fun createFragment(position: Int): Fragment {
            // The first page shows the logo instead of an image and message
            if (position == 0) {
                return OnboardingLogoFragment()
            }
            val screen = screens[position]
            val fragment = OnboardingPageFragment()
            // The drawable id and message are passed as fragment arguments under these two string
            // keys, so they are still there when the fragment is recreated.
            val arguments = Bundle()
            arguments.putInt("imageData", screen.drawable)
            arguments.putString("data", screen.message)
            fragment.arguments = arguments
            return fragment
        }
    }
}

/*
 * Keeps the page indicator in step with the pager by selecting each newly selected position.
 */
package app.onboarding.di

import androidx.viewpager2.widget.ViewPager2
import app.databinding.OnboardingBinding

class PageChangeCallback(private val binding: OnboardingBinding): ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        binding.pageIndicatorView.setSelected(position)
    }
}

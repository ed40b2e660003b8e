package app.onboarding.di

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.di.ViewIds
import com.selsanex.ui.activities.onboarding.OnboardingActivity

/**
 * Each emission replaces the whole pager adapter rather than updating pages.
 */
class OnboardingPagesObserver<T>(private val activity: OnboardingActivity) : Observer<T> {

    override fun onChanged(result: T) {
        // An unchecked cast; a list holding other items fails only when used.
        val items = result as List<OnboardingScreen>
        activity.run {
            findViewById<ViewPager2>(ViewIds.viewPager).adapter = OnboardingPagerAdapter(items, supportFragmentManager)
        }
    }
}

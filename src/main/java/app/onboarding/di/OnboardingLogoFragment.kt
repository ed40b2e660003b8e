/*
 * Shows the onboarding logo page: the layout is inflated plainly and only bound with data binding
 * in onViewCreated, where it gets an OnboardingViewModel scoped to this fragment.
 */
package app.onboarding.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.FragmentOnboardingLogoBinding
import app.ui.focusViewDelayed
import com.selsanex.crrl.R
import com.selsanex.ui.activities.onboarding.OnboardingViewModel

class OnboardingLogoFragment: OnboardingBaseFragment() {

    private val viewModel by viewModels<OnboardingViewModel>()

    private lateinit var binding: FragmentOnboardingLogoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding_logo, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Relies on onViewCreated having set binding, which runs before onStart.
        binding.logoImage.focusViewDelayed(50L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind returns null if the view is not a data-binding layout, and !! turns that into an
        // exception.
        binding = DataBindingUtil.bind<FragmentOnboardingLogoBinding>(view)!!.apply {
            setViewModel(viewModel)
        }
    }
}

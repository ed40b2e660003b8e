/*
 * Shows one onboarding page built from its arguments: onCreate reads an image id and text, and
 * onViewCreated puts them into the image and text views. The same text becomes the content
 * layout's description, and onStart moves focus to that layout.
 */
package app.onboarding.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.di.ViewIds
import app.ui.focusViewDelayed
import com.selsanex.crrl.R

class OnboardingPageFragment: Fragment() {

    var imageRes: Int? = null
    var text: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let{
            // getInt gives 0 when the key is missing, so imageRes stays null only when there are
            // no arguments, and only then does the branding fallback apply.
            imageRes = it.getInt("imageData")
            text = it.getString("data")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_onboarding, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The drawable is set only while the fragment has a context.
        context?.let {ctx ->
            requireView().findViewById<ImageView>(ViewIds.onboardingImageView).setImageDrawable(
                ContextCompat.getDrawable(ctx, imageRes ?: R.drawable.branding)
            )
        }
        requireView().findViewById<AppCompatTextView>(ViewIds.onboardingTextView).text = text
        requireView().findViewById<LinearLayout>(ViewIds.contentLayout).contentDescription = text
    }

    override fun onStart() {
        super.onStart()
        requireView().findViewById<LinearLayout>(ViewIds.contentLayout).focusViewDelayed(50L)
    }
}

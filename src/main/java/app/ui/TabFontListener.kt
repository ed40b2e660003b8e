package app.ui

import com.selsanex.crrl.R
import com.google.android.material.tabs.TabLayout

/**
 * Selected tabs use the semibold style and unselected tabs the regular style; reselection changes
 * nothing.
 */
class TabFontListener : TabLayout.d {

    override fun a(tab: TabLayout.g?) {

    }

    override fun b(tab: TabLayout.g?) {
        tab?.setTabTextAppearance(R.style.TextAppearance_App_Body2_Regular)
    }

    override fun c(tab: TabLayout.g?) {
        tab?.setTabTextAppearance(R.style.TextAppearance_App_Body2_Semibold)
    }
}

/*
 * Switches tab text to semibold when selected and back to regular when unselected; reselection
 * changes nothing.
 */
package app.ui

import com.selsanex.crrl.R
import com.google.android.material.tabs.TabLayout

class TabFontListener : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.setTabTextAppearance(R.style.TextAppearance_App_Body2_Regular)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.setTabTextAppearance(R.style.TextAppearance_App_Body2_Semibold)
    }
}

/*
 * Reacts to each new section list by building a fresh SectionAdapter and attaching it to the
 * fragment's RecyclerView, which replaces the previous adapter.
 */
package app.settings

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import com.selsanex.ui.fragments.settings.SettingsFragment

class SectionsObserver(private val fragment: SettingsFragment) : Observer<List<SettingsSectionData>> {
    override fun onChanged(sections: List<SettingsSectionData>) {
        val adapter = SectionAdapter(fragment, sections, sections)
        // requireView throws if the fragment's view does not exist.
        with(fragment.requireView().findViewById<RecyclerView>(ViewIds.recyclerView)) {
            this.adapter = adapter
        }
    }
}

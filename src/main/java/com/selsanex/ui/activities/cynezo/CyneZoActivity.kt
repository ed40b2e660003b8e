/*
 * Lets a user pick an environment and a library identifier, then stores the choice and restarts
 * the app at the splash screen. onCreate sets up the toolbar and two click listeners that differ
 * only by the integer they are given. It also fills a vertical list, with dividers, from the view
 * model's library names. Each row's view holder binds one name and routes its click, through a
 * listener, to the companion's selectLibrary. selectLibrary writes the preferences through the
 * view model before starting SplashActivity.
 */
package com.selsanex.ui.activities.cynezo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import com.app.core.helpers.qahelpers.Environment
import app.core.ui.adapter.BaseListAdapter.ViewBinder
import app.cynezo.di.LibraryIdentifierAdapter
import app.cynezo.di.LibraryIdentifierClickListener
import app.cynezo.di.SetEnvironmentAction
import com.selsanex.crrl.R
import com.selsanex.ui.activities.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.runBlocking
import unnamed.CyneZoClickListener

@AndroidEntryPoint
class CyneZoActivity : Hilt_CyneZoActivity() {

	/**
	 * Scoped to this activity by viewModels(), so the same instance survives configuration changes
	 * and is the one selectLibrary reaches through its activity argument.
	 */
	val viewModel: CyneZoViewModel by viewModels()

	companion object {
		const val NO_REQUEST_CODE = 0

		@JvmStatic
		fun selectLibrary(activity: CyneZoActivity, libraryDomain: String) {
			// Falls back to the demo environment when none has been stored yet
			if (runBlocking { activity.viewModel.sharedPreferenceStorage.selectedEnvironment } == null) {
				runBlocking { activity.viewModel.applyPreferences(SetEnvironmentAction(Environment.DEMO)) }
			}
			// runBlocking waits for the write, which the view model moves onto the IO dispatcher,
			// so the identifier is stored before the next line runs; the calling thread is held
			// meanwhile.
			runBlocking {
				activity.viewModel.applyPreferences { it.selectedLibraryIdentifier = libraryDomain }
			}
			// Started once both preference writes are done, so the splash screen reads them.
			activity.startActivity(Intent(activity, SplashActivity::class.java))
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_cynezo)
		setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))

		findViewById<TextView>(ViewIds.environmentSelected)
			.setOnClickListener(CyneZoClickListener(0, this))

		findViewById<ImageButton>(ViewIds.libraryIdentifierSubmitButton)
			.setOnClickListener(CyneZoClickListener(1, this))

		// A copy of the names is handed to the adapter alongside the view model's own list.
		val libraryDomainList = viewModel.libraryNames.toList()

		val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
		findViewById<RecyclerView>(ViewIds.libraryNameRecyclerView).layoutManager = layoutManager
		findViewById<RecyclerView>(ViewIds.libraryNameRecyclerView)
			.addItemDecoration(DividerItemDecoration(findViewById<RecyclerView>(ViewIds.libraryNameRecyclerView).context, layoutManager.orientation))
		findViewById<RecyclerView>(ViewIds.libraryNameRecyclerView).adapter =
			LibraryIdentifierAdapter(this, viewModel.libraryNames, libraryDomainList)
	}

	/**
	 * Inner so that selectLibrary can reach the enclosing activity; each bind sets the row's text
	 * and content description to the name and attaches a fresh click listener for that name.
	 */
	inner class LibraryNameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
		ViewBinder<String> {
		override fun bind(data: String) {
			itemView.findViewById<TextView>(ViewIds.libraryNameTextView)?.text = data
			itemView.findViewById<TextView>(ViewIds.libraryNameTextView).contentDescription = data
			itemView.setOnClickListener(LibraryIdentifierClickListener(
				this,
				data
			))
		}

		fun selectLibrary(libraryDomain: String) = selectLibrary(this@CyneZoActivity, libraryDomain)
	}
}

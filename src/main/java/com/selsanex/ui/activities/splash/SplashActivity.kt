/*
 * Hosts the splash screen by binding a data-bound layout to SplashViewModel and passing its
 * one-shot navigation events to SplashNavigationHandler. It also starts a Play in-app update check
 * through a coordinator that watches this activity's lifecycle and receives the view model, which
 * implements AppUpdateStateListener. Activity results go to the coordinator first when it can
 * handle them, and otherwise fall through to the default handling.
 */
package com.selsanex.ui.activities.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.SplashBaseBinding
import app.support.Event.EventObserver
import app.ui.auth.AppUpdateObserver
import app.ui.common.ActivityResultHandler
import app.di.splash.SplashNavigationHandler
import com.selsanex.crrl.R
import com.selsanex.helpers.appupdate.GooglePlayAppUpdateCoordinator
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    val viewModel: SplashViewModel by viewModels()

    private lateinit var binding: SplashBaseBinding

    private lateinit var appUpdateCoordinator: AppUpdateObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        // Without a lifecycle owner, LiveData expressions in the layout would not observe the view
        // model and the screen would not update.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        viewModel.navigation.observe(this, EventObserver(SplashNavigationHandler(this)))

        val coordinator = GooglePlayAppUpdateCoordinator(viewModel, this, AppUpdateManagerFactory.create(this))

        // The coordinator is registered as a lifecycle observer before the check starts, so it
        // receives the lifecycle callbacks that follow.
        lifecycle.addObserver(coordinator)

        coordinator.checkForUpdate()

        // Kept in a field so onActivityResult can offer results to the coordinator.
        appUpdateCoordinator = coordinator
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The update coordinator may consume the result of its own update request
        val appUpdateActivity = appUpdateCoordinator as? ActivityResultHandler ?: return super.onActivityResult(requestCode, resultCode, data)
        // A true result means the coordinator consumed its own request, so the default handling is
        // skipped.
        if (appUpdateActivity.handleResult(requestCode, resultCode)) return
        super.onActivityResult(requestCode, resultCode, data)
    }
}

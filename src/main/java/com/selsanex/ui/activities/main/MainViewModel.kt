/*
 * Gives MainActivity localized strings by forwarding each key lookup to the injected StringSource.
 */
package com.selsanex.ui.activities.main

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import app.settings2.CustomLinksProvider
import app.settings2.StringSource

class MainViewModel @ViewModelInject constructor(
    private val stringsDataSource: StringSource,
    private val linksDataSource: CustomLinksProvider,
) : ViewModel() {
    fun getString(key: String): String = stringsDataSource.getString(key)
}

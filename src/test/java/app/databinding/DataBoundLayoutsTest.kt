package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selsanex.DataBinderMapperImpl
import com.selsanex.crrl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier
import java.nio.file.Files
import java.nio.file.Path

/** Every layout the data-binding mapper knows inflates through DataBindingUtil into its binding class with all its views (one with no variables also binds). */
@RunWith(RobolectricTestRunner::class)
class DataBoundLayoutsTest {
    /** layout name → binding class, as the mapper's getDataBinder pairs them ("layout/<name>_0" … new <Class>(component, view)). */
    private fun classesInMapper(): Map<String, String> =
        Regex("\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\)\\s*\\{(?:\\s*//[^\\n]*)*\\s*return new (\\w+)\\(component, view\\)")
            .findAll(Files.readString(Path.of("src/main/java/com/selsanex/DataBinderMapperImpl.java")))
            .associate { it.groupValues[1] to "app.databinding." + it.groupValues[2] }

    @Test fun everyDataBoundLayoutInflatesIntoItsBindingWithAllItsViews() {
        val app = RuntimeEnvironment.getApplication()
        // Themed with the app theme so that layout attributes resolve as they do in the app.
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val expected = classesInMapper()
        val table = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // Pinned count: adding a layout to the mapper or dropping one fails here until this number
        // is updated.
        assertEquals(75, table.size())
        val failures = mutableListOf<String>()
        for (i in 0 until table.size()) {
            val name = app.resources.getResourceEntryName(table.keyAt(i))
            try {
                // A detached parent supplies layout params without attaching the view.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, table.keyAt(i), FrameLayout(context), false)
                // The class must match the mapper's pairing. A name the regex missed has no
                // expected class and is reported.
                if (binding == null || binding.javaClass.name != expected[name]) {
                    failures += "$name: ${binding?.javaClass?.name} instead of ${expected[name]}"
                    continue
                }
                // A null public final view or nested binding field means that id was not found in
                // the inflated layout.
                val missing = binding.javaClass.fields.filter {
                    Modifier.isFinal(it.modifiers) && (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type)) && it.get(binding) == null
                }.map { it.name }
                if (missing.isNotEmpty()) failures += "$name: no view for $missing"
                // A binding with variables is bound by its screen after the screen sets them (the bindings
                // throw when bound unset, as their comments say); one with none must bind as it stands.
                if (binding.javaClass.methods.none { it.declaringClass != ViewDataBinding::class.java && it.name.startsWith("set") && it.parameterCount == 1 && it.name != "setVariable" && it.name != "setLifecycleOwner" }) {
                    binding.executePendingBindings()
                }
            } catch (e: Throwable) {
                // Only the first three frames from the binding classes are kept, so each failure
                // stays on one line.
                failures += "$name: $e at ${e.stackTrace.filter { it.className.startsWith("app.databinding") }.take(3).joinToString()}"
            }
        }
        // Failures are collected so a single run reports every failing layout.
        assertTrue(failures.joinToString("\n", "${failures.size} layouts fail:\n"), failures.isEmpty())
    }
}

// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served by any registry reachable here):
// the factory each of the app's *ViewModelFactory classes implements.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    @NonNull
    T create(@NonNull SavedStateHandle handle);
}

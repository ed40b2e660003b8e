// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served by any registry reachable here):
// the ViewModelProvider.Factory that app/di/AppComponent hands to activities and fragments. It builds a
// view model through the assisted factory registered under the view model's class name, with the
// SavedStateHandle of the owner, and leaves every other class to the default SavedStateViewModelFactory.
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    private final SavedStateViewModelFactory delegateFactory;
    private final AbstractSavedStateViewModelFactory assistedFactory;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;

    public HiltViewModelFactory(@NonNull SavedStateRegistryOwner owner, @Nullable Bundle defaultArgs,
            @NonNull SavedStateViewModelFactory delegateFactory,
            @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        this.delegateFactory = delegateFactory;
        this.viewModelFactories = viewModelFactories;
        this.assistedFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
                    @NonNull SavedStateHandle handle) {
                return (T) HiltViewModelFactory.this.viewModelFactories.get(modelClass.getName()).get().create(handle);
            }
        };
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (viewModelFactories.containsKey(modelClass.getName())) {
            return assistedFactory.create(modelClass);
        }
        return delegateFactory.create(modelClass);
    }
}

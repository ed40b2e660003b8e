/*
 * Builds a ValviTroViewModel from a string source provider and a search API provider, asking each
 * provider for its dependency only when create is called.
 */
package app.valvitro.sheet;

import app.data.net.SearchApi;
import app.settings2.StringSource;

import com.selsanex.ui.viewhelpers.bibactions.ValviTroViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class ValviTroViewModelFactory implements ViewModelAssistedFactory
{
    public final Provider<SearchApi> actionHandler;
    public final Provider<StringSource> stringSource;
    
    public ValviTroViewModelFactory(final Provider<StringSource> stringSource, final Provider<SearchApi> actionHandler) {
        this.stringSource = stringSource;
        this.actionHandler = actionHandler;
    }
    
    @Override
    public ViewModel create(final SavedStateHandle handle) {
        // Constructor order is string source, then action handler, matching the factory's own
        // parameter order.
        return new ValviTroViewModel(this.stringSource.get(), this.actionHandler.get());
    }
}

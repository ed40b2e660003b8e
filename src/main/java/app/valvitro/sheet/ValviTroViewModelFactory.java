package app.valvitro.sheet;

import app.data.net.SearchApi;
import app.settings2.StringSource;

import com.selsanex.ui.viewhelpers.bibactions.ValviTroViewModel;

import w.t.c0_2;
import w.t.y_2;

/**
 * Builds the bib action view model from a string source and a search API.
 */
public final class ValviTroViewModelFactory implements w.r.a.b_2
{
    public final y.a.a<SearchApi> actionHandler;
    public final y.a.a<StringSource> stringSource;
    
    public ValviTroViewModelFactory(final y.a.a<StringSource> stringSource, final y.a.a<SearchApi> actionHandler) {
        this.stringSource = stringSource;
        this.actionHandler = actionHandler;
    }
    
    @Override
    public c0_2 a(final y_2 handle) {
        return new ValviTroViewModel(this.stringSource.get(), this.actionHandler.get());
    }
}

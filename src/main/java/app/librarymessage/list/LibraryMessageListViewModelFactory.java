package app.librarymessage.list;

import dismissal.AnalyticsTracker;
import app.data.net.LibraryQueryApi;
import app.settings2.StringSource;
import app.strings.LocaleProvider2;
import app.support.LibraryInfoProvider;

import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel;

import w.r.a.b_2;
import w.t.c0_2;
import w.t.y_2;
import y.a.a;

/**
 * Builds the view model from five providers; each get() runs on every call to a, so each view
 * model receives whatever the providers hand out at that moment.
 */
public final class LibraryMessageListViewModelFactory implements b_2 {
    public final a<AnalyticsTracker> actionHandler;
    public final a<LibraryQueryApi> analytics;
    public final a<LibraryInfoProvider> preferences;
    public final a<StringSource> messageStore;
    public final a<LocaleProvider2> repository;

    public LibraryMessageListViewModelFactory(a<LocaleProvider2> repository, a<StringSource> messageStore, a<LibraryQueryApi> analytics, a<LibraryInfoProvider> preferences, a<AnalyticsTracker> actionHandler) {
        this.repository = repository;
        this.messageStore = messageStore;
        this.analytics = analytics;
        this.preferences = preferences;
        this.actionHandler = actionHandler;
    }

    @Override
    public c0_2 a(y_2 handle) {
        // Argument order must match the view model constructor; field names here do not reflect
        // the types they hold.
        return new LibraryMessageListViewModel(repository.get(), messageStore.get(), analytics.get(), preferences.get(), actionHandler.get());
    }
}

/*
 * Builds the app's object graph. AppComponent holds application-wide objects, and the nested
 * classes below it hand out one view model factory per activity and per fragment. Four objects are
 * created once, on first use, behind double-checked locking: the session preferences, the
 * UserSessionManager, the asset settings provider and the feature availability cache. Most other
 * objects, including each Retrofit instance and OkHttp client, are built anew on every request.
 * Integer-keyed providers delay that building until get(): FactoryProvider handles ids 0 to 18 and
 * ActivityFactoryProvider handles ids 0 to 35. Objects are reached through the chain
 * ServiceComponentBuilder, ActivityRetainedBuilder, ActivityBuilder, ActivityComponentImpl,
 * FragmentBuilder, FragmentComponentImpl.
 */
package app.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.webkit.CookieManager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.strings.LocaleProvider;
import barcode.BitmapBarcodeGenerator;
import com.app.core.helpers.qahelpers.Environment;
import app.settings2.AppContextStorage;
import app.settings2.AssetGlobalSettingsProvider;
import app.settings2.PasswordTypeProviderImpl;
import app.settings2.LibraryNameProvider;
import app.settings2.FeatureAvailabilityImpl;
import app.settings2.CustomLinksProviderImpl;
import app.settings2.SharedPrefsWhitelist;
import app.settings2.LocalizedStringProvider;
import b.b.k.c.session.EncryptedCredentialStore;
import b.b.k.c.session.UserSessionPreferences;
import dismissal.DismissLabelProviderImpl;
import app.library.model.LibraryInformation;
import app.library.model.BibSearchMapper;
import app.di.data.modules.AppModule;
import app.session.UserSessionManager;
import app.bib.manager.BibManagerImpl;
import app.network.dashboard.DashboardManagerImpl;
import app.network.feedback.FeedbackManagerImpl;
import app.data.net.Defaults;
import app.data.net.LibraryService;
import app.data.net.PathPlaceholderInterceptor;
import app.data.net.TrafficStatsSocketFactory;
import app.data.net.UserAgentInterceptor;
import app.network.library.LibraryManagerImpl;
import account.login.LoginManager;
import ixnerix.WebViewCookieJar;
import app.cynezo.di.CyneZoViewModelFactory;
import app.forgotpassword.di.ForgotPasswordSuccessViewModelFactory;
import app.forgotpassword.di.ForgotPasswordViewModelFactory;
import app.login.di.LoginViewModelFactory;
import app.main.di.MainViewModelFactory;
import app.syreno.di.SyreNoViewModelFactory;
import app.onboarding.di.OnboardingLogoFragment;
import app.onboarding.di.OnboardingViewModelFactory;
import app.di.registration.RegistrationViewModelFactory;
import app.di.splash.SplashViewModelFactory;
import app.checkout.CheckoutViewModelFactory;
import app.checkout.DisplayCheckedOutItemsViewModelFactory;
import app.checkout.FinishCheckoutViewModelFactory;
import app.checkout.ManualCheckoutViewModelFactory;
import app.feedback.feelings.FeedbackInputViewModelFactory;
import app.feedback.success.nav.FeedbackInputSuccessViewModelFactory;
import app.feedback.list.FeedbackListViewModelFactory;
import librarycard.LibraryCardViewModelFactory;
import app.librarymessage.args.LibraryMessageDetailViewModelFactory;
import app.librarymessage.list.LibraryMessageListViewModelFactory;
import app.borrowing.list.BorrowingModelMapperImpl;
import app.borrowing.list.BorrowingViewModelFactory;
import app.home.di.HomeViewModelFactory;
import app.events.filter.EventsFilterViewModelFactory;
import app.locations.di.LocationsViewModelFactory;
import app.locations.filter.LocationsFilterFragment;
import app.locations.filter.LocationsFilterViewModelFactory;
import app.locationdetail.items.LocationDetailViewModelFactory;
import app.locations.fragment.LocationPermissionFragment;
import app.locations.fragment.AlphabeticalLocationsFragment;
import app.search.SearchViewModelFactory;
import app.barcode.di.BarcodeScannerViewModelFactory;
import app.search.filter.SearchFilterFragment;
import app.search.filter.SearchFilterViewModelFactory;
import app.settings.SettingsViewModelFactory;
import app.ui.settings.navigation.SettingsWebViewViewModelFactory;
import app.ui.settings.preferredlocations.PreferredLocationActionFragment;
import app.ui.settings.preferredlocations.PreferredLocationsViewModelFactory;
import app.webview.di.WebViewViewModelFactory;
import app.valvitro.sheet.ValviTroSheet;
import app.valvitro.sheet.ValviTroViewModelFactory;
import app.support.LibraryIdentifiers;
import app.support.LibraryIdentifiersImpl;
import app.support.AppNameProvider;
import app.support.DisplayScreenSizeProvider;
import app.support.LibraryInfoProvider;
import app.support.LibraryInfoProviderImpl;
import app.support.LibraryInformationLoaderImpl;
import app.support.NameProvider;
import app.support.ScreenSizeProvider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.selsanex.BiblioApplication;
import com.selsanex.ui.activities.cynezo.CyneZoActivity;
import com.selsanex.ui.activities.forgotpassword.ForgotPasswordActivity;
import com.selsanex.ui.activities.forgotpassword.ForgotPasswordSuccessActivity;
import com.selsanex.ui.activities.login.LoginActivity;
import com.selsanex.ui.activities.main.MainActivity;
import com.selsanex.ui.activities.syreno.SyreNoActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;
import com.selsanex.ui.activities.registration.RegistrationActivity;
import com.selsanex.ui.activities.splash.SplashActivity;
import com.selsanex.ui.fragments.checkout.CheckoutErrorDetailFragment;
import com.selsanex.ui.fragments.checkout.CheckoutErrorFragment;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.checkout.CheckoutSuccessFragment;
import com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsFragment;
import com.selsanex.ui.fragments.checkout.FinishCheckoutFragment;
import com.selsanex.ui.fragments.checkout.ManualCheckoutFragment;
import com.selsanex.ui.fragments.feedback.input.FeedbackInputFragment;
import com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessFragment;
import com.selsanex.ui.fragments.feedback.list.FeedbackListFragment;
import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment;
import com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListFragment;
import com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterFragment;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;
import com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailFragment;
import com.selsanex.ui.fragments.mainfragments.search.SearchFragment;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;
import com.selsanex.ui.fragments.settings.SettingsFragment;
import com.selsanex.ui.fragments.settings.interaction.SettingsWebViewFragment;
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsFragment;
import com.selsanex.ui.fragments.shared.webview.WebViewFragment;

import com.google.gson.Gson;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Application-level component. It holds the two modules and the cached providers, and every nested
 * component reaches back into it through AppComponent.this. Nothing in the graph is built until a
 * getter, a create method or a provider's get() asks for it, so construction cost and construction
 * order follow the first request rather than application start.
 */
public final class AppComponent extends ApplicationEntryPoint {

  /**
   * Each Provider field below starts null and is filled at most once by the helper that first
   * needs it. The generic type names what the provider's get() returns. The FactoryProvider id
   * stored in it decides whether that is a shared singleton or a fresh object.
   */
  public volatile Provider<UserSessionPreferences> sharedPrefStorageProvider;
  public volatile Provider<LocalizedStringProvider> stringsRepositoryProvider;
  public volatile Provider<BibManagerImpl> bibManagerProvider;
  public volatile Provider<DismissLabelProviderImpl> stringsProviderProvider;
  public volatile Provider<DashboardManagerImpl> dashboardManagerProvider;
  public volatile Provider<LibraryInfoProvider> localizationManagerProvider;
  public volatile Provider<LocaleProvider> localeProviderProvider;
  public volatile Provider<FeatureAvailabilityImpl> prefsCacheProvider;
  public volatile Provider<NameProvider> nameProviderProvider;
  /**
   * Has no static getter; only ActivityFactoryProvider case 11 fills it, with FactoryProvider id
   * 9, which builds a new DisplayScreenSizeProvider on each get().
   */
  public volatile Provider<ScreenSizeProvider> screenSizeProviderProvider;
  /**
   * Filled only in ActivityFactoryProvider case 11, with FactoryProvider id 10, which builds a new
   * FeedbackManagerImpl and two new Retrofit instances on every get().
   */
  public volatile Provider<FeedbackManagerImpl> feedbackManagerProvider;
  public volatile Provider<PasswordTypeProviderImpl> loginPreferencesProvider;
  /**
   * Filled only in ActivityFactoryProvider case 15, with FactoryProvider id 12, so each get()
   * returns a new LoginManager from createLoginManager.
   */
  public volatile Provider<LoginManager> loginManagerProvider;
  public volatile Provider<CustomLinksProviderImpl> settingsRepoProvider;
  public volatile Provider<LibraryManagerImpl> libraryManagerProvider;
  /**
   * Filled only in ActivityFactoryProvider case 22, with FactoryProvider id 15, which returns the
   * application Context taken from appContext.
   */
  public volatile Provider<Context> contextProvider;
  public volatile Provider<UserSessionManager> userSessionManagerProvider;
  public volatile Provider<SharedPrefsWhitelist> whitelistProvider;
  /**
   * Filled only in ActivityFactoryProvider case 34, with FactoryProvider id 18, which returns the
   * single AssetGlobalSettingsProvider held in gatewayHelper.
   */
  public volatile Provider<AssetGlobalSettingsProvider> assetStoreProvider;

  /**
   * Each of these four fields holds a MemoizedSentinel until its getter first runs. The getter then
   * swaps in the real object, and the instanceof check below is what tells the two states apart.
   */
  public volatile Object sharedPrefStorage = new MemoizedSentinel();
  /**
   * Holds the UserSessionManager built by getCookieRepo, not an android.webkit.CookieManager, once
   * its sentinel has been replaced.
   */
  public volatile Object cookieManager = new MemoizedSentinel();
  /**
   * Holds the AssetGlobalSettingsProvider built by getHelper once its sentinel has been replaced.
   */
  public volatile Object gatewayHelper = new MemoizedSentinel();
  /**
   * Holds the FeatureAvailabilityImpl built by the static getCacheRepo once its sentinel has been
   * replaced.
   */
  public volatile Object cacheRepo = new MemoizedSentinel();

  /**
   * Supplies the Context handed to every context-taking constructor here, and the Application that
   * both view model factory methods check for null.
   */
  public final ApplicationContextModule appContext;
  public final AppModule appModule;

  /**
   * Only stores the modules. No singleton or provider exists yet, so the first getter call on any
   * thread pays for creating it.
   */
  public AppComponent(final ApplicationContextModule appContextModule, final AppModule appModulex) {
    this.appContext = appContextModule;
    this.appModule = appModulex;
  }

  /**
   * Check-then-set with no lock, as in every static get...Provider helper here. Two racing threads
   * may each create a FactoryProvider, and the later write stays; both behave the same because a
   * FactoryProvider carries nothing but its id. The provider object is reused, but id 1 builds a
   * new LocalizedStringProvider on every get().
   */
  public static Provider getStringsRepositoryProvider(AppComponent component) {
    Provider provider = component.stringsRepositoryProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(1);
      component.stringsRepositoryProvider = provider;
    }
    return provider;
  }

  /**
   * Id 2. Every get() builds a new BibManagerImpl and, through createRetrofit and
   * createGatewayService, two new Retrofit instances with two new OkHttp clients.
   */
  public static Provider getBibManagerProvider(AppComponent component) {
    Provider provider = component.bibManagerProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(2);
      component.bibManagerProvider = provider;
    }
    return provider;
  }

  /**
   * Id 3. Every get() wraps a new LocalizedStringProvider in a new DismissLabelProviderImpl. The
   * wrapped repository is built inline instead of through createStringsRepository, but it uses the
   * same three arguments.
   */
  public static Provider getStringsProviderProvider(AppComponent component) {
    Provider provider = component.stringsProviderProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(3);
      component.stringsProviderProvider = provider;
    }
    return provider;
  }

  /**
   * Returns the preference cache, lazily instantiated.
   */
  public static FeatureAvailabilityImpl getCacheRepo(AppComponent component) {
    // Reads the volatile field once. After initialisation that read is a FeatureAvailabilityImpl,
    // so later calls skip the lock entirely and return at the cast below.
    var cacheRepoInstance = component.cacheRepo;
    if (cacheRepoInstance instanceof MemoizedSentinel) {
      // Locks the sentinel object itself. Each singleton field has its own sentinel, so threads
      // racing to create this object wait on each other but not on creation of the other
      // singletons.
      synchronized (cacheRepoInstance) {
        // Re-reads under the lock. A thread that waited here finds the instance another thread
        // already stored and returns it instead of building a second one.
        cacheRepoInstance = component.cacheRepo;
        if (cacheRepoInstance instanceof MemoizedSentinel) {
          // Calls getSharedPrefStorage while holding this field's lock, so the locks are taken in
          // the order cacheRepo, then sharedPrefStorage. Any change that made the preferences
          // constructor need the cache would reverse that order and could deadlock two first
          // callers.
          cacheRepoInstance = new FeatureAvailabilityImpl(component.getSharedPrefStorage());
          // DoubleCheck.reentrantCheck receives the old field value and the new instance before the field is
          // overwritten.
          DoubleCheck.reentrantCheck(component.cacheRepo, cacheRepoInstance);
          component.cacheRepo = cacheRepoInstance;
        }
      }
    }
    return (FeatureAvailabilityImpl) cacheRepoInstance;
  }

  /**
   * Id 4. Every get() builds a new DashboardManagerImpl and gives it the shared session
   * preferences through a setter before returning it.
   */
  public static Provider getDashboardManagerProvider(AppComponent component) {
    Provider provider = component.dashboardManagerProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(4);
      component.dashboardManagerProvider = provider;
    }
    return provider;
  }

  /**
   * Id 5. Every get() runs createLocalizationManager, which builds a LibraryManagerImpl and
   * therefore at least two new Retrofit clients, so a ViewModel factory calling get() repeatedly
   * pays that cost on each call.
   */
  public static Provider getLocalizationManagerProvider(AppComponent component) {
    Provider provider = component.localizationManagerProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(5);
      component.localizationManagerProvider = provider;
    }
    return provider;
  }

  /**
   * Id 6. Every get() returns a new LocaleProvider, though each one wraps the same session
   * preferences.
   */
  public static Provider getLocaleProviderProvider(AppComponent component) {
    Provider provider = component.localeProviderProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(6);
      component.localeProviderProvider = provider;
    }
    return provider;
  }

  /**
   * Id 7. Unlike most ids, get() returns the one FeatureAvailabilityImpl held in cacheRepo,
   * creating it on the first call.
   */
  public static Provider getPrefsCacheProvider(AppComponent component) {
    Provider provider = component.prefsCacheProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(7);
      component.prefsCacheProvider = provider;
    }
    return provider;
  }

  /**
   * Id 8. Every get() builds a new AppNameProvider around the application Context.
   */
  public static Provider getNameProviderProvider(AppComponent component) {
    Provider provider = component.nameProviderProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(8);
      component.nameProviderProvider = provider;
    }
    return provider;
  }

  /**
   * Id 11. Every get() builds a new PasswordTypeProviderImpl over the shared preferences.
   * createLoginManager builds its own separate one.
   */
  public static Provider getLoginPreferencesProvider(AppComponent component) {
    Provider provider = component.loginPreferencesProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(11);
      component.loginPreferencesProvider = provider;
    }
    return provider;
  }

  /**
   * Id 13. Every get() builds a new CustomLinksProviderImpl from the shared asset provider and
   * preferences plus a new LocaleProvider and a new LibraryNameProvider.
   */
  public static Provider getSettingsRepoProvider(AppComponent component) {
    Provider provider = component.settingsRepoProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(13);
      component.settingsRepoProvider = provider;
    }
    return provider;
  }

  /**
   * Id 14. Every get() runs createAuthRepo, so each LibraryManagerImpl gets its own Retrofit
   * clients but the shared UserSessionManager.
   */
  public static Provider getLibraryManagerProvider(AppComponent component) {
    Provider provider = component.libraryManagerProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(14);
      component.libraryManagerProvider = provider;
    }
    return provider;
  }

  /**
   * Id 16. get() returns the one UserSessionManager from getCookieRepo. Login, registration,
   * settings, splash and web view factories therefore all see the same session object.
   */
  public static Provider getUserSessionManagerProvider(AppComponent component) {
    Provider provider = component.userSessionManagerProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(16);
      component.userSessionManagerProvider = provider;
    }
    return provider;
  }

  /**
   * Id 17. Every get() builds a new SharedPrefsWhitelist over the shared preferences.
   */
  public static Provider getWhitelistProvider(AppComponent component) {
    Provider provider = component.whitelistProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(17);
      component.whitelistProvider = provider;
    }
    return provider;
  }

  /**
   * Id 0. get() returns the single UserSessionPreferences, so every consumer of this provider
   * reads and writes the same preferences object.
   */
  public static Provider getSharedPrefStorageProvider(AppComponent component) {
    Provider provider = component.sharedPrefStorageProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(0);
      component.sharedPrefStorageProvider = provider;
    }
    return provider;
  }

  /**
   * Combines two singletons, the asset settings provider and the session preferences, with a
   * LocaleProvider built new on each call. The returned repository is therefore new each time, but
   * its state sources are shared.
   */
  public static LocalizedStringProvider createStringsRepository(AppComponent component) {
    return new LocalizedStringProvider(component.getHelper(), component.getSharedPrefStorage(), component.createOfflineRepo());
  }

  /**
   * Builds a chain on every call: a new LibraryManagerImpl from createAuthRepo, wrapped by a
   * LibraryInformationLoaderImpl, then passed with the Context and preferences into
   * LibraryInfoProviderImpl. Its declared type is the interface, which is why
   * ActivityFactoryProvider case 3 casts the result back to LibraryInfoProviderImpl before calling
   * getBranding.
   */
  public static LibraryInfoProvider createLocalizationManager(AppComponent component) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContext);
    UserSessionPreferences preferences = component.getSharedPrefStorage();
    LibraryManagerImpl libraryManager = component.createAuthRepo();
    LibraryInformationLoaderImpl messagesSource = new LibraryInformationLoaderImpl(libraryManager);
    return new LibraryInfoProviderImpl(context, preferences, messagesSource);
  }

  /**
   * Returns the user session manager, lazily instantiated.
   */
  public final UserSessionManager getCookieRepo() {
    // Same double-checked pattern as getCacheRepo, locking this field's own sentinel. The fast
    // path returns the stored UserSessionManager without locking.
    Object localInstance = this.cookieManager;
    if (localInstance instanceof MemoizedSentinel) {
      synchronized (localInstance) {
        localInstance = this.cookieManager;
        if (localInstance instanceof MemoizedSentinel) {
          // Runs while holding the cookieManager lock and takes the sharedPrefStorage lock inside
          // it. getSharedPrefStorage takes no further lock, so the order cookieManager, then
          // sharedPrefStorage cannot cycle.
          UserSessionPreferences localPreferences = getSharedPrefStorage();
          // Arguments are built left to right. On first creation, createLoginManager inside this
          // call builds two Retrofit clients. CookieManager.getInstance() returns the process-wide
          // WebView cookie manager, the same one createRetrofit hands to WebViewCookieJar.
          localInstance =
              new UserSessionManager(
                  localPreferences,
                  new EncryptedCredentialStore(ApplicationContextModule_ProvideContextFactory.provideContext(appContext)),
                  createLoginManager(),
                  CookieManager.getInstance());
          // Throws an IllegalStateException if, while the constructor above ran, a nested call had
          // already stored a different instance in this field. That turns a recursive creation
          // into an error instead of two live session managers.
          DoubleCheck.reentrantCheck(this.cookieManager, localInstance);

          this.cookieManager = localInstance;
        }
      }
    }
    return (UserSessionManager) localInstance;
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Builds a new builder on each call. Each ActivityRetainedBuilder it yields starts a separate
    // branch with its own activity components, and therefore its own cached view model providers.
    return new ServiceComponentBuilder();
  }

  /**
   * Creates the gateway service from the Retrofit instance.
   */
  public final LibraryService createGatewayService() {
    // Builds its own Retrofit and OkHttp client on each call, so the returned LibraryService never
    // shares a client with the Retrofit a caller passes alongside it. Example: BibManagerImpl
    // receives two distinct clients, one direct and one behind the service.
    Retrofit retrofitInstance = createRetrofit();
    return retrofitInstance.create(LibraryService.class);
  }

  /**
   * Returns the asset store, lazily instantiated.
   */
  public final AssetGlobalSettingsProvider getHelper() {
    // Same sentinel-and-lock pattern. The AssetGlobalSettingsProvider built here depends only on
    // an AppContextStorage over the application Context, so creating it takes no other singleton
    // lock.
    var cachedHelper = this.gatewayHelper;
    if (cachedHelper instanceof MemoizedSentinel) {
      synchronized (cachedHelper) {
        cachedHelper = this.gatewayHelper;
        if (cachedHelper instanceof MemoizedSentinel) {
          cachedHelper = new AssetGlobalSettingsProvider(new AppContextStorage(ApplicationContextModule_ProvideContextFactory.provideContext(appContext)));
          DoubleCheck.reentrantCheck(this.gatewayHelper, cachedHelper);

          this.gatewayHelper = cachedHelper;
        }
      }
    }
    return (AssetGlobalSettingsProvider) cachedHelper;
  }

  /**
   * Creates a new library manager.
   */
  public final LibraryManagerImpl createAuthRepo() {
    // Arguments are built left to right: one Retrofit here, one more inside createGatewayService,
    // then the shared preferences and the shared UserSessionManager. On the very first call,
    // getCookieRepo also builds two more clients for its LoginManager, so that call creates four
    // OkHttp clients; later calls create two.
    return new LibraryManagerImpl(createRetrofit(),
            getSharedPrefStorage(),
            createGatewayService(),
            getCookieRepo());
  }

  /**
   * Creates a new locale provider backed by the user session preferences.
   */
  public final LocaleProvider createOfflineRepo() {
    // New LocaleProvider each call; only the wrapped preferences are shared.
    return new LocaleProvider(getSharedPrefStorage());
  }

  /**
   * Creates a new login manager.
   */
  public final LoginManager createLoginManager() {
    // Builds two Retrofit clients per call, one direct and one behind the gateway service. The
    // PasswordTypeProviderImpl passed last is new here and distinct from any one served by
    // FactoryProvider id 11.
    return new LoginManager(
            createRetrofit(),
            createGatewayService(),
            getSharedPrefStorage(),
            new PasswordTypeProviderImpl(getSharedPrefStorage()));
  }

  /**
   * Builds the HTTP client and the Retrofit instance for the gateway.
   */
  public final Retrofit createRetrofit() {
    // The same process-wide WebView CookieManager that the UserSessionManager receives. Cookies
    // the client stores through the jar below and cookies set from WebViews therefore land in one
    // store.
    CookieManager cookieManagerInstance = CookieManager.getInstance();
    UserSessionPreferences preferences = getSharedPrefStorage();
    LibraryNameProvider preferenceSource = new LibraryNameProvider(getSharedPrefStorage());
    // Both arguments read the shared session preferences. So the interceptor reflects whatever
    // those preferences hold at request time, not at client build time.
    PathPlaceholderInterceptor pathInterceptor = new PathPlaceholderInterceptor(preferences, preferenceSource);
    UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor();
    TrafficStatsSocketFactory socketFactory = new TrafficStatsSocketFactory();
    // Level.BASIC logs only the request and response lines (method, URL, status, timing, size),
    // not headers or bodies.
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    // An SSLSocketFactory may not be used as the plain socket factory; socketFactory() rejects one.
    clientBuilder.socketFactory(socketFactory);
    // OkHttp runs application interceptors in the order added. The logging interceptor therefore
    // sees each request before the path and user-agent interceptors act on it, and each response
    // after they have returned.
    clientBuilder.addInterceptor(loggingInterceptor);
    clientBuilder.addInterceptor(pathInterceptor);
    clientBuilder.addInterceptor(userAgentInterceptor);
    clientBuilder.cookieJar(new WebViewCookieJar(cookieManagerInstance));
    // A single 20-second timeout is set, the connect timeout. The value is given in seconds.
    clientBuilder.connectTimeout(20L, TimeUnit.SECONDS);
    // Each call builds a separate OkHttpClient with its own connection pool and dispatcher,
    // because the builder is new. Clients from different createRetrofit calls share no
    // connections. Read and write timeouts keep the OkHttp defaults.
    OkHttpClient client = clientBuilder.build();
    // Reads the environment on each call, so a changed selection takes effect for clients built
    // after the change but not for managers already holding an older Retrofit.
    UserSessionPreferences environmentPreferences = getSharedPrefStorage();
    int defaultsValue = Defaults.initialValue;
    // The gateway host depends on the configured environment.
    Environment environment = environmentPreferences.getSelectedEnvironment();
    String baseUrlString;
    // Ordinal 0 selects the demo gateway and ordinal 2 the stage gateway. Every other ordinal, and
    // a null environment, falls back to the production gateway. So reordering the constants of
    // Environment changes which host is used.
    if (environment != null) {
      int ordinal = environment.ordinal();
      if (ordinal == 0) {
        baseUrlString = "https://gateway.demo.catalog.example/";
      } else if (ordinal == 2) {
        baseUrlString = "https://gateway.stage.catalog.example/";
      } else {
        baseUrlString = "https://gateway.catalog.example/";
      }
    } else {
      baseUrlString = "https://gateway.catalog.example/";
    }
    // The system property selsanex.gateway.url, when set, replaces the host chosen above (a
    // gateway on this machine, such as the stand-in in stubs/gateway). Without it the hosts above stand.
    String gatewayUrl = System.getProperty("selsanex.gateway.url");
    // The override wins regardless of the environment chosen above. It is subject to the same
    // trailing-slash rule as the built-in hosts, so a value without a final slash makes
    // Retrofit.Builder.baseUrl throw when this method runs.
    if (gatewayUrl != null) {
      baseUrlString = gatewayUrl;
    }
    // A default Gson with no custom adapters or naming policy, created new for each Retrofit.
    Gson gson = new Gson();
    // Retrofit.Builder rejects a base URL that does not end in /.
    return new Retrofit.Builder()
        .baseUrl(baseUrlString)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();
  }

  /**
   * Returns the preferences for the user session, lazily instantiated.
   */
  public final UserSessionPreferences getSharedPrefStorage() {
    // Same double-checked pattern, guarding the graph's most used singleton. The cacheRepo and
    // cookieManager creators take this lock while holding their own, so this one is always the
    // inner lock.
    var cacheInstance = this.sharedPrefStorage;
    if (cacheInstance instanceof MemoizedSentinel) {
      synchronized (cacheInstance) {
        cacheInstance = this.sharedPrefStorage;
        if (cacheInstance instanceof MemoizedSentinel) {
          // Needs only the application Context, so creation takes no other lock and calls no other
          // getter. That keeps it the safe innermost step in every nested creation.
          cacheInstance = new UserSessionPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(this.appContext));
          DoubleCheck.reentrantCheck(this.sharedPrefStorage, cacheInstance);

          this.sharedPrefStorage = cacheInstance;
        }
      }
    }
    return (UserSessionPreferences) cacheInstance;
  }

  @Override
  public void inject(BiblioApplication app) {}

  /** Creates the application-level dependencies by id. */
  public final class FactoryProvider<T> implements Provider<T> {
    /**
     * Selects the branch in get(). Ids 0, 7, 16 and 18 return the shared singletons and id 15
     * returns the Context; every other valid id builds a new object on each get().
     */
    public final int id;

    public FactoryProvider(int id) {
      this.id = id;
    }

    @Override
    public T get() {
      // Ids 9, 10, 12, 15 and 18 have no static getter on AppComponent. ActivityFactoryProvider
      // creates their providers inline and stores them in the matching component fields.
      switch (id) {
        case 0:
          return (T) AppComponent.this.getSharedPrefStorage();
        case 1:
          return (T) createStringsRepository(AppComponent.this);
        case 2:
          {
            AppComponent component = AppComponent.this;
            // Argument order is Retrofit, UserSessionManager, gateway service, preferences. The
            // Retrofit and the service come from two separate createRetrofit calls.
            return (T) new BibManagerImpl(component.createRetrofit(), component.getCookieRepo(),
                component.createGatewayService(), component.getSharedPrefStorage());
          }
        case 3:
          {
            AppComponent component = AppComponent.this;
            return (T) new DismissLabelProviderImpl(new LocalizedStringProvider(component.getHelper(),
                component.getSharedPrefStorage(), component.createOfflineRepo()));
          }
        case 4:
          {
            AppComponent component = AppComponent.this;
            Retrofit retrofit = component.createRetrofit();
            UserSessionManager userSessionManager = component.getCookieRepo();
            LibraryService gatewayService = component.createGatewayService();
            DashboardManagerImpl dashboardManager = new DashboardManagerImpl(retrofit, userSessionManager, gatewayService);
            // The preferences are set through a setter after construction rather than passed to
            // the constructor. Callers receive the manager only after this line, so they never see
            // it without preferences.
            dashboardManager.setSharedPreferenceStorage(component.getSharedPrefStorage());
            return (T) dashboardManager;
          }
        case 5:
          return (T) createLocalizationManager(AppComponent.this);
        case 6:
          return (T) AppComponent.this.createOfflineRepo();
        case 7:
          return (T) getCacheRepo(AppComponent.this);
        case 8:
          {
            // Each get() returns a new AppNameProvider; the Context is the application one, not an
            // activity.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.appContext);
            return (T) new AppNameProvider(context);
          }
        case 9:
          {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.appContext);
            return (T) new DisplayScreenSizeProvider(context);
          }
        case 10:
          {
            AppComponent component = AppComponent.this;
            // Builds two Retrofit clients per get(), like the other network managers, and shares
            // only the UserSessionManager.
            return (T) new FeedbackManagerImpl(component.createRetrofit(), component.getCookieRepo(),
                component.createGatewayService());
          }
        case 11:
          return (T) new PasswordTypeProviderImpl(AppComponent.this.getSharedPrefStorage());
        case 12:
          return (T) AppComponent.this.createLoginManager();
        case 13:
          {
            AppComponent component = AppComponent.this;
            // Builds a new LocaleProvider and a new LibraryNameProvider inside each
            // CustomLinksProviderImpl; the asset provider and preferences are the shared
            // singletons.
            return (T) new CustomLinksProviderImpl(component.getHelper(), component.getSharedPrefStorage(),
                component.createOfflineRepo(), new LibraryNameProvider(component.getSharedPrefStorage()));
          }
        case 14:
          return (T) AppComponent.this.createAuthRepo();
        case 15:
          return (T) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.appContext);
        case 16:
          return (T) AppComponent.this.getCookieRepo();
        case 17:
          return (T) new SharedPrefsWhitelist(AppComponent.this.getSharedPrefStorage());
        case 18:
          return (T) AppComponent.this.getHelper();
        default:
          // Reached only for an id outside 0 to 18. The error carries the id, so a typo in a new
          // provider id fails on its first get() rather than returning null.
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Middle level between the application and activity components. It holds no state; each call to
   * activityComponentBuilder returns a fresh ActivityBuilder.
   */
  public final class ActivityRetainedBuilder extends BaseEntryPoint {
    public ActivityRetainedBuilder() {}

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityBuilder();
    }

    /**
     * One instance per activity. Its provider fields are cached per instance, so two activities
     * never share providers. Fragments built through its FragmentBuilder reuse this instance's
     * fields through createViewModelMap.
     */
    public final class ActivityComponentImpl extends ComponentBase {
      /**
       * Each provider field below starts null and is filled by createViewModelMap or by a sibling
       * ActivityFactoryProvider case. Each holds an ActivityFactoryProvider whose id picks the
       * factory to build.
       */
      public volatile Provider<ManualCheckoutViewModelFactory> manualCheckoutFactoryProvider;
      public volatile Provider<SyreNoViewModelFactory> syreNoFactoryProvider;
      public volatile Provider<OnboardingViewModelFactory> onboardingFactoryProvider;
      public volatile Provider<PreferredLocationsViewModelFactory> preferredLocationsFactoryProvider;
      public volatile Provider<RegistrationViewModelFactory> registrationFactoryProvider;
      public volatile Provider<SearchFilterViewModelFactory> searchFilterFactoryProvider;
      public volatile Provider<SearchViewModelFactory> searchFactoryProvider;
      public volatile Provider<SettingsViewModelFactory> settingsFactoryProvider;
      public volatile Provider<SettingsWebViewViewModelFactory> settingsWebViewFactoryProvider;
      public volatile Provider<SplashViewModelFactory> splashFactoryProvider;
      public volatile Provider<WebViewViewModelFactory> webViewFactoryProvider;
      public volatile Provider<LibraryIdentifiers> appLauncherProvider;
      public volatile Provider<CyneZoViewModelFactory> cyneZoFactoryProvider;
      public volatile Provider<BibSearchMapper> localizedStringsProvider;
      public volatile Provider<BarcodeScannerViewModelFactory> barcodeScannerFactoryProvider;
      public volatile Provider<ValviTroViewModelFactory> valviTroFactoryProvider;
      public volatile Provider<BorrowingModelMapperImpl> borrowingModelMapperProvider;
      public volatile Provider<BorrowingViewModelFactory> borrowingFactoryProvider;
      public volatile Provider<CheckoutViewModelFactory> checkoutFactoryProvider;
      public volatile Provider<DisplayCheckedOutItemsViewModelFactory> displayCheckedOutItemsFactoryProvider;
      public volatile Provider<EventsFilterViewModelFactory> eventsFilterFactoryProvider;
      public volatile Provider<FeedbackInputSuccessViewModelFactory> feedbackInputSuccessFactoryProvider;
      public volatile Provider<FeedbackInputViewModelFactory> feedbackInputFactoryProvider;
      public volatile Provider<FeedbackListViewModelFactory> feedbackListFactoryProvider;
      public volatile Provider<FinishCheckoutViewModelFactory> finishCheckoutFactoryProvider;
      public volatile Provider<ForgotPasswordSuccessViewModelFactory> forgotPasswordSuccessFactoryProvider;
      public volatile Provider<ForgotPasswordViewModelFactory> forgotPasswordFactoryProvider;
      public volatile Provider<HomeViewModelFactory> homeFactoryProvider;
      public volatile Provider<LibraryCardViewModelFactory> libraryCardFactoryProvider;
      public volatile Provider<LibraryMessageDetailViewModelFactory> libraryMessageDetailFactoryProvider;
      public volatile Provider<LibraryMessageListViewModelFactory> libraryMessageListFactoryProvider;
      public volatile Provider<LocationDetailViewModelFactory> locationDetailFactoryProvider;
      public volatile Provider<LocationsFilterViewModelFactory> locationsFilterFactoryProvider;
      public volatile Provider<LocationsViewModelFactory> locationsFactoryProvider;
      public volatile Provider<LoginViewModelFactory> loginFactoryProvider;
      public volatile Provider<MainViewModelFactory> mainFactoryProvider;
      /**
       * The activity this component serves. getActivityViewModelFactory reads its intent extras
       * and uses it as the saved-state owner.
       */
      public final Activity activity;

      public ActivityComponentImpl(final Activity activityi) {
        this.activity = activityi;
      }

      @Override
      public void inject(MainActivity mainActivity) {
        // Gives the activity the single application-wide UserSessionManager, created here if
        // nothing else has needed it yet.
        mainActivity.userSessionManager = getCookieRepo();
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        Activity currentActivity = activity;
        // The Application feeds SavedStateViewModelFactory. requireNonNull turns a missing one
        // into a NullPointerException with this message rather than a failure deeper inside the
        // factory.
        Application applicationContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext);
        Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
        Map map = createViewModelMap();
        // SavedStateViewModelFactory needs a SavedStateRegistryOwner, which ComponentActivity
        // provides. So this component's activity must be a ComponentActivity, or the cast throws
        // ClassCastException.
        ComponentActivity componentActivity = (ComponentActivity) currentActivity;
        Bundle extras;
        // An activity without an intent gets null default arguments instead of failing on
        // getExtras().
        if (currentActivity.getIntent() != null) {
          extras = currentActivity.getIntent().getExtras();
        } else {
          extras = null;
        }
        SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(applicationContext, componentActivity, extras);
        // Returns one factory: view models whose class name is a key in map are built from their
        // provider, and any other class falls through to savedStateFactory.
        return Collections.singleton(new HiltViewModelFactory(componentActivity, extras, savedStateFactory, map));
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new FragmentBuilder per call; every fragment component it yields points back at this
        // activity component.
        return new FragmentBuilder();
      }

      /**
       * Maps view model class names to the providers of their factories.
       */
      public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> createViewModelMap() {
        // Expected size 33. ActivityFactoryProvider ids run from 0 to 35, which is 36 ids, and ids
        // 1, 3 and 6 serve dependencies rather than view models, leaving 36 - 3 = 33 map entries.
        // Adding a view model means adding both a case and an entry here, with a new id.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(33);
        // Each block creates its provider only when the field is still null and then stores it.
        // Later calls, including those from fragments, reuse the same provider objects, while the
        // map itself is rebuilt on every call.
        Provider cyneZo = cyneZoFactoryProvider;
        if (cyneZo == null) {
          cyneZo = new ActivityFactoryProvider<>(0);
          cyneZoFactoryProvider = cyneZo;
        }
        // Keys are fully qualified view model class names, and the lookup goes by these strings. A
        // key that does not match the view model's class name leaves that view model to the
        // fallback factory.
        mapBuilder.put("com.selsanex.ui.activities.cynezo.CyneZoViewModel", cyneZo);
        Provider barcodeScanner = barcodeScannerFactoryProvider;
        if (barcodeScanner == null) {
          barcodeScanner = new ActivityFactoryProvider<>(2);
          barcodeScannerFactoryProvider = barcodeScanner;
        }
        mapBuilder.put("com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerViewModel", barcodeScanner);
        Provider valviTro = valviTroFactoryProvider;
        if (valviTro == null) {
          valviTro = new ActivityFactoryProvider<>(4);
          valviTroFactoryProvider = valviTro;
        }
        mapBuilder.put("com.selsanex.ui.viewhelpers.bibactions.ValviTroViewModel", valviTro);
        Provider borrowing = borrowingFactoryProvider;
        if (borrowing == null) {
          borrowing = new ActivityFactoryProvider<>(5);
          borrowingFactoryProvider = borrowing;
        }
        mapBuilder.put("com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingViewModel", borrowing);
        Provider checkout = checkoutFactoryProvider;
        if (checkout == null) {
          checkout = new ActivityFactoryProvider<>(7);
          checkoutFactoryProvider = checkout;
        }
        mapBuilder.put("com.selsanex.ui.fragments.checkout.CheckoutViewModel", checkout);
        Provider displayCheckedOutItems = displayCheckedOutItemsFactoryProvider;
        if (displayCheckedOutItems == null) {
          displayCheckedOutItems = new ActivityFactoryProvider<>(8);
          displayCheckedOutItemsFactoryProvider = displayCheckedOutItems;
        }
        mapBuilder.put("com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsViewModel", displayCheckedOutItems);
        Provider eventsFilter = eventsFilterFactoryProvider;
        if (eventsFilter == null) {
          eventsFilter = new ActivityFactoryProvider<>(9);
          eventsFilterFactoryProvider = eventsFilter;
        }
        mapBuilder.put("com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterViewModel", eventsFilter);
        Provider feedbackInputSuccess = feedbackInputSuccessFactoryProvider;
        if (feedbackInputSuccess == null) {
          feedbackInputSuccess = new ActivityFactoryProvider<>(10);
          feedbackInputSuccessFactoryProvider = feedbackInputSuccess;
        }
        mapBuilder.put("com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessViewModel", feedbackInputSuccess);
        Provider feedbackInput = feedbackInputFactoryProvider;
        if (feedbackInput == null) {
          feedbackInput = new ActivityFactoryProvider<>(11);
          feedbackInputFactoryProvider = feedbackInput;
        }
        mapBuilder.put("com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel", feedbackInput);
        Provider feedbackList = feedbackListFactoryProvider;
        if (feedbackList == null) {
          feedbackList = new ActivityFactoryProvider<>(12);
          feedbackListFactoryProvider = feedbackList;
        }
        mapBuilder.put("com.selsanex.ui.fragments.feedback.list.FeedbackListViewModel", feedbackList);
        Provider finishCheckout = finishCheckoutFactoryProvider;
        if (finishCheckout == null) {
          finishCheckout = new ActivityFactoryProvider<>(13);
          finishCheckoutFactoryProvider = finishCheckout;
        }
        mapBuilder.put("com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel", finishCheckout);
        Provider forgotPasswordSuccess = forgotPasswordSuccessFactoryProvider;
        if (forgotPasswordSuccess == null) {
          forgotPasswordSuccess = new ActivityFactoryProvider<>(14);
          forgotPasswordSuccessFactoryProvider = forgotPasswordSuccess;
        }
        mapBuilder.put("com.selsanex.ui.activities.forgotpassword.ForgotPasswordSuccessViewModel", forgotPasswordSuccess);
        Provider forgotPassword = forgotPasswordFactoryProvider;
        if (forgotPassword == null) {
          forgotPassword = new ActivityFactoryProvider<>(15);
          forgotPasswordFactoryProvider = forgotPassword;
        }
        mapBuilder.put("com.selsanex.ui.activities.forgotpassword.ForgotPasswordViewModel", forgotPassword);
        Provider home = homeFactoryProvider;
        if (home == null) {
          home = new ActivityFactoryProvider<>(16);
          homeFactoryProvider = home;
        }
        mapBuilder.put("com.selsanex.ui.fragments.mainfragments.home.HomeViewModel", home);
        Provider libraryCard = libraryCardFactoryProvider;
        if (libraryCard == null) {
          libraryCard = new ActivityFactoryProvider<>(17);
          libraryCardFactoryProvider = libraryCard;
        }
        mapBuilder.put("com.selsanex.ui.fragments.librarycard.LibraryCardViewModel", libraryCard);
        Provider libraryMessageDetail = libraryMessageDetailFactoryProvider;
        if (libraryMessageDetail == null) {
          libraryMessageDetail = new ActivityFactoryProvider<>(18);
          libraryMessageDetailFactoryProvider = libraryMessageDetail;
        }
        mapBuilder.put("com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailViewModel", libraryMessageDetail);
        Provider libraryMessageList = libraryMessageListFactoryProvider;
        if (libraryMessageList == null) {
          libraryMessageList = new ActivityFactoryProvider<>(19);
          libraryMessageListFactoryProvider = libraryMessageList;
        }
        mapBuilder.put("com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel", libraryMessageList);
        Provider locationDetail = locationDetailFactoryProvider;
        if (locationDetail == null) {
          locationDetail = new ActivityFactoryProvider<>(20);
          locationDetailFactoryProvider = locationDetail;
        }
        mapBuilder.put("com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel",
            locationDetail);
        Provider locationsFilter = locationsFilterFactoryProvider;
        if (locationsFilter == null) {
          locationsFilter = new ActivityFactoryProvider<>(21);
          locationsFilterFactoryProvider = locationsFilter;
        }
        mapBuilder.put("com.selsanex.ui.fragments.mainfragments.locations.filters.LocationsFilterViewModel", locationsFilter);
        Provider locations = locationsFactoryProvider;
        if (locations == null) {
          locations = new ActivityFactoryProvider<>(22);
          locationsFactoryProvider = locations;
        }
        mapBuilder.put("com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel", locations);
        Provider login = loginFactoryProvider;
        if (login == null) {
          login = new ActivityFactoryProvider<>(23);
          loginFactoryProvider = login;
        }
        mapBuilder.put("com.selsanex.ui.activities.login.LoginViewModel", login);
        Provider main = mainFactoryProvider;
        if (main == null) {
          main = new ActivityFactoryProvider<>(24);
          mainFactoryProvider = main;
        }
        mapBuilder.put("com.selsanex.ui.activities.main.MainViewModel", main);
        Provider manualCheckout = manualCheckoutFactoryProvider;
        if (manualCheckout == null) {
          manualCheckout = new ActivityFactoryProvider<>(25);
          manualCheckoutFactoryProvider = manualCheckout;
        }
        mapBuilder.put("com.selsanex.ui.fragments.checkout.ManualCheckoutViewModel", manualCheckout);
        Provider syreNo = syreNoFactoryProvider;
        if (syreNo == null) {
          syreNo = new ActivityFactoryProvider<>(26);
          syreNoFactoryProvider = syreNo;
        }
        mapBuilder.put("com.selsanex.ui.activities.syreno.SyreNoViewModel", syreNo);
        Provider onboarding = onboardingFactoryProvider;
        if (onboarding == null) {
          onboarding = new ActivityFactoryProvider<>(27);
          onboardingFactoryProvider = onboarding;
        }
        mapBuilder.put("com.selsanex.ui.activities.onboarding.OnboardingViewModel", onboarding);
        Provider preferredLocations = preferredLocationsFactoryProvider;
        if (preferredLocations == null) {
          preferredLocations = new ActivityFactoryProvider<>(28);
          preferredLocationsFactoryProvider = preferredLocations;
        }
        mapBuilder.put("com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel",
            preferredLocations);
        Provider registration = registrationFactoryProvider;
        if (registration == null) {
          registration = new ActivityFactoryProvider<>(29);
          registrationFactoryProvider = registration;
        }
        mapBuilder.put("com.selsanex.ui.activities.registration.RegistrationViewModel", registration);
        Provider searchFilter = searchFilterFactoryProvider;
        if (searchFilter == null) {
          searchFilter = new ActivityFactoryProvider<>(30);
          searchFilterFactoryProvider = searchFilter;
        }
        mapBuilder.put("com.selsanex.ui.fragments.mainfragments.search.filters.SearchFilterViewModel", searchFilter);
        Provider search = searchFactoryProvider;
        if (search == null) {
          search = new ActivityFactoryProvider<>(31);
          searchFactoryProvider = search;
        }
        mapBuilder.put("com.selsanex.ui.fragments.mainfragments.search.SearchViewModel", search);
        Provider settings = settingsFactoryProvider;
        if (settings == null) {
          settings = new ActivityFactoryProvider<>(32);
          settingsFactoryProvider = settings;
        }
        mapBuilder.put("com.selsanex.ui.fragments.settings.SettingsViewModel", settings);
        Provider settingsWebView = settingsWebViewFactoryProvider;
        if (settingsWebView == null) {
          settingsWebView = new ActivityFactoryProvider<>(33);
          settingsWebViewFactoryProvider = settingsWebView;
        }
        mapBuilder.put("com.selsanex.ui.fragments.settings.interaction.SettingsWebViewViewModel", settingsWebView);
        Provider splash = splashFactoryProvider;
        if (splash == null) {
          splash = new ActivityFactoryProvider<>(34);
          splashFactoryProvider = splash;
        }
        mapBuilder.put("com.selsanex.ui.activities.splash.SplashViewModel", splash);
        Provider webView = webViewFactoryProvider;
        if (webView == null) {
          webView = new ActivityFactoryProvider<>(35);
          webViewFactoryProvider = webView;
        }
        mapBuilder.put("com.selsanex.ui.fragments.shared.webview.WebViewViewModel", webView);
        return mapBuilder.build();
      }

      /**
       * Id 3. Each get() builds a new BibSearchMapper. This provider is passed to the barcode
       * scanner, checkout, search filter and search factories (ids 2, 7, 30 and 31).
       */
      public final Provider<BibSearchMapper> getLocalizedStringsProvider() {
        Provider provider = localizedStringsProvider;
        if (provider == null) {
          provider = new ActivityFactoryProvider<>(3);
          localizedStringsProvider = provider;
        }
        return provider;
      }

      /**
       * This and the following activity inject methods assign nothing; those activities receive no
       * fields from this component.
       */
      @Override
      public void inject(SyreNoActivity syreNoActivity) {}

      @Override
      public void inject(RegistrationActivity registrationActivity) {}

      @Override
      public void inject(ForgotPasswordSuccessActivity success) {}

      @Override
      public void inject(ForgotPasswordActivity forgotPassword) {}

      @Override
      public void inject(LoginActivity login) {}

      @Override
      public void inject(CyneZoActivity app) {}

      @Override
      public void inject(OnboardingActivity onboardingActivity) {}

      @Override
      public void inject(SplashActivity splashActivity) {}

      /** Creates the activity-level dependencies and view model factories by id. */
      public final class ActivityFactoryProvider<T> implements Provider<T> {
        /**
         * Selects the branch in get(). Ids 1, 3 and 6 build dependencies that other cases pass on
         * as providers; every other valid id builds a view model factory.
         */
        public final int id;

        public ActivityFactoryProvider(int id) {
          this.id = id;
        }

        @Override
        public T get() {
          // Every case draws its application-level providers from this outer instance, so all
          // activity components share the application singletons.
          AppComponent component = AppComponent.this;
          switch (id) {
            case 0:
              {
                // Lazily creates the id 1 provider, which builds a new LibraryIdentifiersImpl on
                // each get(), and stores it for later CyneZo factories from this activity.
                Provider appLauncher = appLauncherProvider;
                if (appLauncher == null) {
                  appLauncher = new ActivityFactoryProvider<>(1);
                  appLauncherProvider = appLauncher;
                }
                Provider storage = getSharedPrefStorageProvider(component);
                return (T) new CyneZoViewModelFactory(appLauncher, storage);
              }
            case 1:
              return (T) new LibraryIdentifiersImpl();
            case 2:
              return (T) new BarcodeScannerViewModelFactory(getStringsRepositoryProvider(component),
                  getBibManagerProvider(component), getStringsProviderProvider(component),
                  getLocalizedStringsProvider());
            case 3:
              {
                // Builds a fresh repository and a fresh localization manager just to read the
                // branding once. When getBranding returns null, the mapper receives null instead
                // of localized messages, so BibSearchMapper must accept a null message source.
                LocalizedStringProvider repository = createStringsRepository(component);
                LibraryInfoProvider localizationManager = createLocalizationManager(component);
                LibraryInformation response =
                    ((LibraryInfoProviderImpl) localizationManager).getBranding();
                return (T) new BibSearchMapper(repository, response != null ? response.getLocalizedMessages() : null);
              }
            case 4:
              return (T) new ValviTroViewModelFactory(getStringsRepositoryProvider(component),
                  getBibManagerProvider(component));
            case 5:
              {
                // Lazily creates the id 6 mapper provider. The borrowing factory receives the
                // provider, not a mapper, so each get() it makes yields a new
                // BorrowingModelMapperImpl.
                Provider mapper = borrowingModelMapperProvider;
                if (mapper == null) {
                  mapper = new ActivityFactoryProvider<>(6);
                  borrowingModelMapperProvider = mapper;
                }
                Provider dashboardManager = getDashboardManagerProvider(component);
                Provider stringsRepository = getStringsRepositoryProvider(component);
                return (T) new BorrowingViewModelFactory(mapper, dashboardManager, stringsRepository);
              }
            case 6:
              // Uses the shared feature cache but a new LocaleProvider and a new strings
              // repository each time.
              return (T) new BorrowingModelMapperImpl(getCacheRepo(component), component.createOfflineRepo(),
                  createStringsRepository(component));
            case 7:
              return (T) new CheckoutViewModelFactory(getStringsRepositoryProvider(component),
                  getStringsProviderProvider(component), getLocalizationManagerProvider(component),
                  getBibManagerProvider(component), getLocalizedStringsProvider(),
                  getSharedPrefStorageProvider(component));
            case 8:
              return (T) new DisplayCheckedOutItemsViewModelFactory(getStringsRepositoryProvider(component),
                  getStringsProviderProvider(component), getLocaleProviderProvider(component));
            case 9:
              return (T) new EventsFilterViewModelFactory(getStringsRepositoryProvider(component),
                  getStringsProviderProvider(component), getLocalizationManagerProvider(component),
                  getSharedPrefStorageProvider(component), getDashboardManagerProvider(component),
                  getPrefsCacheProvider(component));
            case 10:
              return (T) new FeedbackInputSuccessViewModelFactory(getStringsRepositoryProvider(component),
                  getLocalizationManagerProvider(component));
            case 11:
              {
                Provider stringsRepository = getStringsRepositoryProvider(component);
                Provider nameProvider = getNameProviderProvider(component);
                // The screen-size and feedback manager providers have no static getters, so they
                // are created inline here and stored on the application component, where later
                // activity components find and reuse them.
                Provider screenSize = component.screenSizeProviderProvider;
                if (screenSize == null) {
                  screenSize = component.new FactoryProvider<>(9);
                  component.screenSizeProviderProvider = screenSize;
                }
                Provider localizationManager = getLocalizationManagerProvider(component);
                Provider stringsProvider = getStringsProviderProvider(component);
                Provider feedbackManager = component.feedbackManagerProvider;
                if (feedbackManager == null) {
                  feedbackManager = component.new FactoryProvider<>(10);
                  component.feedbackManagerProvider = feedbackManager;
                }
                return (T) new FeedbackInputViewModelFactory(stringsRepository, nameProvider, screenSize,
                    localizationManager, stringsProvider, feedbackManager);
              }
            case 12:
              return (T) new FeedbackListViewModelFactory(getStringsRepositoryProvider(component),
                  getStringsProviderProvider(component), getLocalizationManagerProvider(component));
            case 13:
              return (T) new FinishCheckoutViewModelFactory(getStringsRepositoryProvider(component),
                  getLocalizationManagerProvider(component));
            case 14:
              return (T) new ForgotPasswordSuccessViewModelFactory(getLoginPreferencesProvider(component),
                  getStringsRepositoryProvider(component), getStringsProviderProvider(component),
                  getLocalizationManagerProvider(component));
            case 15:
              {
                Provider stringsRepository = getStringsRepositoryProvider(component);
                // Stores FactoryProvider id 12 on the application component; each get() on it
                // returns a new LoginManager with two new Retrofit clients.
                Provider loginManager = component.loginManagerProvider;
                if (loginManager == null) {
                  loginManager = component.new FactoryProvider<>(12);
                  component.loginManagerProvider = loginManager;
                }
                Provider loginPreferences = getLoginPreferencesProvider(component);
                Provider stringsProvider = getStringsProviderProvider(component);
                Provider localizationManager = getLocalizationManagerProvider(component);
                return (T) new ForgotPasswordViewModelFactory(stringsRepository, loginManager, loginPreferences,
                    stringsProvider, localizationManager);
              }
            case 16:
              return (T) new HomeViewModelFactory(getStringsRepositoryProvider(component),
                  getSettingsRepoProvider(component), getDashboardManagerProvider(component),
                  getSharedPrefStorageProvider(component), getLocalizationManagerProvider(component),
                  getPrefsCacheProvider(component));
            case 17:
              return (T) new LibraryCardViewModelFactory(getSharedPrefStorageProvider(component),
                  getStringsRepositoryProvider(component), getLocaleProviderProvider(component),
                  getStringsProviderProvider(component), getLocalizationManagerProvider(component));
            case 18:
              return (T) new LibraryMessageDetailViewModelFactory(getLocaleProviderProvider(component),
                  getStringsRepositoryProvider(component), getSharedPrefStorageProvider(component),
                  getStringsProviderProvider(component));
            case 19:
              return (T) new LibraryMessageListViewModelFactory(getLocaleProviderProvider(component),
                  getStringsRepositoryProvider(component), getLibraryManagerProvider(component),
                  getLocalizationManagerProvider(component), getStringsProviderProvider(component));
            case 20:
              return (T) new LocationDetailViewModelFactory(getStringsRepositoryProvider(component),
                  getLocaleProviderProvider(component), getStringsProviderProvider(component),
                  getPrefsCacheProvider(component));
            case 21:
              return (T) new LocationsFilterViewModelFactory(getStringsRepositoryProvider(component),
                  getStringsProviderProvider(component), getLocalizationManagerProvider(component));
            case 22:
              {
                Provider stringsRepository = getStringsRepositoryProvider(component);
                // Stores FactoryProvider id 15 on the application component. Its get() returns the
                // application Context, not this activity.
                Provider context = component.contextProvider;
                if (context == null) {
                  context = component.new FactoryProvider<>(15);
                  component.contextProvider = context;
                }
                Provider localeProvider = getLocaleProviderProvider(component);
                Provider storage = getSharedPrefStorageProvider(component);
                Provider libraryManager = getLibraryManagerProvider(component);
                Provider localizationManager = getLocalizationManagerProvider(component);
                Provider prefsCache = getPrefsCacheProvider(component);
                return (T) new LocationsViewModelFactory(stringsRepository, context, localeProvider, storage,
                    libraryManager, localizationManager, prefsCache);
              }
            case 23:
              return (T) new LoginViewModelFactory(getStringsRepositoryProvider(component),
                  getUserSessionManagerProvider(component), getLoginPreferencesProvider(component),
                  getStringsProviderProvider(component), getLocalizationManagerProvider(component));
            case 24:
              return (T) new MainViewModelFactory(getStringsRepositoryProvider(component),
                  getSettingsRepoProvider(component));
            case 25:
              return (T) new ManualCheckoutViewModelFactory(getStringsRepositoryProvider(component),
                  getStringsProviderProvider(component));
            case 26:
              return (T) new SyreNoViewModelFactory(getStringsRepositoryProvider(component),
                  getStringsProviderProvider(component), getLocalizationManagerProvider(component),
                  getNameProviderProvider(component));
            case 27:
              return (T) new OnboardingViewModelFactory(getLocalizationManagerProvider(component),
                  getStringsRepositoryProvider(component));
            case 28:
              return (T) new PreferredLocationsViewModelFactory(getStringsRepositoryProvider(component),
                  getLibraryManagerProvider(component), getSharedPrefStorageProvider(component),
                  getStringsProviderProvider(component), getLocalizationManagerProvider(component));
            case 29:
              return (T) new RegistrationViewModelFactory(getWhitelistProvider(component),
                  getStringsRepositoryProvider(component), getUserSessionManagerProvider(component),
                  getLocaleProviderProvider(component), getStringsProviderProvider(component));
            case 30:
              return (T) new SearchFilterViewModelFactory(getStringsRepositoryProvider(component),
                  getStringsProviderProvider(component), getLocaleProviderProvider(component),
                  getSharedPrefStorageProvider(component), getBibManagerProvider(component),
                  getLocalizationManagerProvider(component), getLocalizedStringsProvider(),
                  getPrefsCacheProvider(component));
            case 31:
              return (T) new SearchViewModelFactory(getLocalizationManagerProvider(component),
                  getStringsRepositoryProvider(component), getLocaleProviderProvider(component),
                  getBibManagerProvider(component), getStringsProviderProvider(component),
                  getLocalizedStringsProvider());
            case 32:
              return (T) new SettingsViewModelFactory(getStringsRepositoryProvider(component),
                  getUserSessionManagerProvider(component), getStringsProviderProvider(component),
                  getPrefsCacheProvider(component), getNameProviderProvider(component));
            case 33:
              return (T) new SettingsWebViewViewModelFactory(getStringsRepositoryProvider(component),
                  getSettingsRepoProvider(component), getWhitelistProvider(component),
                  getLocaleProviderProvider(component), getUserSessionManagerProvider(component),
                  getStringsProviderProvider(component));
            case 34:
              {
                // Stores FactoryProvider id 18 on the application component. Its get() returns the
                // one shared AssetGlobalSettingsProvider, unlike most providers passed to this
                // factory.
                Provider assetStore = component.assetStoreProvider;
                if (assetStore == null) {
                  assetStore = component.new FactoryProvider<>(18);
                  component.assetStoreProvider = assetStore;
                }
                Provider userSessionManager = getUserSessionManagerProvider(component);
                Provider nameProvider = getNameProviderProvider(component);
                Provider localizationManager = getLocalizationManagerProvider(component);
                Provider storage = getSharedPrefStorageProvider(component);
                Provider stringsRepository = getStringsRepositoryProvider(component);
                return (T) new SplashViewModelFactory(assetStore, userSessionManager, nameProvider,
                    localizationManager, storage, stringsRepository);
              }
            case 35:
              return (T) new WebViewViewModelFactory(getUserSessionManagerProvider(component),
                  getStringsRepositoryProvider(component), getSettingsRepoProvider(component),
                  getSharedPrefStorageProvider(component), getLocaleProviderProvider(component),
                  getWhitelistProvider(component), getStringsProviderProvider(component));
            default:
              // Reached only for an id outside 0 to 35, which createViewModelMap and the
              // dependency cases never create.
              throw new AssertionError(id);
          }
        }
      }

      /**
       * One instance per fragment. It shares the enclosing activity component's provider fields,
       * so a fragment's view model factories come from the same providers as its activity's.
       */
      public final class FragmentComponentImpl extends ModuleEntryPoint {
        public final Fragment fragment;

        public FragmentComponentImpl(Fragment fragment1) {
          this.fragment = fragment1;
        }

        @Override
        public void inject(LibraryMessageListFragment libraryMessageListFragment) {
          // Assigns the single application-wide preferences object, so the fragment and every
          // other holder write to the same preferences.
          libraryMessageListFragment.sharedPrefStorage = AppComponent.this.getSharedPrefStorage();
        }

        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          Fragment currentFragment = fragment;
          Application applicationContext = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContext);
          // A null Application throws here with the given message before any factory is built.
          Objects.requireNonNull(applicationContext,
              "Cannot return null from a non-@Nullable @Provides method");
          // Reuses the activity component's providers, so a fragment and its activity resolve the
          // same provider object for each view model class name.
          Map map = ActivityComponentImpl.this.createViewModelMap();
          // The fragment's own arguments become the default saved-state values. getArguments() may
          // be null, which the saved-state factory receives unchanged.
          Bundle arguments = currentFragment.getArguments();
          SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(applicationContext, currentFragment, arguments);
          return Collections.singleton(new HiltViewModelFactory(currentFragment, arguments, savedStateFactory, map));
        }

        @Override
        public void inject(LibraryCardFragment libraryCardFragment) {
          // Each injection gets a new BitmapBarcodeGenerator; generators are never shared between
          // fragments.
          libraryCardFragment.bitmapProvider = new BitmapBarcodeGenerator();
        }

        @Override
        public void inject(HomeFragment homeFragment) {
          // Only makes sure the session preferences exist.
          AppComponent.this.getSharedPrefStorage();
        }

        /**
         * This and each remaining inject method below assign nothing; those fragments receive no
         * fields from this component.
         */
        @Override
        public void injectBorrowingFragment(BorrowingFragment borrowingFragment) {}

        @Override
        public void inject(LocationsFragment locationsFragment) {}

        @Override
        public void inject(EventsFilterFragment eventsFilterFragment) {}

        @Override
        public void injectCheckoutErrorDetailFragment(CheckoutErrorDetailFragment checkoutErrorDetailFragment) {}

        @Override
        public void injectDisplayCheckedOutItemsFragment(DisplayCheckedOutItemsFragment displayCheckedOutItemsFragment) {}

        @Override
        public void inject(SettingsWebViewFragment settingsWebViewFragment) {}

        @Override
        public void injectActivity(SearchFilterFragment searchFilterFragment) {}

        @Override
        public void inject(OnboardingLogoFragment onboardingLogoFragment) {}

        @Override
        public void injectFragment(LocationPermissionFragment locationPermissionFragment) {}

        @Override
        public void injectFragment(LocationsFilterFragment locationsFilterFragment) {}

        @Override
        public void injectFinishCheckoutFragment(FinishCheckoutFragment finishCheckoutFragment) {}

        @Override
        public void injectCheckoutSuccessFragment(CheckoutSuccessFragment checkoutSuccessFragment) {}

        @Override
        public void injectSearchFragment(SearchFragment searchFragment) {}

        @Override
        public void injectManualCheckoutFragment(ManualCheckoutFragment manualCheckoutFragment) {}

        @Override
        public void injectLocationDetail(LocationDetailFragment locationDetailFragment) {}

        @Override
        public void inject(FeedbackInputFragment feedbackInputFragment) {}

        @Override
        public void inject(WebViewFragment webViewFragment) {}

        @Override
        public void inject(SettingsFragment settingsFragment) {}

        @Override
        public void inject(FeedbackListFragment feedbackListFragment) {}

        @Override
        public void inject(PreferredLocationActionFragment preferredLocationActionFragment) {}

        @Override
        public void inject(ValviTroSheet valviTroSheet) {}

        @Override
        public void inject(BarcodeScannerFragment barcodeScannerFragment) {}

        @Override
        public void injectCheckoutErrorFragment(CheckoutErrorFragment checkoutErrorFragment) {}

        @Override
        public void inject(LibraryMessageDetailFragment libraryMessageDetailFragment) {}

        @Override
        public void inject(FeedbackInputSuccessFragment feedbackInputSuccessFragment) {}

        @Override
        public void inject(PreferredLocationsFragment preferredLocationsFragment) {}

        @Override
        public void injectFragment(AlphabeticalLocationsFragment fragment) {}

        @Override
        public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {}
      }

      /**
       * Collects the fragment before build(). The field stays null until fragment() is called.
       */
      public final class FragmentBuilder implements FragmentComponentBuilder {
        public Fragment fragment;

        public FragmentBuilder() {}

        @Override
        public FragmentBuilder fragment(Fragment fragment) {
          // Rejects a null fragment when it is set, so build() only has to check that fragment()
          // was called.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FragmentComponentImpl build() {
          // Throws an IllegalStateException naming Fragment when build() runs before fragment(),
          // rather than creating a component with no fragment.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentComponentImpl(fragment);
        }
      }
    }

    /**
     * Collects the activity before build(); one builder yields one ActivityComponentImpl per
     * build() call.
     */
    public final class ActivityBuilder implements ActivityComponentBuilder {
      public Activity activity;

      public ActivityBuilder() {}

      @Override
      public ActivityBuilder activity(Activity activity) {
        // A null activity fails here with a NullPointerException rather than later when the
        // component reads its intent.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public ActivityComponentImpl build() {
        // Throws an IllegalStateException naming Activity when build() runs before activity().
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponentImpl(activity);
      }
    }
  }

  /**
   * Entry point returned by retainedComponentBuilder. It takes no inputs, so build() can be called
   * at once.
   */
  public final class ServiceComponentBuilder implements ActivityRetainedComponentBuilder {
    public ServiceComponentBuilder() {}

    @Override
    public ActivityRetainedBuilder build() {
      // Each build() returns a new ActivityRetainedBuilder, so activity components built from
      // different retained builders share only the application-level state in AppComponent.
      return new ActivityRetainedBuilder();
    }
  }
}

package app.di;

import a0.y_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.webkit.CookieManager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.strings.LocaleProvider;
import app.di.data.local.card.StringsProviderHolder;
import b.b.k.c.environments.Environment2;
import app.di.data.local.repository.AssetSource;
import app.di.data.local.repository.AssetStore;
import app.di.data.local.repository.LoginPreferences;
import app.di.data.local.repository.PreferenceSource;
import app.di.data.local.repository.PrefsCache;
import app.di.data.local.repository.SettingsRepo;
import app.settings2.SharedPrefsWhitelist;
import app.di.data.local.repository.StringsRepository;
import b.b.k.c.session.EncryptedCredentialStore;
import b.b.k.c.session.UserSessionPreferences;
import app.di.data.local.strings.StringsProvider;
import app.di.data.model.LocalizedMessagesResponse;
import app.di.data.model.LocalizedStrings;
import app.di.data.modules.AppModule;
import app.session.UserSessionManager;
import app.bib.manager.BibManagerImpl;
import app.network.dashboard.DashboardManagerImpl;
import app.network.feedback.FeedbackManagerImpl;
import app.data.net.Defaults;
import app.di.network.api.gateway.GatewayService;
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
import app.locations.fragment.LocationsFragment2;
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
import app.di.utils.AppLauncher;
import app.di.utils.AppLauncherImpl;
import app.support.AppNameProvider;
import app.support.DisplayScreenSizeProvider;
import app.di.utils.LocalizationManager;
import app.di.utils.LocalizationManagerImpl;
import app.di.utils.LocalizedMessagesSource;
import app.support.NameProvider;
import app.support.ScreenSizeProvider;

import c0.b0_2;
import c0.c0_2;
import c0.t;
import c0.x_2;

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

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import w.t.e0;
import w.t.z_2;

/**
 * Application-wide dependency graph. Shared objects live in four lazily filled fields: the session
 * preferences, the user session manager, the asset store and the preference cache. Everything else
 * is built fresh on each request. The provider fields are filled on first use and then reused, so
 * a provider handed to a factory keeps building from this same component.
 */
public final class AppComponent extends ApplicationComponentBase {

  public volatile y.a.a<UserSessionPreferences> sharedPrefStorageProvider;
  public volatile y.a.a<StringsRepository> stringsRepositoryProvider;
  public volatile y.a.a<BibManagerImpl> bibManagerProvider;
  public volatile y.a.a<StringsProvider> stringsProviderProvider;
  public volatile y.a.a<DashboardManagerImpl> dashboardManagerProvider;
  public volatile y.a.a<LocalizationManager> localizationManagerProvider;
  public volatile y.a.a<LocaleProvider> localeProviderProvider;
  public volatile y.a.a<PrefsCache> prefsCacheProvider;
  public volatile y.a.a<NameProvider> nameProviderProvider;
  public volatile y.a.a<ScreenSizeProvider> screenSizeProviderProvider;
  public volatile y.a.a<FeedbackManagerImpl> feedbackManagerProvider;
  public volatile y.a.a<LoginPreferences> loginPreferencesProvider;
  public volatile y.a.a<LoginManager> loginManagerProvider;
  public volatile y.a.a<SettingsRepo> settingsRepoProvider;
  public volatile y.a.a<LibraryManagerImpl> libraryManagerProvider;
  public volatile y.a.a<Context> contextProvider;
  public volatile y.a.a<UserSessionManager> userSessionManagerProvider;
  public volatile y.a.a<SharedPrefsWhitelist> whitelistProvider;
  public volatile y.a.a<AssetStore> assetStoreProvider;

  /**
   * Each of these four fields holds an x.b.c instance until its getter first runs. The getter then
   * swaps in the real object, and the instanceof check below is what tells the two states apart.
   */
  public volatile Object sharedPrefStorage = new x.b.c();
  public volatile Object cookieManager = new x.b.c();
  public volatile Object gatewayHelper = new x.b.c();
  public volatile Object cacheRepo = new x.b.c();

  public final x.a.a.b.d.a appContext;
  public final AppModule appModule;

  /**
   * Both modules are kept for the component's whole life. Every Context handed out below is
   * derived from appContextModule, so it must be present before any getter or provider runs.
   */
  public AppComponent(final x.a.a.b.d.a appContextModule, final AppModule appModulex) {
    this.appContext = appContextModule;
    this.appModule = appModulex;
  }

  public static y.a.a getStringsRepositoryProvider(AppComponent component) {
    y.a.a provider = component.stringsRepositoryProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(1);
      component.stringsRepositoryProvider = provider;
    }
    return provider;
  }

  public static y.a.a getBibManagerProvider(AppComponent component) {
    y.a.a provider = component.bibManagerProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(2);
      component.bibManagerProvider = provider;
    }
    return provider;
  }

  public static y.a.a getStringsProviderProvider(AppComponent component) {
    y.a.a provider = component.stringsProviderProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(3);
      component.stringsProviderProvider = provider;
    }
    return provider;
  }

  /**
   * Returns the preference cache, lazily instantiated.
   */
  public static PrefsCache getCacheRepo(AppComponent component) {
    // This getter reads the field once, locks on the object just read, and then reads it again
    // under the lock. The second read means a thread that waited on the lock sees the instance
    // another thread already stored, so only one PrefsCache is built.
    var cacheRepoInstance = component.cacheRepo;
    if (cacheRepoInstance instanceof x.b.c) {
      synchronized (cacheRepoInstance) {
        cacheRepoInstance = component.cacheRepo;
        if (cacheRepoInstance instanceof x.b.c) {
          // getSharedPrefStorage is called under this lock and may take its own lock. The order is
          // always cacheRepo first, then sharedPrefStorage; nothing shown takes them the other way
          // round.
          cacheRepoInstance = new PrefsCache(component.getSharedPrefStorage());
          // x.b.a.a receives the old field value and the new instance before the field is
          // overwritten.
          x.b.a.a(component.cacheRepo, cacheRepoInstance);
          component.cacheRepo = cacheRepoInstance;
        }
      }
    }
    return (PrefsCache) cacheRepoInstance;
  }

  public static y.a.a getDashboardManagerProvider(AppComponent component) {
    y.a.a provider = component.dashboardManagerProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(4);
      component.dashboardManagerProvider = provider;
    }
    return provider;
  }

  public static y.a.a getLocalizationManagerProvider(AppComponent component) {
    y.a.a provider = component.localizationManagerProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(5);
      component.localizationManagerProvider = provider;
    }
    return provider;
  }

  public static y.a.a getLocaleProviderProvider(AppComponent component) {
    y.a.a provider = component.localeProviderProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(6);
      component.localeProviderProvider = provider;
    }
    return provider;
  }

  public static y.a.a getPrefsCacheProvider(AppComponent component) {
    y.a.a provider = component.prefsCacheProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(7);
      component.prefsCacheProvider = provider;
    }
    return provider;
  }

  public static y.a.a getNameProviderProvider(AppComponent component) {
    y.a.a provider = component.nameProviderProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(8);
      component.nameProviderProvider = provider;
    }
    return provider;
  }

  public static y.a.a getLoginPreferencesProvider(AppComponent component) {
    y.a.a provider = component.loginPreferencesProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(11);
      component.loginPreferencesProvider = provider;
    }
    return provider;
  }

  public static y.a.a getSettingsRepoProvider(AppComponent component) {
    y.a.a provider = component.settingsRepoProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(13);
      component.settingsRepoProvider = provider;
    }
    return provider;
  }

  public static y.a.a getLibraryManagerProvider(AppComponent component) {
    y.a.a provider = component.libraryManagerProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(14);
      component.libraryManagerProvider = provider;
    }
    return provider;
  }

  public static y.a.a getUserSessionManagerProvider(AppComponent component) {
    y.a.a provider = component.userSessionManagerProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(16);
      component.userSessionManagerProvider = provider;
    }
    return provider;
  }

  public static y.a.a getWhitelistProvider(AppComponent component) {
    y.a.a provider = component.whitelistProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(17);
      component.whitelistProvider = provider;
    }
    return provider;
  }

  public static y.a.a getSharedPrefStorageProvider(AppComponent component) {
    y.a.a provider = component.sharedPrefStorageProvider;
    if (provider == null) {
      provider = component.new FactoryProvider<>(0);
      component.sharedPrefStorageProvider = provider;
    }
    return provider;
  }

  public static StringsRepository createStringsRepository(AppComponent component) {
    return new StringsRepository(component.getHelper(), component.getSharedPrefStorage(), component.createOfflineRepo());
  }

  public static LocalizationManager createLocalizationManager(AppComponent component) {
    Context context = b.f.a.c.d.l.m.b_2.b2(component.appContext);
    UserSessionPreferences preferences = component.getSharedPrefStorage();
    LibraryManagerImpl libraryManager = component.createAuthRepo();
    LocalizedMessagesSource messagesSource = new LocalizedMessagesSource(libraryManager);
    return new LocalizationManagerImpl(context, preferences, messagesSource);
  }

  /**
   * Returns the user session manager, lazily instantiated.
   */
  public final UserSessionManager getCookieRepo() {
    // Same lazy pattern as getCacheRepo. The instance built here is what provider id 16 and
    // MainActivity both receive, so every caller shares one UserSessionManager.
    Object localInstance = this.cookieManager;
    if (localInstance instanceof x.b.c) {
      synchronized (localInstance) {
        localInstance = this.cookieManager;
        if (localInstance instanceof x.b.c) {
          // Building the manager also calls createLoginManager, which builds its own Retrofit and
          // gateway service. That work happens only once, while the lock is held.
          UserSessionPreferences localPreferences = getSharedPrefStorage();
          localInstance =
              new UserSessionManager(
                  localPreferences,
                  new EncryptedCredentialStore(b.f.a.c.d.l.m.b_2.b2(appContext)),
                  createLoginManager(),
                  CookieManager.getInstance());
          x.b.a.a(this.cookieManager, localInstance);

          this.cookieManager = localInstance;
        }
      }
    }
    return (UserSessionManager) localInstance;
  }

  @Override
  public x.a.a.b.a.b_2 createActivityComponentBuilder() {
    return new ServiceComponentBuilder();
  }

  /**
   * Creates the gateway service from the Retrofit instance.
   */
  public final GatewayService createGatewayService() {
    // Every call builds a new Retrofit instance and a new HTTP client, so each caller of this
    // method gets its own client.
    c0_2 retrofitInstance = createRetrofit();
    // Proxies can only be made for interfaces. This check fails fast with a clear message instead
    // of a later error from Proxy.newProxyInstance.
    if (!GatewayService.class.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    // Breadth-first walk over GatewayService and every interface it extends. Any generic type
    // parameter found anywhere in that tree is rejected. The message names the offending interface
    // and, if it is not GatewayService itself, adds which service it belongs to.
    ArrayDeque deque = new ArrayDeque<>(1);
    deque.add(GatewayService.class);
    while (!deque.isEmpty()) {
      Class candidate = (Class) deque.removeFirst();
      if (candidate.getTypeParameters().length != 0) {
        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
        builder.append(candidate.getName());
        if (candidate != GatewayService.class) {
          builder.append(" which is an interface of ");
          builder.append(GatewayService.class.getName());
        }
        throw new IllegalArgumentException(builder.toString());
      }
      // Superinterfaces are queued so the check covers the whole hierarchy, not only the top
      // interface. A diamond-shaped hierarchy can queue the same interface twice, which is
      // harmless here because it is only checked again.
      Collections.addAll(deque, candidate.getInterfaces());
    }
    // Validates the service methods up front when the Retrofit instance asks for it.
    if (retrofitInstance.f) {
      x_2 platform = x_2.c;
      for (Method method : GatewayService.class.getDeclaredMethods()) {
        // Static methods are skipped, and so are default methods whenever platform.a is true,
        // because neither of them describes an HTTP call.
        if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
          retrofitInstance.b(method);
        }
      }
    }
    // Each method call on the returned service goes through b0_2, which holds the Retrofit
    // instance that was built at the start of this method.
    Object service = Proxy.newProxyInstance(GatewayService.class.getClassLoader(), new Class[]{GatewayService.class},
        new b0_2(retrofitInstance, GatewayService.class));
    return (GatewayService) service;
  }

  /**
   * Returns the asset store, lazily instantiated.
   */
  public final AssetStore getHelper() {
    // Same lazy pattern as getSharedPrefStorage. The single AssetStore is shared by every
    // StringsRepository, SettingsRepo and the splash factory.
    var cachedHelper = this.gatewayHelper;
    if (cachedHelper instanceof x.b.c) {
      synchronized (cachedHelper) {
        cachedHelper = this.gatewayHelper;
        if (cachedHelper instanceof x.b.c) {
          cachedHelper = new AssetStore(new AssetSource(b.f.a.c.d.l.m.b_2.b2(appContext)));
          x.b.a.a(this.gatewayHelper, cachedHelper);

          this.gatewayHelper = cachedHelper;
        }
      }
    }
    return (AssetStore) cachedHelper;
  }

  /**
   * Creates a new library manager.
   */
  public final LibraryManagerImpl createAuthRepo() {
    // Each call builds a new Retrofit instance and gateway service. The preferences and the
    // session manager passed in are the shared lazy instances.
    return new LibraryManagerImpl(createRetrofit(),
            getSharedPrefStorage(),
            createGatewayService(),
            getCookieRepo());
  }

  /**
   * Creates a new locale provider backed by the user session preferences.
   */
  public final LocaleProvider createOfflineRepo() {
    return new LocaleProvider(getSharedPrefStorage());
  }

  /**
   * Creates a new login manager.
   */
  public final LoginManager createLoginManager() {
    // The LoginPreferences built here is new, but it wraps the shared session preferences, so the
    // data it reads and writes is the same as provider id 11's.
    return new LoginManager(
            createRetrofit(),
            createGatewayService(),
            getSharedPrefStorage(),
            new LoginPreferences(getSharedPrefStorage()));
  }

  /**
   * Builds the HTTP client and the Retrofit instance for the gateway.
   */
  public final c0_2 createRetrofit() {
    // The client and the shared UserSessionManager use the same WebView cookie store, so cookies
    // set by either one are seen by the other.
    CookieManager cookieManagerInstance = CookieManager.getInstance();
    UserSessionPreferences preferences = getSharedPrefStorage();
    // PreferenceSource and the interceptor both wrap the same shared preferences, so changes to
    // preferences affect requests that are built later.
    PreferenceSource preferenceSource = new PreferenceSource(getSharedPrefStorage());
    PathPlaceholderInterceptor pathInterceptor = new PathPlaceholderInterceptor(preferences, preferenceSource);
    UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor();
    TrafficStatsSocketFactory socketFactory = new TrafficStatsSocketFactory();
    // Log level BASIC is set on this interceptor. The interceptor is added first, before the path
    // and user-agent interceptors.
    a0.p0.a loggingInterceptor = new a0.p0.a(null, 1);
    loggingInterceptor.a_4 = a0.p0.a.a_2.BASIC;
    a0.c0_2.a clientBuilder = new a0.c0_2.a();
    // An SSLSocketFactory may not be used as the plain socket factory. TrafficStatsSocketFactory
    // is always the class built just above, so this check only throws if that class became an SSL
    // factory.
    if ((Object) socketFactory instanceof SSLSocketFactory) {
      throw new IllegalArgumentException("socketFactory instanceof SSLSocketFactory");
    }
    // clientBuilder.C is cleared whenever a different socket factory replaces the current one, so
    // no state tied to the old factory is carried over.
    if (!Objects.equals(socketFactory, clientBuilder.o)) {
      clientBuilder.C = null;
    }
    clientBuilder.o = socketFactory;
    // Interceptors run in the order they are added: logging, then path placeholder, then user
    // agent.
    clientBuilder.a(loggingInterceptor);
    clientBuilder.a(pathInterceptor);
    clientBuilder.a(userAgentInterceptor);
    clientBuilder.j = new WebViewCookieJar(cookieManagerInstance);
    // A single 20-second timeout is passed through clientBuilder.b. The value is given in seconds.
    clientBuilder.b(20L, TimeUnit.SECONDS);
    a0.c0_2 client = new a0.c0_2(clientBuilder);
    // The environment is read once, when the client is built. If the environment changes later,
    // only Retrofit instances created after that change use the new host.
    UserSessionPreferences environmentPreferences = getSharedPrefStorage();
    x_2 platform = x_2.c;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    // defaultsValue is read but not used anywhere below.
    int defaultsValue = Defaults.VALUE;
    // The gateway host depends on the configured environment.
    Environment2 environment = environmentPreferences.getEnvironment();
    String baseUrlString;
    // Ordinal 0 selects the demo gateway and ordinal 2 the stage gateway. Every other ordinal, and
    // a null environment, falls back to the production gateway. So reordering the constants of
    // Environment2 changes which host is used.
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
    y_2.a urlBuilder = new y_2.a();
    urlBuilder.g(null, baseUrlString);
    y_2 baseUrl = urlBuilder.b();
    List<String> pathSegments = baseUrl.g_2;
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
    }
    b.f.e.j gson = new b.f.e.j();
    converterFactories.add(new c0.h0.a.a(gson));
    Executor executor = platform.a();
    // No custom call adapter factories are registered, so this list holds only the defaults. When
    // platform.a is true it holds two defaults, c0.g.a and then the executor-backed factory;
    // otherwise it holds only the executor-backed factory.
    ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
    c0.i defaultAdapterFactory = new c0.i(executor);
    adapterFactories.addAll(platform.a
        ? Arrays.asList(new c0.e.a[]{c0.g.a, defaultAdapterFactory})
        : Collections.singletonList(defaultAdapterFactory));
    // The capacity is the Gson converter count plus c0.c plus t.a, the last one only when
    // platform.a is true. Converters are tried in list order, so c0.c comes before Gson and t.a
    // comes last.
    ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
    allConverterFactories.add(new c0.c());
    allConverterFactories.addAll(converterFactories);
    allConverterFactories.addAll(platform.a ? Collections.singletonList(t.a) : Collections.emptyList());
    // The final false is the flag that createGatewayService checks before validating methods up
    // front.
    return new c0_2(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
        Collections.unmodifiableList(adapterFactories), executor, false);
  }

  /**
   * Returns the preferences for the user session, lazily instantiated.
   */
  public final UserSessionPreferences getSharedPrefStorage() {
    // Root shared object: almost every other dependency reads the session preferences through this
    // getter. It must stay cheap and never call back into the other lazy getters, since they call
    // it while holding their own locks.
    var cacheInstance = this.sharedPrefStorage;
    if (cacheInstance instanceof x.b.c) {
      synchronized (cacheInstance) {
        cacheInstance = this.sharedPrefStorage;
        if (cacheInstance instanceof x.b.c) {
          cacheInstance = new UserSessionPreferences(b.f.a.c.d.l.m.b_2.b2(this.appContext));
          x.b.a.a(this.sharedPrefStorage, cacheInstance);

          this.sharedPrefStorage = cacheInstance;
        }
      }
    }
    return (UserSessionPreferences) cacheInstance;
  }

  @Override
  public void injectApplication(BiblioApplication app) {}

  /** Creates the application-level dependencies by id. */
  public final class FactoryProvider<T> implements y.a.a<T> {
    public final int id;

    public FactoryProvider(int id) {
      this.id = id;
    }

    @Override
    public T get() {
      // Ids 0, 7, 16 and 18 return the shared lazy instances. Id 15 returns the application
      // Context. Every other id builds a new object on each get().
      switch (id) {
        case 0:
          return (T) AppComponent.this.getSharedPrefStorage();
        case 1:
          // Each get() here builds a new StringsRepository, but all of them share one AssetStore
          // and one set of session preferences.
          return (T) createStringsRepository(AppComponent.this);
        case 2:
          {
            AppComponent component = AppComponent.this;
            return (T) new BibManagerImpl(component.createRetrofit(), component.getCookieRepo(),
                component.createGatewayService(), component.getSharedPrefStorage());
          }
        case 3:
          {
            AppComponent component = AppComponent.this;
            return (T) new StringsProvider(new StringsRepository(component.getHelper(),
                component.getSharedPrefStorage(), component.createOfflineRepo()));
          }
        case 4:
          {
            AppComponent component = AppComponent.this;
            c0_2 retrofit = component.createRetrofit();
            UserSessionManager userSessionManager = component.getCookieRepo();
            GatewayService gatewayService = component.createGatewayService();
            DashboardManagerImpl dashboardManager = new DashboardManagerImpl(retrofit, userSessionManager, gatewayService);
            // The preferences are assigned after construction rather than passed to the
            // constructor. Any code inside the DashboardManagerImpl constructor still sees this
            // field unset.
            dashboardManager.sharedPrefStorage = component.getSharedPrefStorage();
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
            Context context = b.f.a.c.d.l.m.b_2.b2(AppComponent.this.appContext);
            return (T) new AppNameProvider(context);
          }
        case 9:
          {
            Context context = b.f.a.c.d.l.m.b_2.b2(AppComponent.this.appContext);
            return (T) new DisplayScreenSizeProvider(context);
          }
        case 10:
          {
            AppComponent component = AppComponent.this;
            return (T) new FeedbackManagerImpl(component.createRetrofit(), component.getCookieRepo(),
                component.createGatewayService());
          }
        case 11:
          return (T) new LoginPreferences(AppComponent.this.getSharedPrefStorage());
        case 12:
          return (T) AppComponent.this.createLoginManager();
        case 13:
          {
            AppComponent component = AppComponent.this;
            return (T) new SettingsRepo(component.getHelper(), component.getSharedPrefStorage(),
                component.createOfflineRepo(), new PreferenceSource(component.getSharedPrefStorage()));
          }
        case 14:
          return (T) AppComponent.this.createAuthRepo();
        case 15:
          return (T) b.f.a.c.d.l.m.b_2.b2(AppComponent.this.appContext);
        case 16:
          return (T) AppComponent.this.getCookieRepo();
        case 17:
          return (T) new SharedPrefsWhitelist(AppComponent.this.getSharedPrefStorage());
        case 18:
          return (T) AppComponent.this.getHelper();
        default:
          // Only ids 0 to 18 are bound. Any other id is a wiring error and fails loudly here.
          throw new AssertionError(id);
      }
    }
  }

  /**
   * Holds the activity-level component types. The builders are created empty, and the activity and
   * fragment are supplied through the component constructors.
   */
  public final class ActivityRetainedBuilder extends ComponentBase {
    public ActivityRetainedBuilder() {}

    @Override
    public x.a.a.b.a.a createActivityBuilder() {
      return new ActivityBuilder();
    }

    /**
     * One per Activity. Its provider fields are cached per component, but the objects they return
     * are built by AppComponent, so the application-wide objects stay shared across activities.
     */
    public final class ActivityComponentImpl extends ActivityComponentBase {
      public volatile y.a.a<ManualCheckoutViewModelFactory> manualCheckoutFactoryProvider;
      public volatile y.a.a<SyreNoViewModelFactory> syreNoFactoryProvider;
      public volatile y.a.a<OnboardingViewModelFactory> onboardingFactoryProvider;
      public volatile y.a.a<PreferredLocationsViewModelFactory> preferredLocationsFactoryProvider;
      public volatile y.a.a<RegistrationViewModelFactory> registrationFactoryProvider;
      public volatile y.a.a<SearchFilterViewModelFactory> searchFilterFactoryProvider;
      public volatile y.a.a<SearchViewModelFactory> searchFactoryProvider;
      public volatile y.a.a<SettingsViewModelFactory> settingsFactoryProvider;
      public volatile y.a.a<SettingsWebViewViewModelFactory> settingsWebViewFactoryProvider;
      public volatile y.a.a<SplashViewModelFactory> splashFactoryProvider;
      public volatile y.a.a<WebViewViewModelFactory> webViewFactoryProvider;
      public volatile y.a.a<AppLauncher> appLauncherProvider;
      public volatile y.a.a<CyneZoViewModelFactory> cyneZoFactoryProvider;
      public volatile y.a.a<LocalizedStrings> localizedStringsProvider;
      public volatile y.a.a<BarcodeScannerViewModelFactory> barcodeScannerFactoryProvider;
      public volatile y.a.a<ValviTroViewModelFactory> valviTroFactoryProvider;
      public volatile y.a.a<BorrowingModelMapperImpl> borrowingModelMapperProvider;
      public volatile y.a.a<BorrowingViewModelFactory> borrowingFactoryProvider;
      public volatile y.a.a<CheckoutViewModelFactory> checkoutFactoryProvider;
      public volatile y.a.a<DisplayCheckedOutItemsViewModelFactory> displayCheckedOutItemsFactoryProvider;
      public volatile y.a.a<EventsFilterViewModelFactory> eventsFilterFactoryProvider;
      public volatile y.a.a<FeedbackInputSuccessViewModelFactory> feedbackInputSuccessFactoryProvider;
      public volatile y.a.a<FeedbackInputViewModelFactory> feedbackInputFactoryProvider;
      public volatile y.a.a<FeedbackListViewModelFactory> feedbackListFactoryProvider;
      public volatile y.a.a<FinishCheckoutViewModelFactory> finishCheckoutFactoryProvider;
      public volatile y.a.a<ForgotPasswordSuccessViewModelFactory> forgotPasswordSuccessFactoryProvider;
      public volatile y.a.a<ForgotPasswordViewModelFactory> forgotPasswordFactoryProvider;
      public volatile y.a.a<HomeViewModelFactory> homeFactoryProvider;
      public volatile y.a.a<LibraryCardViewModelFactory> libraryCardFactoryProvider;
      public volatile y.a.a<LibraryMessageDetailViewModelFactory> libraryMessageDetailFactoryProvider;
      public volatile y.a.a<LibraryMessageListViewModelFactory> libraryMessageListFactoryProvider;
      public volatile y.a.a<LocationDetailViewModelFactory> locationDetailFactoryProvider;
      public volatile y.a.a<LocationsFilterViewModelFactory> locationsFilterFactoryProvider;
      public volatile y.a.a<LocationsViewModelFactory> locationsFactoryProvider;
      public volatile y.a.a<LoginViewModelFactory> loginFactoryProvider;
      public volatile y.a.a<MainViewModelFactory> mainFactoryProvider;
      public final Activity activity;

      public ActivityComponentImpl(final Activity activityi) {
        this.activity = activityi;
      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        // MainActivity receives the shared UserSessionManager, the same instance that provider id
        // 16 returns.
        mainActivity.userSessionManager = getCookieRepo();
      }

      @Override
      public Set<e0.b_2> createViewModelFactories() {
        Activity currentActivity = activity;
        // The application context comes straight from the module's Context. A null value throws
        // NullPointerException with the message below instead of failing later inside the factory.
        Application applicationContext = (Application) appContext.a.getApplicationContext();
        Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
        Map map = createViewModelMap();
        // This cast throws ClassCastException if the activity is not a ComponentActivity. Every
        // activity using this component has to extend it.
        ComponentActivity componentActivity = (ComponentActivity) currentActivity;
        Bundle extras;
        // An activity started without an Intent gets null extras. That null value is then passed
        // on to both factories.
        if (currentActivity.getIntent() != null) {
          extras = currentActivity.getIntent().getExtras();
        } else {
          extras = null;
        }
        z_2 savedStateFactory = new z_2(applicationContext, componentActivity, extras);
        // The returned set always holds exactly one factory, which looks view models up in the map
        // built above.
        return Collections.singleton(new w.r.a.a(componentActivity, extras, savedStateFactory, map));
      }

      @Override
      public x.a.a.b.a.c createFragmentBuilder() {
        return new FragmentBuilder();
      }

      /**
       * Maps view model class names to the providers of their factories.
       */
      public final Map<String, y.a.a<w.r.a.b_2<? extends w.t.c0_2>>> createViewModelMap() {
        // The capacity of 33 matches the 33 entries put below. Adding a view model without raising
        // it only costs a resize.
        x.b.b_2 mapBuilder = new x.b.b_2<>(33);
        y.a.a cyneZo = cyneZoFactoryProvider;
        if (cyneZo == null) {
          cyneZo = new ActivityFactoryProvider<>(0);
          cyneZoFactoryProvider = cyneZo;
        }
        // Keys are fully qualified view model class names written as plain strings. A key that no
        // longer matches the real class name is never looked up, so the strings must follow any
        // class rename or move.
        mapBuilder.a.put("com.selsanex.ui.activities.cynezo.CyneZoViewModel", cyneZo);
        y.a.a barcodeScanner = barcodeScannerFactoryProvider;
        if (barcodeScanner == null) {
          barcodeScanner = new ActivityFactoryProvider<>(2);
          barcodeScannerFactoryProvider = barcodeScanner;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerViewModel", barcodeScanner);
        y.a.a valviTro = valviTroFactoryProvider;
        if (valviTro == null) {
          valviTro = new ActivityFactoryProvider<>(4);
          valviTroFactoryProvider = valviTro;
        }
        mapBuilder.a.put("com.selsanex.ui.viewhelpers.bibactions.ValviTroViewModel", valviTro);
        y.a.a borrowing = borrowingFactoryProvider;
        if (borrowing == null) {
          borrowing = new ActivityFactoryProvider<>(5);
          borrowingFactoryProvider = borrowing;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.mainfragments.borrowing.BorrowingViewModel", borrowing);
        y.a.a checkout = checkoutFactoryProvider;
        if (checkout == null) {
          checkout = new ActivityFactoryProvider<>(7);
          checkoutFactoryProvider = checkout;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.checkout.CheckoutViewModel", checkout);
        y.a.a displayCheckedOutItems = displayCheckedOutItemsFactoryProvider;
        if (displayCheckedOutItems == null) {
          displayCheckedOutItems = new ActivityFactoryProvider<>(8);
          displayCheckedOutItemsFactoryProvider = displayCheckedOutItems;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsViewModel", displayCheckedOutItems);
        y.a.a eventsFilter = eventsFilterFactoryProvider;
        if (eventsFilter == null) {
          eventsFilter = new ActivityFactoryProvider<>(9);
          eventsFilterFactoryProvider = eventsFilter;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.mainfragments.home.filters.EventsFilterViewModel", eventsFilter);
        y.a.a feedbackInputSuccess = feedbackInputSuccessFactoryProvider;
        if (feedbackInputSuccess == null) {
          feedbackInputSuccess = new ActivityFactoryProvider<>(10);
          feedbackInputSuccessFactoryProvider = feedbackInputSuccess;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.feedback.input.success.FeedbackInputSuccessViewModel", feedbackInputSuccess);
        y.a.a feedbackInput = feedbackInputFactoryProvider;
        if (feedbackInput == null) {
          feedbackInput = new ActivityFactoryProvider<>(11);
          feedbackInputFactoryProvider = feedbackInput;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel", feedbackInput);
        y.a.a feedbackList = feedbackListFactoryProvider;
        if (feedbackList == null) {
          feedbackList = new ActivityFactoryProvider<>(12);
          feedbackListFactoryProvider = feedbackList;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.feedback.list.FeedbackListViewModel", feedbackList);
        y.a.a finishCheckout = finishCheckoutFactoryProvider;
        if (finishCheckout == null) {
          finishCheckout = new ActivityFactoryProvider<>(13);
          finishCheckoutFactoryProvider = finishCheckout;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel", finishCheckout);
        y.a.a forgotPasswordSuccess = forgotPasswordSuccessFactoryProvider;
        if (forgotPasswordSuccess == null) {
          forgotPasswordSuccess = new ActivityFactoryProvider<>(14);
          forgotPasswordSuccessFactoryProvider = forgotPasswordSuccess;
        }
        mapBuilder.a.put("com.selsanex.ui.activities.forgotpassword.ForgotPasswordSuccessViewModel", forgotPasswordSuccess);
        y.a.a forgotPassword = forgotPasswordFactoryProvider;
        if (forgotPassword == null) {
          forgotPassword = new ActivityFactoryProvider<>(15);
          forgotPasswordFactoryProvider = forgotPassword;
        }
        mapBuilder.a.put("com.selsanex.ui.activities.forgotpassword.ForgotPasswordViewModel", forgotPassword);
        y.a.a home = homeFactoryProvider;
        if (home == null) {
          home = new ActivityFactoryProvider<>(16);
          homeFactoryProvider = home;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.mainfragments.home.HomeViewModel", home);
        y.a.a libraryCard = libraryCardFactoryProvider;
        if (libraryCard == null) {
          libraryCard = new ActivityFactoryProvider<>(17);
          libraryCardFactoryProvider = libraryCard;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.librarycard.LibraryCardViewModel", libraryCard);
        y.a.a libraryMessageDetail = libraryMessageDetailFactoryProvider;
        if (libraryMessageDetail == null) {
          libraryMessageDetail = new ActivityFactoryProvider<>(18);
          libraryMessageDetailFactoryProvider = libraryMessageDetail;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailViewModel", libraryMessageDetail);
        y.a.a libraryMessageList = libraryMessageListFactoryProvider;
        if (libraryMessageList == null) {
          libraryMessageList = new ActivityFactoryProvider<>(19);
          libraryMessageListFactoryProvider = libraryMessageList;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.librarymessage.list.LibraryMessageListViewModel", libraryMessageList);
        y.a.a locationDetail = locationDetailFactoryProvider;
        if (locationDetail == null) {
          locationDetail = new ActivityFactoryProvider<>(20);
          locationDetailFactoryProvider = locationDetail;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.mainfragments.locations.locationdetail.LocationDetailViewModel",
            locationDetail);
        y.a.a locationsFilter = locationsFilterFactoryProvider;
        if (locationsFilter == null) {
          locationsFilter = new ActivityFactoryProvider<>(21);
          locationsFilterFactoryProvider = locationsFilter;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.mainfragments.locations.filters.LocationsFilterViewModel", locationsFilter);
        y.a.a locations = locationsFactoryProvider;
        if (locations == null) {
          locations = new ActivityFactoryProvider<>(22);
          locationsFactoryProvider = locations;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel", locations);
        y.a.a login = loginFactoryProvider;
        if (login == null) {
          login = new ActivityFactoryProvider<>(23);
          loginFactoryProvider = login;
        }
        mapBuilder.a.put("com.selsanex.ui.activities.login.LoginViewModel", login);
        y.a.a main = mainFactoryProvider;
        if (main == null) {
          main = new ActivityFactoryProvider<>(24);
          mainFactoryProvider = main;
        }
        mapBuilder.a.put("com.selsanex.ui.activities.main.MainViewModel", main);
        y.a.a manualCheckout = manualCheckoutFactoryProvider;
        if (manualCheckout == null) {
          manualCheckout = new ActivityFactoryProvider<>(25);
          manualCheckoutFactoryProvider = manualCheckout;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.checkout.ManualCheckoutViewModel", manualCheckout);
        y.a.a syreNo = syreNoFactoryProvider;
        if (syreNo == null) {
          syreNo = new ActivityFactoryProvider<>(26);
          syreNoFactoryProvider = syreNo;
        }
        mapBuilder.a.put("com.selsanex.ui.activities.syreno.SyreNoViewModel", syreNo);
        y.a.a onboarding = onboardingFactoryProvider;
        if (onboarding == null) {
          onboarding = new ActivityFactoryProvider<>(27);
          onboardingFactoryProvider = onboarding;
        }
        mapBuilder.a.put("com.selsanex.ui.activities.onboarding.OnboardingViewModel", onboarding);
        y.a.a preferredLocations = preferredLocationsFactoryProvider;
        if (preferredLocations == null) {
          preferredLocations = new ActivityFactoryProvider<>(28);
          preferredLocationsFactoryProvider = preferredLocations;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel",
            preferredLocations);
        y.a.a registration = registrationFactoryProvider;
        if (registration == null) {
          registration = new ActivityFactoryProvider<>(29);
          registrationFactoryProvider = registration;
        }
        mapBuilder.a.put("com.selsanex.ui.activities.registration.RegistrationViewModel", registration);
        y.a.a searchFilter = searchFilterFactoryProvider;
        if (searchFilter == null) {
          searchFilter = new ActivityFactoryProvider<>(30);
          searchFilterFactoryProvider = searchFilter;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.mainfragments.search.filters.SearchFilterViewModel", searchFilter);
        y.a.a search = searchFactoryProvider;
        if (search == null) {
          search = new ActivityFactoryProvider<>(31);
          searchFactoryProvider = search;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.mainfragments.search.SearchViewModel", search);
        y.a.a settings = settingsFactoryProvider;
        if (settings == null) {
          settings = new ActivityFactoryProvider<>(32);
          settingsFactoryProvider = settings;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.settings.SettingsViewModel", settings);
        y.a.a settingsWebView = settingsWebViewFactoryProvider;
        if (settingsWebView == null) {
          settingsWebView = new ActivityFactoryProvider<>(33);
          settingsWebViewFactoryProvider = settingsWebView;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.settings.interaction.SettingsWebViewViewModel", settingsWebView);
        y.a.a splash = splashFactoryProvider;
        if (splash == null) {
          splash = new ActivityFactoryProvider<>(34);
          splashFactoryProvider = splash;
        }
        mapBuilder.a.put("com.selsanex.ui.activities.splash.SplashViewModel", splash);
        y.a.a webView = webViewFactoryProvider;
        if (webView == null) {
          webView = new ActivityFactoryProvider<>(35);
          webViewFactoryProvider = webView;
        }
        mapBuilder.a.put("com.selsanex.ui.fragments.shared.webview.WebViewViewModel", webView);
        // The map always has entries here, so the unmodifiable branch is the one taken. The
        // empty-map branch only matters if every put is removed.
        return mapBuilder.a.size() != 0 ? Collections.unmodifiableMap(mapBuilder.a) : Collections.emptyMap();
      }

      /**
       * Ids 1, 3 and 6 are not in the view model map. They are dependencies that the factories
       * below use.
       */
      public final y.a.a<LocalizedStrings> getLocalizedStringsProvider() {
        y.a.a provider = localizedStringsProvider;
        if (provider == null) {
          provider = new ActivityFactoryProvider<>(3);
          localizedStringsProvider = provider;
        }
        return provider;
      }

      @Override
      public void injectSyreNoActivity(SyreNoActivity syreNoActivity) {}

      @Override
      public void injectRegistrationActivity(RegistrationActivity registrationActivity) {}

      @Override
      public void injectForgotPasswordSuccessActivity(ForgotPasswordSuccessActivity success) {}

      @Override
      public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPassword) {}

      @Override
      public void injectLoginActivity(LoginActivity login) {}

      @Override
      public void injectCyneZoActivity(CyneZoActivity app) {}

      @Override
      public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {}

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {}

      /** Creates the activity-level dependencies and view model factories by id. */
      public final class ActivityFactoryProvider<T> implements y.a.a<T> {
        public final int id;

        public ActivityFactoryProvider(int id) {
          this.id = id;
        }

        /**
         * Ids 0 to 35 follow the view model map above, except 1, 3 and 6, which build
         * dependencies. Most cases hand over providers rather than instances, so the factory
         * builds its dependencies only when it calls get().
         */
        @Override
        public T get() {
          AppComponent component = AppComponent.this;
          switch (id) {
            case 0:
              {
                y.a.a appLauncher = appLauncherProvider;
                if (appLauncher == null) {
                  // The AppLauncher provider is cached per activity component, but id 1 returns a
                  // new AppLauncherImpl on every get().
                  appLauncher = new ActivityFactoryProvider<>(1);
                  appLauncherProvider = appLauncher;
                }
                y.a.a storage = getSharedPrefStorageProvider(component);
                return (T) new CyneZoViewModelFactory(appLauncher, storage);
              }
            case 1:
              return (T) new AppLauncherImpl();
            case 2:
              return (T) new BarcodeScannerViewModelFactory(getStringsRepositoryProvider(component),
                  getBibManagerProvider(component), getStringsProviderProvider(component),
                  getLocalizedStringsProvider());
            case 3:
              {
                // Both the repository and the localization manager are built fresh here.
                StringsRepository repository = createStringsRepository(component);
                LocalizationManager localizationManager = createLocalizationManager(component);
                // The cast holds because createLocalizationManager always returns a
                // LocalizationManagerImpl. If the response is not available yet, the strings are
                // built with null messages.
                LocalizedMessagesResponse response =
                    ((LocalizationManagerImpl) localizationManager).getMessagesResponse();
                return (T) new LocalizedStrings(repository, response != null ? response.getLocalizedMessages() : null);
              }
            case 4:
              return (T) new ValviTroViewModelFactory(getStringsRepositoryProvider(component),
                  getBibManagerProvider(component));
            case 5:
              {
                y.a.a mapper = borrowingModelMapperProvider;
                if (mapper == null) {
                  mapper = new ActivityFactoryProvider<>(6);
                  borrowingModelMapperProvider = mapper;
                }
                y.a.a dashboardManager = getDashboardManagerProvider(component);
                y.a.a stringsRepository = getStringsRepositoryProvider(component);
                return (T) new BorrowingViewModelFactory(mapper, dashboardManager, stringsRepository);
              }
            case 6:
              // The mapper is given the shared PrefsCache and a new locale provider and strings
              // repository.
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
                y.a.a stringsRepository = getStringsRepositoryProvider(component);
                y.a.a nameProvider = getNameProviderProvider(component);
                // The screen size and feedback manager providers are created inline because no
                // static getter exists for ids 9 and 10. They are still cached on the
                // AppComponent, so later lookups reuse them.
                y.a.a screenSize = component.screenSizeProviderProvider;
                if (screenSize == null) {
                  screenSize = component.new FactoryProvider<>(9);
                  component.screenSizeProviderProvider = screenSize;
                }
                y.a.a localizationManager = getLocalizationManagerProvider(component);
                y.a.a stringsProvider = getStringsProviderProvider(component);
                y.a.a feedbackManager = component.feedbackManagerProvider;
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
                y.a.a stringsRepository = getStringsRepositoryProvider(component);
                // Id 12 builds a new LoginManager on each get(), each with its own Retrofit
                // client.
                y.a.a loginManager = component.loginManagerProvider;
                if (loginManager == null) {
                  loginManager = component.new FactoryProvider<>(12);
                  component.loginManagerProvider = loginManager;
                }
                y.a.a loginPreferences = getLoginPreferencesProvider(component);
                y.a.a stringsProvider = getStringsProviderProvider(component);
                y.a.a localizationManager = getLocalizationManagerProvider(component);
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
                y.a.a stringsRepository = getStringsRepositoryProvider(component);
                // Id 15 gives the application Context, not this activity, so the factory never
                // holds a reference to the activity.
                y.a.a context = component.contextProvider;
                if (context == null) {
                  context = component.new FactoryProvider<>(15);
                  component.contextProvider = context;
                }
                y.a.a localeProvider = getLocaleProviderProvider(component);
                y.a.a storage = getSharedPrefStorageProvider(component);
                y.a.a libraryManager = getLibraryManagerProvider(component);
                y.a.a localizationManager = getLocalizationManagerProvider(component);
                y.a.a prefsCache = getPrefsCacheProvider(component);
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
                // Id 18 returns the shared AssetStore, the same one that getHelper returns.
                y.a.a assetStore = component.assetStoreProvider;
                if (assetStore == null) {
                  assetStore = component.new FactoryProvider<>(18);
                  component.assetStoreProvider = assetStore;
                }
                y.a.a userSessionManager = getUserSessionManagerProvider(component);
                y.a.a nameProvider = getNameProviderProvider(component);
                y.a.a localizationManager = getLocalizationManagerProvider(component);
                y.a.a storage = getSharedPrefStorageProvider(component);
                y.a.a stringsRepository = getStringsRepositoryProvider(component);
                return (T) new SplashViewModelFactory(assetStore, userSessionManager, nameProvider,
                    localizationManager, storage, stringsRepository);
              }
            case 35:
              return (T) new WebViewViewModelFactory(getUserSessionManagerProvider(component),
                  getStringsRepositoryProvider(component), getSettingsRepoProvider(component),
                  getSharedPrefStorageProvider(component), getLocaleProviderProvider(component),
                  getWhitelistProvider(component), getStringsProviderProvider(component));
            default:
              // Only ids 0 to 35 are bound here; any other id fails loudly.
              throw new AssertionError(id);
          }
        }
      }

      /**
       * One per Fragment. It reuses the view model map of its enclosing activity component, so
       * fragments and the activity see the same factory providers.
       */
      public final class FragmentComponentImpl extends FragmentComponentBase {
        public final Fragment fragment;

        public FragmentComponentImpl(Fragment fragment1) {
          this.fragment = fragment1;
        }

        @Override
        public void injectLibraryMessageListFragment(LibraryMessageListFragment libraryMessageListFragment) {
          // The fragment receives the shared session preferences directly, not through a provider.
          libraryMessageListFragment.sharedPrefStorage = AppComponent.this.getSharedPrefStorage();
        }

        @Override
        public Set<e0.b_2> createFragmentFactories() {
          Fragment currentFragment = fragment;
          Application applicationContext = (Application) appContext.a.getApplicationContext();
          Objects.requireNonNull(applicationContext,
              "Cannot return null from a non-@Nullable @Provides method");
          Map map = ActivityComponentImpl.this.createViewModelMap();
          // Fragment arguments can be null. That null is passed on to both factories, just as
          // missing Intent extras are for activities.
          Bundle arguments = currentFragment.getArguments();
          z_2 savedStateFactory = new z_2(applicationContext, currentFragment, arguments);
          return Collections.singleton(new w.r.a.a(currentFragment, arguments, savedStateFactory, map));
        }

        @Override
        public void injectLibraryCardFragment(LibraryCardFragment libraryCardFragment) {
          // Each injection gets a new StringsProviderHolder; holders are never shared between
          // fragments.
          libraryCardFragment.stringsProviderHolder = new StringsProviderHolder();
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          // Only makes sure the session preferences exist.
          AppComponent.this.getSharedPrefStorage();
        }

        @Override
        public void injectBorrowingFragment(BorrowingFragment borrowingFragment) {}

        @Override
        public void injectLocationsFragment(LocationsFragment locationsFragment) {}

        @Override
        public void injectEventsFilterFragment(EventsFilterFragment eventsFilterFragment) {}

        @Override
        public void injectCheckoutErrorDetailFragment(CheckoutErrorDetailFragment checkoutErrorDetailFragment) {}

        @Override
        public void injectDisplayCheckedOutItemsFragment(DisplayCheckedOutItemsFragment displayCheckedOutItemsFragment) {}

        @Override
        public void injectSettingsWebViewFragment(SettingsWebViewFragment settingsWebViewFragment) {}

        @Override
        public void injectSearchFilterFragment(SearchFilterFragment searchFilterFragment) {}

        @Override
        public void injectOnboardingLogoFragment(OnboardingLogoFragment onboardingLogoFragment) {}

        @Override
        public void injectLocationPermissionFragment(LocationPermissionFragment locationPermissionFragment) {}

        @Override
        public void injectLocationsFilterFragment(LocationsFilterFragment locationsFilterFragment) {}

        @Override
        public void injectFinishCheckoutFragment(FinishCheckoutFragment finishCheckoutFragment) {}

        @Override
        public void injectCheckoutSuccessFragment(CheckoutSuccessFragment checkoutSuccessFragment) {}

        @Override
        public void injectSearchFragment(SearchFragment searchFragment) {}

        @Override
        public void injectManualCheckoutFragment(ManualCheckoutFragment manualCheckoutFragment) {}

        @Override
        public void injectLocationDetailFragment(LocationDetailFragment locationDetailFragment) {}

        @Override
        public void injectFeedbackInputFragment(FeedbackInputFragment feedbackInputFragment) {}

        @Override
        public void injectWebViewFragment(WebViewFragment webViewFragment) {}

        @Override
        public void injectSettingsFragment(SettingsFragment settingsFragment) {}

        @Override
        public void injectFeedbackListFragment(FeedbackListFragment feedbackListFragment) {}

        @Override
        public void injectPreferredLocationActionFragment(PreferredLocationActionFragment preferredLocationActionFragment) {}

        @Override
        public void injectValviTroSheet(ValviTroSheet valviTroSheet) {}

        @Override
        public void injectBarcodeScannerFragment(BarcodeScannerFragment barcodeScannerFragment) {}

        @Override
        public void injectCheckoutErrorFragment(CheckoutErrorFragment checkoutErrorFragment) {}

        @Override
        public void injectLibraryMessageDetailFragment(LibraryMessageDetailFragment libraryMessageDetailFragment) {}

        @Override
        public void injectFeedbackInputSuccessFragment(FeedbackInputSuccessFragment feedbackInputSuccessFragment) {}

        @Override
        public void injectPreferredLocationsFragment(PreferredLocationsFragment preferredLocationsFragment) {}

        @Override
        public void injectLocationsFragment2(LocationsFragment2 locationsFragment2) {}

        @Override
        public void injectCheckoutFragment(CheckoutFragment checkoutFragment) {}
      }

      public final class FragmentBuilder implements x.a.a.b.a.c {
        public Fragment fragment;

        public FragmentBuilder() {}
      }
    }

    public final class ActivityBuilder implements x.a.a.b.a.a {
      public Activity activity;

      public ActivityBuilder() {}
    }
  }

  public final class ServiceComponentBuilder implements x.a.a.b.a.b_2 {
    public ServiceComponentBuilder() {}
  }
}

/*
 * Wires the module loader's object graph by hand. The constructor creates a provider for each
 * dependency, passes earlier providers into later ones, and keeps each in a field. Order matters,
 * because a field that is handed to a constructor before it is set would be passed as null. Two
 * dependencies, stateStore and managerDelegate, are needed before their own sources can be built.
 * They therefore start as empty DelegateProviders, are given to their consumers, and receive their
 * real source later in the same constructor.
 */
package app.modules.loader;

import android.content.Context;

import app.modules.binding.ContextBinder;
import app.modules.binding.ContextBinder_Factory;
import app.modules.common.Validator;
import app.modules.common.ValidatorHolder;
import app.modules.internal.DelegateProvider;
import app.modules.internal.MemoizingProvider;
import app.modules.internal.Provider;

import java.util.concurrent.Executor;

public final class ModuleComponent {
  /**
   * Kept for the object's lifetime; in this constructor it is read only by the context provider
   * factory.
   */
  public final ComponentModule componentModule;
  public Provider<Context> contextProvider;
  public Provider<CacheDirProvider> storageProvider;
  public Provider<SingletonProvider> dataProvider;
  public Provider<SettingsProvider> settingsProvider;
  public Provider<InstallManager> fileProvider;
  public Provider<String> packageNameProvider;
  /**
   * Starts as an empty DelegateProvider shared by several providers and is given a
   * BroadcastRegistrar source near the end of the constructor.
   */
  public Provider<StateStore> stateStore;
  public Provider<Executor> executor;
  public Provider<SessionStore> sessionStoreProvider;
  /**
   * Starts empty, is passed to ListenerProvider, and is given its NotifierProvider source once
   * installServiceProvider exists.
   */
  public Provider<ManagerDelegate> managerDelegate;
  public Provider<ListenerRegistry> listenerProvider;
  public Provider<CallbackRegistry> callbackProvider;
  public Provider<ServiceConnectionProvider> serviceProvider;
  public Provider<Validator> validatorProvider;
  public Provider<ReporterProvider> reporterProvider;
  public Provider<RequestProvider> requestProvider;
  public Provider<FactoryProvider> factoryProvider;
  public Provider<CompletionState> completionProvider;
  public Provider<SplitInstallService> installServiceProvider;
  public Provider<ExecutorSetProvider> executorSetProvider;
  public Provider<Executor> workerExecutor;
  public Provider<ModuleNotifier> notifierProvider;
  public Provider<ContextBinder> contextBinderProvider;
  public Provider<SessionManager> installManagerProvider;

  // Each provider is wrapped in a MemoizingProvider unless it already is one.
  @SuppressWarnings({"unchecked", "rawtypes"})
  public ModuleComponent(ComponentModule componentModule) {
    this.componentModule = componentModule;
    // The context provider is the one built here that is kept without a MemoizingProvider wrapper.
    this.contextProvider = new ContextModule_ProvideContextFactory(componentModule);
    Provider storage = new StorageProvider(contextProvider);
    this.storageProvider =
        !(storage instanceof MemoizingProvider) ? new MemoizingProvider<>(storage) : storage;
    Provider data = new SingletonProviderFactory(contextProvider, storageProvider);
    this.dataProvider =
        !(data instanceof MemoizingProvider) ? new MemoizingProvider<>(data) : data;
    // ConfigHolder, ExecutorHolder, ValidatorHolder and the two Factory classes supply static
    // providers, and these are wrapped the same way as the providers built locally.
    Provider settings = ConfigHolder.provider;
    this.settingsProvider =
        !(settings instanceof MemoizingProvider) ? new MemoizingProvider<>(settings) : settings;
    Provider file = new FileProvider(contextProvider, settingsProvider);
    this.fileProvider =
        !(file instanceof MemoizingProvider) ? new MemoizingProvider<>(file) : file;
    Provider packageName = new PackageNameProvider_Factory(contextProvider);
    this.packageNameProvider =
        !(packageName instanceof MemoizingProvider)
            ? new MemoizingProvider<>(packageName)
            : packageName;
    // Must exist before its source: SessionManagerProvider and others take it now, but its
    // BroadcastRegistrar source needs notifierProvider, whose StateProvider needs managerDelegate,
    // whose NotifierProvider source again takes stateStore.
    this.stateStore = new DelegateProvider<>();
    Provider executorSource = ExecutorHolder.provider;
    this.executor =
        !(executorSource instanceof MemoizingProvider)
            ? new MemoizingProvider<>(executorSource)
            : executorSource;
    Provider sessionStore =
        new SessionManagerProvider(dataProvider, stateStore, settingsProvider, executor);
    this.sessionStoreProvider =
        !(sessionStore instanceof MemoizingProvider)
            ? new MemoizingProvider<>(sessionStore)
            : sessionStore;
    // Created empty for the same reason: ListenerProvider takes it here, while its
    // NotifierProvider source needs installServiceProvider, which itself depends on
    // listenerProvider.
    this.managerDelegate = new DelegateProvider<>();
    Provider listeners =
        new ListenerProvider(dataProvider, stateStore, managerDelegate, settingsProvider);
    this.listenerProvider =
        !(listeners instanceof MemoizingProvider) ? new MemoizingProvider<>(listeners) : listeners;
    Provider callbacks = new ServiceProvider(dataProvider);
    this.callbackProvider =
        !(callbacks instanceof MemoizingProvider) ? new MemoizingProvider<>(callbacks) : callbacks;
    Provider services = new ResultProvider(dataProvider);
    this.serviceProvider =
        !(services instanceof MemoizingProvider) ? new MemoizingProvider<>(services) : services;
    Provider validator = ValidatorHolder.provider;
    this.validatorProvider =
        !(validator instanceof MemoizingProvider) ? new MemoizingProvider<>(validator) : validator;
    Provider reporter =
        new SessionProvider(
            dataProvider,
            stateStore,
            sessionStoreProvider,
            executor,
            settingsProvider,
            validatorProvider);
    this.reporterProvider =
        !(reporter instanceof MemoizingProvider) ? new MemoizingProvider<>(reporter) : reporter;
    Provider requests = new RequestProviderFactory(dataProvider, stateStore);
    this.requestProvider =
        !(requests instanceof MemoizingProvider) ? new MemoizingProvider<>(requests) : requests;
    Provider factory = new StateMachineProvider(stateStore);
    this.factoryProvider =
        !(factory instanceof MemoizingProvider) ? new MemoizingProvider<>(factory) : factory;
    Provider completion =
        new CompletionFactory(sessionStoreProvider, dataProvider, factoryProvider);
    this.completionProvider =
        !(completion instanceof MemoizingProvider)
            ? new MemoizingProvider<>(completion)
            : completion;
    Provider installService =
        new SplitInstallServiceFactory(
            sessionStoreProvider,
            stateStore,
            listenerProvider,
            callbackProvider,
            serviceProvider,
            reporterProvider,
            requestProvider,
            completionProvider);
    this.installServiceProvider =
        !(installService instanceof MemoizingProvider)
            ? new MemoizingProvider<>(installService)
            : installService;
    Provider executorSet = ExecutorSetProvider_Factory.provider;
    this.executorSetProvider =
        !(executorSet instanceof MemoizingProvider)
            ? new MemoizingProvider<>(executorSet)
            : executorSet;
    Provider workerExecutorSource = ExecutorFactory_Factory.provider;
    this.workerExecutor =
        !(workerExecutorSource instanceof MemoizingProvider)
            ? new MemoizingProvider<>(workerExecutorSource)
            : workerExecutorSource;
    Provider managerDelegateSource =
        new NotifierProvider(
            contextProvider,
            sessionStoreProvider,
            installServiceProvider,
            stateStore,
            settingsProvider,
            executorSetProvider,
            executor,
            workerExecutor);
    // Wrapped before assignment, so the DelegateProvider forwards to the wrapper and not to
    // NotifierProvider directly.
    if (!(managerDelegateSource instanceof MemoizingProvider)) {
      managerDelegateSource = new MemoizingProvider<>(managerDelegateSource);
    }
    DelegateProvider managerDelegateHolder = (DelegateProvider) managerDelegate;
    // A DelegateProvider takes one source. If one is already set, IllegalStateException is thrown
    // instead of replacing it.
    if (managerDelegateHolder.delegate != null) {
      throw new IllegalStateException();
    }
    managerDelegateHolder.delegate = managerDelegateSource;
    Provider notifier =
        new StateProvider(
            packageNameProvider,
            managerDelegate,
            settingsProvider,
            contextProvider,
            storageProvider,
            executor);
    this.notifierProvider =
        !(notifier instanceof MemoizingProvider) ? new MemoizingProvider<>(notifier) : notifier;
    Provider stateStoreSource =
        new BroadcastRegistrar(contextProvider, fileProvider, notifierProvider);
    if (!(stateStoreSource instanceof MemoizingProvider)) {
      stateStoreSource = new MemoizingProvider<>(stateStoreSource);
    }
    // Same one-time assignment for stateStore. After it, both placeholders have sources and the
    // remaining providers need no further deferral.
    DelegateProvider stateStoreHolder = (DelegateProvider) stateStore;
    if (stateStoreHolder.delegate != null) {
      throw new IllegalStateException();
    }
    stateStoreHolder.delegate = stateStoreSource;
    Provider contextBinder = new ContextBinder_Factory(contextProvider);
    this.contextBinderProvider =
        !(contextBinder instanceof MemoizingProvider)
            ? new MemoizingProvider<>(contextBinder)
            : contextBinder;
    // Takes contextBinderProvider, so it is built only after that field has been set.
    Provider installManager =
        new InstallManagerProvider(
            dataProvider,
            stateStore,
            managerDelegate,
            contextBinderProvider,
            sessionStoreProvider,
            settingsProvider,
            executorSetProvider,
            executor,
            validatorProvider);
    this.installManagerProvider =
        !(installManager instanceof MemoizingProvider)
            ? new MemoizingProvider<>(installManager)
            : installManager;
    // Created but not kept.
    new SplitInstallManagerFactory(installManagerProvider, contextProvider);
  }
}

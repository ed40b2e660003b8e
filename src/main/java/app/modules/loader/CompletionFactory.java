/*
 * Supplies a CompletionState built from the values of three injected providers.
 */
package app.modules.loader;

import app.modules.internal.Provider;

public final class CompletionFactory implements Provider {
  public final Provider<SessionStore> stateProvider;
  public final Provider<SingletonProvider> dataProvider;
  public final Provider<FactoryProvider> factoryProvider;

  public CompletionFactory(
      Provider<SessionStore> stateProvider,
      Provider<SingletonProvider> dataProvider,
      Provider<FactoryProvider> factoryProvider) {
    this.stateProvider = stateProvider;
    this.dataProvider = dataProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final Object get() {
    // Each call asks all three providers again, in the order state, data, factory, and wraps their
    // results in a new CompletionState.
    return new CompletionState(
        stateProvider.get(), dataProvider.get(), factoryProvider.get());
  }
}

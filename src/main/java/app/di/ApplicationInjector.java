/*
 * Declares the single injection call that fills a BiblioApplication's dependencies.
 */
package app.di;

import com.selsanex.BiblioApplication;

public interface ApplicationInjector {

  void inject(BiblioApplication application);
}

/*
 * Activity-retained component type joining Hilt's ActivityRetainedComponent with the builder entry
 * point that Hilt uses to create activity components.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseEntryPoint
    implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        GeneratedComponent {}

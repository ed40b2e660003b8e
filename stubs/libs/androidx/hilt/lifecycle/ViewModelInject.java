// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel (not served by any registry reachable here):
// the constructor annotation the app's view models carry. The hand-written graph (app/di/AppComponent)
// builds the view models, so nothing reads it.
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}

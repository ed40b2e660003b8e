/*
 * Starts the next screen from OnboardingActivity, which is held in receiver. Kind 0 opens
 * LoginActivity and kind 1 opens SyreNoActivity, each through an explicit Intent with the
 * onboarding activity as the context. Any other kind throws.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.selsanex.ui.activities.login.LoginActivity;
import com.selsanex.ui.activities.syreno.SyreNoActivity;
import com.selsanex.ui.activities.onboarding.OnboardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnboardingClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Fixed at construction, so each instance answers for one button.
     */
    public final int kind;
    /**
     * Cast to OnboardingActivity in both branches, so it must be one.
     */
    public final Object receiver;

    public OnboardingClickListener(int i, Object obj) {
        super(1);
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        int i = this.kind;
        if (i == 0) {
            // The view itself is unused beyond the null check. The onboarding activity is not
            // finished here.
            Intrinsics.checkNotNullParameter(view, "it");
            ((OnboardingActivity) this.receiver).startActivity(new Intent((OnboardingActivity) this.receiver, LoginActivity.class));
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(view, "it");
            ((OnboardingActivity) this.receiver).startActivity(new Intent((OnboardingActivity) this.receiver, SyreNoActivity.class));
        } else {
            // Only 0 and 1 are handled.
            throw null;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles four clicks on LoginActivity, held in receiver, and kind chooses which one. Kind 0 reads
 * the username and password fields, trims both and passes the two strings to the view model's
 * onLoginButtonClick. Kinds 1 and 2 start ForgotPasswordActivity and SyreNoActivity with explicit
 * intents, using the login activity as the context. Kind 3 hides the soft keyboard, using the main
 * layout. Any other kind throws.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di.ViewIds;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.selsanex.ui.activities.forgotpassword.ForgotPasswordActivity;
import com.selsanex.ui.activities.login.LoginActivity;
import com.selsanex.ui.activities.login.LoginViewModel;
import com.selsanex.ui.activities.syreno.SyreNoActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.util.AppUtilsKt;

public final class LoginClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    public final Object receiver;

    public LoginClickListener(int i, Object obj) {
        super(1);
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        int i = this.kind;
        if (i == 0) {
            Intrinsics.checkNotNullParameter(view, "it");
            // Looked up by id on each click, so the text is whatever the field holds at that
            // moment.
            TextInputEditText textInputEditText = (TextInputEditText) ((LoginActivity) this.receiver).findViewById(ViewIds.usernameEditText);
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "usernameEditText");
            Editable text = textInputEditText.getText();
            // Whitespace is trimmed from both ends, so "  anna " becomes "anna".
            String valueOf = String.valueOf(text == null ? null : StringsKt.trim(text));
            TextInputEditText textInputEditText2 = (TextInputEditText) ((LoginActivity) this.receiver).findViewById(ViewIds.passwordEditText);
            Intrinsics.checkNotNullExpressionValue(textInputEditText2, "passwordEditText");
            Editable text2 = textInputEditText2.getText();
            // The password is trimmed the same way, so spaces at its start or end are dropped
            // before it is sent.
            String valueOf2 = String.valueOf(text2 == null ? null : StringsKt.trim(text2));
            LoginViewModel viewModel = ((LoginActivity) this.receiver).getViewModel();
            // The view model receives plain strings, not the fields, so it does not read the views
            // itself.
            viewModel.onLoginButtonClick(valueOf, valueOf2);
        } else if (i == 1) {
            Intrinsics.checkNotNullParameter(view, "it");
            ((LoginActivity) this.receiver).startActivity(new Intent((LoginActivity) this.receiver, ForgotPasswordActivity.class));
        } else if (i == 2) {
            Intrinsics.checkNotNullParameter(view, "it");
            ((LoginActivity) this.receiver).startActivity(new Intent((LoginActivity) this.receiver, SyreNoActivity.class));
        } else if (i == 3) {
            Intrinsics.checkNotNullParameter(view, "it");
            // Cast to ConstraintLayout, so the view with this id must be one.
            ConstraintLayout constraintLayout = (ConstraintLayout) ((LoginActivity) this.receiver).findViewById(ViewIds.mainLayout);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "mainLayout");
            // The activity and its main layout are both passed to the keyboard helper.
            AppUtilsKt.hideKeyboard((LoginActivity) this.receiver, constraintLayout);
        } else {
            // Kinds other than 0 to 3 throw.
            throw null;
        }
        return Unit.INSTANCE;
    }
}

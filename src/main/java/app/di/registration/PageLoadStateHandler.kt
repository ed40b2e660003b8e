package app.di.registration

import com.selsanex.ui.activities.registration.RegistrationViewModel
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound function reference to the model's onPageLoadStateChanged; name, owner and signature
 * describe that member for reflection and equality checks.
 */
class PageLoadStateHandler(model: RegistrationViewModel) : (Boolean) -> Unit, FunctionReference(1, model) {
    override fun invoke(p1: Boolean) {
        (receiver as RegistrationViewModel).onPageLoadStateChanged(p1)
    }

    override val name: String
        get() = "onPageLoadStateChanged"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(RegistrationViewModel::class.java)

    /**
     * JVM descriptor: one Boolean parameter (Z), void return (V).
     */
    override fun getSignature(): String = "onPageLoadStateChanged(Z)V"
}

package app.di.registration

import com.selsanex.ui.activities.registration.RegistrationViewModel
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound function reference to the model's onPageLoadStateChanged; name, owner and signature
 * describe that member.
 */
class PageLoadStateHandler(private val receiver: RegistrationViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.onPageLoadStateChanged(p1)
    }

    val name: String
        get() = "onPageLoadStateChanged"

    fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(RegistrationViewModel::class.java)

    /**
     * JVM descriptor: one Boolean parameter (Z), void return (V).
     */
    fun getSignature(): String = "onPageLoadStateChanged(Z)V"
}

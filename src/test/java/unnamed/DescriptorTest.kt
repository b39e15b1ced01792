/*
 * Checks ReceiverParameterImpl: its name, its visitor dispatch and how it substitutes its receiver
 * type through a TypeSubstitutor. A successful substitution gives a new parameter that holds the
 * new type and keeps the containing declaration. An unchanged type or an empty substitutor gives
 * back the same instance, and a null result gives null. The variance passed to the substitutor
 * depends on the owner: OUT_VARIANCE for a class declaration, INVARIANT otherwise.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

// Plain JUnit: Robolectric's sandbox never loads kotlin.* classes itself, so the TypeSubstitutor
// stand-in would see another ResolvedType class than the sandbox's (a loader constraint error).
class DescriptorTest {

    /**
     * The proxy implements only the given interface, and every call on it returns null, so the
     * owner's type is the only thing that differs between the two parameters.
     */
    private fun owner(type: Class<*>) = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } as DeclarationOwner

    @Test
    fun receiverParameterSubstitutes() {
        val type = ResolvedType()
        val other = ResolvedType()
        var variance: Variance? = null
        // The substitutor records the variance it is called with and returns the result it was
        // given.
        fun substitutor(result: ResolvedType?, empty: Boolean = false) = object : TypeSubstitutor {
            override fun isEmpty() = empty
            override fun substitute(t: ResolvedType, v: Variance): ResolvedType? { variance = v; return result }
        }
        val inClass = ReceiverParameterImpl(owner(ClassDeclaration::class.java), TypeReceiverValue(type), Annotations.EMPTY)
        assertEquals("<this>", inClass.name.toString())
        assertSame(inClass, inClass.accept(object : DescriptorVisitor<Any, Unit> {
            override fun visitReceiverParameter(d: ReceiverParameter, data: Unit) = d
        }, Unit))
        val substituted = inClass.substitute(substitutor(other))!!
        assertSame(other, substituted.value.type)
        assertSame(inClass.containingDeclaration, substituted.containingDeclaration)
        assertEquals(Variance.OUT_VARIANCE, variance)
        // Substituting to the same type returns the original instance, not a copy.
        assertSame(inClass, inClass.substitute(substitutor(type)))
        assertSame(inClass, inClass.substitute(substitutor(null, empty = true)))
        assertNull(inClass.substitute(substitutor(null)))

        // This owner is not a ClassDeclaration, so its substitution is asked for INVARIANT.
        val local = ReceiverParameterImpl(owner(DeclarationOwner::class.java), TypeReceiverValue(type), Annotations.EMPTY)
        local.substitute(substitutor(other))
        assertEquals(Variance.INVARIANT, variance)
    }
}

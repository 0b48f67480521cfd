package my.vpn.ip.activities

import org.junit.Assert.assertEquals
import org.junit.Test

class GuardHelpersTest {
    @Test
    fun guardedWrappersMakeTheirCallsWhateverTheSignOfTheirGuard() {
        // OpaquePredicates' guard is positive, UiCallHelper's negative: each wrapper's condition allows its call.
        assertEquals(5, ReflectionHelper.length("abcde"))
        assertEquals("42", UiCallHelper.valueToString(42))
        assertEquals(7, UiCallHelper.boxInt(7))
    }
}

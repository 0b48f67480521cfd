/*
 * Hands the certificate manager held in the given reference to the callback, reading it only at
 * call time.
 */
package my.vpn.ip.activities

import kotlin.jvm.internal.Ref

import org.strongswan.android.logic.TrustedCertificateManager

fun deliverCaCertificates(
    callback: (TrustedCertificateManager) -> Unit,
    load: Ref.ObjectRef<TrustedCertificateManager>
 ) {
    callback(load.element)
}

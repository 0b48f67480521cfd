/*
 * A three-state label whose only values are HIGH, LOW and FAILED.
 */
package my.vpn.ip.ads

enum class NativeType{
    HIGH,LOW,FAILED
}

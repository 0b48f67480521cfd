/*
 * Groups marker classes posted on EventBus; RefreshLanguageStrings carries no data.
 */
package my.vpn.ip.helper

class Events {
    class RefreshLanguageStrings {

    }

}

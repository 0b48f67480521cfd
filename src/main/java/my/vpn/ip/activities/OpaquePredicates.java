package my.vpn.ip.activities;

public class OpaquePredicates {
    // Constant derived from a string hash.
    public static int guard() {
        return 0x1aab00 ^ ReflectionHelper.hashOf("\u06e1\u06e2\u06e3");
    }
}

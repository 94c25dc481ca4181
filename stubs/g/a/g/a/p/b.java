package g.a.g.a.p;

/**
 * Stand-in for the Wi-Fi module's "permission granted" callback.
 */
public interface b {
    void onSuccess();
}

package g.a.d.a;

/**
 * Stand-in for the heart-rate module's "permission granted" callback.
 */
public interface m_2 {
    void onSuccess();
}

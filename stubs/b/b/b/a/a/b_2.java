package b.b.b.a.a;

/**
 * Stand-in for the ads SDK's ad listener: each event does nothing unless a subclass overrides it.
 * a() closed, a(int) failed to load, c() left the app, d() loaded, e() opened.
 */
public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}

package b.b.b.a.a;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ads SDK's ad request. It only carries the test device ids; the builder a_2
 * collects them in a.d and a() hands the request on.
 */
public class d {
    public final Set<String> d = new HashSet<>();

    public static class a_2 {
        public final d a = new d();

        public d a() {
            return a;
        }
    }
}

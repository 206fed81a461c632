package b.b.b.a.a;

/**
 * Stand-in for the ads SDK's ad size; l is the banner size that fits the screen's width.
 */
public class e {
    public static final e l = new e();
}

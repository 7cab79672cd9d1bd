// Stand-in for Kotlin's Unit under its shortened name: one shared instance, a.
package k;

public final class i_2 {
    public static final i_2 a = new i_2();
}

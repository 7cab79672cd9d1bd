// Stand-in for Firebase's FirebaseApp: e(context) sets up the default app, which FirebaseMessaging serves.
package g.b.b;

import android.content.Context;

public class c {
    public static c DEFAULT;

    public final Context a;

    c(Context context) {
        this.a = context.getApplicationContext();
    }

    public static synchronized c e(Context context) {
        DEFAULT = new c(context);
        return DEFAULT;
    }

    /** Checks that the app may be used; an app is never deleted here, so it always may. */
    public void a() {
    }
}

// Stand-in for the OneSignal push SDK: J(context) starts a set-up, M holds the current one, w records the set-up it is given.
package g.d;

import android.content.Context;

public final class i2 {
    /** How a notification shows while the app is in front. */
    public enum s { None, InAppAlert, Notification }

    /** A set-up: context a, opened handler b, received handler c, and its display options. */
    public static final class Builder {
        public Context a;
        public Object b;
        public Object c;
        public boolean g_3;
        public boolean i;
        public s j;

        Builder(Context context) {
            this.a = context;
        }
    }

    public static Builder M = new Builder(null);

    public static Context context;
    public static String googleProjectNumber;
    public static String appId;
    public static Object openedHandler;
    public static Object receivedHandler;

    public static Builder J(Context context) {
        return new Builder(context);
    }

    public static void w(Context context, String googleProjectNumber, String appId,
            Object openedHandler, Object receivedHandler) {
        i2.context = context;
        i2.googleProjectNumber = googleProjectNumber;
        i2.appId = appId;
        i2.openedHandler = openedHandler;
        i2.receivedHandler = receivedHandler;
    }
}

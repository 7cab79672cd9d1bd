// Stand-in for messaging's start-up step: once auto-init is on, it asks for the device's token.
package g.b.b.t;

import com.google.firebase.messaging.FirebaseMessaging;

public final class l_2 implements Runnable {
    public final FirebaseMessaging.AutoInit autoInit;

    public l_2(FirebaseMessaging.AutoInit autoInit) {
        this.autoInit = autoInit;
    }

    @Override
    public void run() {
        synchronized (autoInit) {
            if (autoInit.d) {
                FirebaseMessaging.a().c_3.f();
            }
        }
    }
}

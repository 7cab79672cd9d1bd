// Stand-in for Firebase Cloud Messaging: the auto-init switch, a background executor and a token made on the device.
package com.google.firebase.messaging;

import g.b.a.d.m.h_2;
import g.b.b.c;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final c b;
    public final AutoInit d;
    public final Executor e = Executors.newSingleThreadExecutor();
    public final InstanceId c_3 = new InstanceId();

    FirebaseMessaging(c app) {
        this.b = app;
        this.d = new AutoInit(app);
    }

    /** The messaging of the default app; g.b.b.c.e must have set that up. */
    public static synchronized FirebaseMessaging a() {
        if (c.DEFAULT == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized");
        }
        if (instance == null || instance.b != c.DEFAULT) {
            instance = new FirebaseMessaging(c.DEFAULT);
        }
        return instance;
    }

    /** Whether messaging starts by itself (d), and the handler (c) of data-collection changes. */
    public static final class AutoInit {
        public final Subscriber a = new Subscriber();
        public Object c;
        public boolean d;
        private final c app;

        AutoInit(c app) {
            this.app = app;
        }

        /** Reads the stored switch; on unless it was turned off. */
        public void a() {
            d = app.a.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("auto_init", true);
        }
    }

    /** Event handlers by event class. */
    public static final class Subscriber {
        /** Takes a handler off an event; nothing subscribes here, so there is none to take off. */
        public void b(Class<?> type, Object handler) {
        }
    }

    /** The device's token, made once, handed out as a task that finishes on the executor. */
    public final class InstanceId {
        /**
         * A random UUID made on the device; real FCM tokens are issued by Google's servers.
         */
        private final String token = UUID.randomUUID().toString();

        public h_2<String> f() {
            return new h_2<>(CompletableFuture.supplyAsync(() -> token, e));
        }
    }
}

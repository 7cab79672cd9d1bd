package androidx.appcompat.app;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxUtils {

    public static final class Requests {

        /**
         * Runs the request on the io scheduler and hands its result to the main thread.
         */
        public static <T> Single<T> prepare(Single<T> single) {
            return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}

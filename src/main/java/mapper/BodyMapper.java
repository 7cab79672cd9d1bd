/*
 * RxJava mapping function that unwraps a Retrofit Response into its body after screening failed
 * responses. For a failed response carrying an error body, it reads the body text, parses it by
 * status code into BasicError or InternalError, and passes the result, possibly null, to
 * RestExceptionFactory.checkErrorList. If that call returns, the body is returned cast to i_2; the
 * shared INSTANCE holds no state.
 */
package mapper;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.renbedor.firstgreen.data.remote.BasicError;
import com.renbedor.firstgreen.data.remote.RestExceptionFactory;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.reflect.Type;

import k.i_2;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class BodyMapper<T, R> implements Function<T, R> {

    public static final BodyMapper INSTANCE = new BodyMapper<>();

    @Override
    public Object apply(Object t) throws IOException {
        Response response = (Response) t;
        if (!response.isSuccessful()) {
            // Only failed responses with neither part present end here, as a RuntimeException
            // rather than an IOException.
            if (response.body() == null && response.errorBody() == null) {
                throw new RuntimeException("Both body() and errorBody() are null");
            }
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                int code = response.code();
                Object error = null;
                // string() consumes the error stream, so the error body can be read only once
                // here.
                String json = errorBody.string();
                Type type;
                Gson gson;
                // 4xx -> BasicError, 5xx 及以上 -> InternalError, 其他 -> null
                if (400 > code || 499 < code) {
                    // Example: code 302 skips both parsers, so checkErrorList receives null; 503
                    // parses as InternalError.
                    if (code >= 500) {
                        type = $Gson$Types.canonicalize(InternalError.class);
                        $Gson$Types.getRawType(type);
                        type.hashCode();
                        gson = new Gson();
                        error = gson.fromJson(json, type);
                    }
                } else {
                    type = $Gson$Types.canonicalize(BasicError.class);
                    $Gson$Types.getRawType(type);
                    type.hashCode();
                    gson = new Gson();
                    error = gson.fromJson(json, type);
                }
                RestExceptionFactory.INSTANCE.checkErrorList(error);
            }
        }
        return (i_2) response.body();
    }

}

/*
 * RxJava mapping function that turns a Retrofit Response carrying a GreetingDto into a
 * GreetingModel. Failed responses go through the same status-code error parsing as BodyMapper and
 * are handed to RestExceptionFactory.checkErrorList; if that returns, mapping continues on
 * whatever body() holds. A null body yields null; otherwise the token is copied as is and each
 * OperationDto becomes an OperationModel with null strings replaced by empty ones.
 */
package mapper;

import model.GreetingModel;
import model.OperationModel;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.renbedor.firstgreen.data.remote.BasicError;
import com.renbedor.firstgreen.data.remote.RestExceptionFactory;
import com.renbedor.firstgreen.data.remote.dto.GreetingDto;
import com.renbedor.firstgreen.data.remote.dto.OperationDto;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class GreetingMapper<T, R> implements Function<T, R> {

    public static final GreetingMapper INSTANCE = new GreetingMapper<>();

    @Override
    public Object apply(Object t) throws IOException {
        Response response = (Response) t;
        // Stays null unless the DTO has an operation list, and is written to the model either way,
        // so a DTO without a list yields a null operationList rather than the empty default.
        ArrayList<OperationModel> operationList = null;
        GreetingModel model = null;
        if (!response.isSuccessful()) {
            if (response.body() == null && response.errorBody() == null) {
                throw new RuntimeException("Both body() and errorBody() are null");
            }
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                int code = response.code();
                String json = errorBody.string();
                Type type;
                Gson gson;
                Object error;
                // 4xx -> BasicError, 5xx 及以上 -> InternalError, 其他 -> null
                if (400 > code || 499 < code) {
                    // Codes below 400, such as 302, reach here and produce a null error, which is
                    // still passed to checkErrorList.
                    if (code < 500) {
                        error = null;
                    } else {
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
        GreetingDto dto = (GreetingDto) response.body();
        if (dto != null) {
            // Mask 3 starts with token "" and an empty list, but both are overwritten below, so
            // neither default survives.
            model = new GreetingModel(null, null, 3);
            Iterable dtoOperations = dto.getOperationList();
            if (dtoOperations != null) {
                // The result of g.d.j_2.t is used only as the initial capacity.
                ArrayList<OperationModel> mapped = new ArrayList<>(g.d.j_2.t(dtoOperations, 10));
                for (OperationDto it : (Iterable<OperationDto>) dtoOperations) {
                    OperationModel operationModel;
                    if (it != null) {
                        // Mask 15 starts at id 0, null code and tag and "" attributes; every field
                        // is then replaced from the DTO.
                        operationModel = new OperationModel(0, null, null, null, 15);
                        operationModel.id = it.getId();

                        String attributes = it.getAttributes();
                        if (attributes == null) {
                            attributes = "";
                        }
                        operationModel.attributes = attributes;

                        String code = it.getCode();
                        if (code == null) {
                            code = "";
                        }
                        operationModel.code = code;

                        String tag1 = it.getTag();
                        if (tag1 == null) {
                            tag1 = "";
                        }
                        operationModel.tag = tag1;
                    } else {
                        operationModel = null;
                    }
                    // Null DTO entries become null elements, so the list keeps the source size and
                    // order, e.g. [a, null] maps to [modelA, null].
                    mapped.add(operationModel);
                }
                operationList = new ArrayList<>(mapped);
            }
            model.operationList = operationList;
            model.token = dto.getToken();
        }
        return model;
    }

}

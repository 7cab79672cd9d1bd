/*
 * Checks GreetingMapper and BodyMapper, RxJava Functions that turn a Retrofit Response into a
 * model or fail. A success maps a GreetingDto to a GreetingModel with null strings made empty.
 * Error bodies with status 400 and up become an ApiException whose message comes from the body,
 * and other error codes give null. MAPPERS runs every error case through both mappers, so they
 * must treat errors alike.
 */
package com.renbedor.firstgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renbedor.firstgreen.data.remote.dto.GreetingDto;
import com.renbedor.firstgreen.data.remote.dto.OperationDto;

import error.ApiException;

import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.function.Supplier;

import mapper.BodyMapper;
import mapper.GreetingMapper;

import model.GreetingModel;
import model.OperationModel;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Response;

public class MappersTest {
    /**
     * A raw Function array so one loop can call both mappers without generic casts.
     */
    static final Function[] MAPPERS = {GreetingMapper.INSTANCE, BodyMapper.INSTANCE};

    static ResponseBody json(String json) {
        // Uses OkHttp's create(MediaType, String) overload, with the media type given first.
        return ResponseBody.create(MediaType.get("application/json"), json);
    }

    /**
     * A Supplier rather than a Response, because an OkHttp ResponseBody can be read only once;
     * each mapper gets a fresh body.
     */
    static void assertApiException(Supplier<Response> response, String message) {
        for (Function mapper : MAPPERS) {
            try {
                mapper.apply(response.get());
                // fail throws an AssertionError, an Error and not an Exception, so the catch below
                // lets it through.
                fail("no exception from " + mapper);
            } catch (Exception e) {
                assertTrue(e instanceof ApiException);
                assertEquals(message, e.getMessage());
            }
        }
    }

    @Test
    public void greetingMapsNullStringsToEmptyAndKeepsNullEntriesAndNullLists() throws Exception {
        GreetingModel model = (GreetingModel) GreetingMapper.INSTANCE.apply(Response.success(
                new GreetingDto("token", Arrays.asList(new OperationDto(3, null, null, null), null))));
        assertEquals("token", model.token);
        OperationModel operation = model.operationList.get(0);
        assertEquals(3, operation.id);
        assertEquals("", operation.code);
        assertEquals("", operation.tag);
        assertEquals("", operation.attributes);
        assertNull(model.operationList.get(1));

        // A null operation list is passed through as null, not made empty.
        model = (GreetingModel) GreetingMapper.INSTANCE.apply(Response.success(new GreetingDto("t", null)));
        assertNull(model.operationList);
    }

    @Test
    public void clientErrorBodyBecomesApiException() {
        // Each entry of "errors" joins into the message with "; " between: two entries give "key
        // is missing; uuid is missing".
        assertApiException(() -> Response.error(400, json("{\"errors\":[\"key is missing\",\"uuid is missing\"]}")),
                "key is missing; uuid is missing");
    }

    @Test
    public void serverErrorBodyBecomesApiException() {
        // A 5xx body's "message" field becomes the exception message.
        assertApiException(() -> Response.error(502, json("{\"message\":\"down\"}")), "down");
    }

    @Test
    public void errorBelow400YieldsNoValue() throws Exception {
        // Retrofit's Response.error(body, raw) rejects a successful raw response, so a 302 raw
        // response is built to reach the under-400 error path.
        okhttp3.Response raw = new okhttp3.Response.Builder().code(302).message("Found")
                .protocol(Protocol.HTTP_1_1).request(new Request.Builder().url("https://service.example/").build())
                .build();
        for (Function mapper : MAPPERS) {
            assertNull(mapper.apply(Response.error(json("{}"), raw)));
        }
    }
}

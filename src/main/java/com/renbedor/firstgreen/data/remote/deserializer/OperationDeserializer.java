/*
 * Builds an OperationDto by hand for Gson. The id is set only when it is present, while the three
 * string setters are always called and get null for an absent or JSON-null field.
 */
package com.renbedor.firstgreen.data.remote.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renbedor.firstgreen.data.remote.dto.OperationDto;

import java.lang.reflect.Type;

/**
 * Reads an operation field by field; a missing or null field keeps the DTO's default.
 */
public final class OperationDeserializer implements JsonDeserializer<OperationDto> {

    @Override
    public OperationDto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Anything other than a JSON object, such as an array, makes getAsJsonObject throw
        // IllegalStateException.
        JsonObject object = json.getAsJsonObject();
        OperationDto operation = new OperationDto();
        if (has(object, "id")) {
            // getAsInt also parses a numeric string, so "7" gives 7, while "x" throws
            // NumberFormatException.
            operation.setId(object.get("id").getAsInt());
        }
        operation.setCode(string(object, "code"));
        operation.setTag(string(object, "tag"));
        operation.setAttributes(string(object, "attributes"));
        return operation;
    }

    private static boolean has(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull();
    }

    private static String string(JsonObject object, String name) {
        // A number comes back as its text, so 5 gives "5".
        return has(object, name) ? object.get(name).getAsString() : null;
    }
}

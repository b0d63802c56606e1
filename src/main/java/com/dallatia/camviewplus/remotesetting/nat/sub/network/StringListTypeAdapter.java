package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a JSON array as a list of strings: numbers and booleans are kept as their text, null stays
 * null, and nested objects or arrays are skipped. Writes the list back as a string array.
 */
public class StringListTypeAdapter extends TypeAdapter<List<String>> {

    @Override
    public void write(JsonWriter out, List<String> value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (String item : value) {
            out.value(item);
        }
        out.endArray();
    }

    @Override
    public List<String> read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        List<String> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                list.add(null);
            } else if (token == JsonToken.BOOLEAN) {
                list.add(String.valueOf(in.nextBoolean()));
            } else if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
                list.add(in.nextString());
            } else {
                in.skipValue();
            }
        }
        in.endArray();
        return list;
    }
}

package com.dallatia.camviewplus.utils.deepcopy;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Deep copies of settings beans, so an edited copy can be compared with the saved one: by Java
 * serialization, or through JSON for an object that is not Serializable.
 */
public final class DeepCopyUtils {

    private static final Gson GSON = new Gson();

    private DeepCopyUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T copy(T source) {
        if (source == null) {
            return null;
        }
        if (source instanceof Serializable) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                    out.writeObject(source);
                }
                try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                    return (T) in.readObject();
                }
            } catch (IOException | ClassNotFoundException e) {
                // An element that is not Serializable: copy through JSON below.
            }
        }
        return (T) GSON.fromJson(GSON.toJson(source), source.getClass());
    }
}

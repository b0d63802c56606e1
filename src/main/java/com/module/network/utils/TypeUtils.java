/*
 * Reflection helpers for generic types. getSuperclassTypeArgument reads the first actual type
 * argument of a class's direct generic superclass. resolveType replaces a type variable with its
 * matching argument and turns a generic array with a plain class component into an array class.
 */
package com.module.network.utils;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * @description：泛型工具类
 **/

public class TypeUtils {

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private TypeUtils() {
    }

    public static Type getSuperclassTypeArgument(Class<?> clazz) {
        final Type genSuperType = clazz.getGenericSuperclass();
        // A raw or non-generic superclass, or none at all, gives null. For class A extends
        // Base<String> the result is String.
        if (genSuperType == null || !(genSuperType instanceof ParameterizedType)) {
            return null;
        }

        final Type[] params = ((ParameterizedType) genSuperType).getActualTypeArguments();
        if (params == null || params.length == 0) {
            return null;
        }

        return params[0];
    }

    /**
     * T.clazz-->Class<T>
     */
    private static Type resolveType(Type type, TypeVariable<?>[] typeVariables,
                                    Type[] argumentTypes) {
        // Type variables are matched by name against typeVariables, and the argument at the same
        // index is returned. This relies on the two arrays being parallel. If argumentTypes is
        // null or no name matches, the variable itself comes back.
        if (type instanceof TypeVariable<?>) {
            String name = ((TypeVariable) type).getName();
            if (argumentTypes != null) {
                for (int i = 0; i < typeVariables.length; i++) {
                    if (name.equals(typeVariables[i].getName())) {
                        return argumentTypes[i];
                    }
                }
            }
            return type;
        }
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // A zero-length array instance yields the array class: a String component gives
            // String[].class. Other component kinds are returned unchanged.
            if (componentType instanceof Class<?>) {
                type = Array.newInstance((Class<?>) componentType, 0).getClass();
            }
            return type;
        } else {
            return type;
        }
    }
}

/*
 * Shares one Gson for turning objects into JSON and JSON arrays back into lists.
 */
package com.obnolia.wh38xys.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON to and from objects through one Gson.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    public static <T> List<T> GsonToList(String json, Class<T> cls) {
        // getParameterized builds List<cls> at run time, so the elements come out as cls and not
        // as Gson's generic maps.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}

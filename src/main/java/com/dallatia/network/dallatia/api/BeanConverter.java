package com.dallatia.network.dallatia.api;

import ApiModels.ApiResponse;

import java.lang.reflect.Type;

/**
 * Turns a reply body into its ApiResponse where the plain field mapping won't do (ApiClient.loadData).
 */
public interface BeanConverter<T> {

    ApiResponse<T> convertBean(String json, Type type);
}

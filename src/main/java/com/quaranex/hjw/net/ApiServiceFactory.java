/*
 * Lazily builds one ApiService from ApiClient's Retrofit on first request and returns the cached
 * instance afterwards.
 */
package com.quaranex.hjw.net;

import com.zenlenix.f.frame.net.retrofit.ApiClient;

public class ApiServiceFactory {
    private static ApiService apiService;

    public static ApiService getApiServiceInstance() {
        if (apiService == null) {
            apiService = ApiClient.retrofit().create(ApiService.class);
        }
        return apiService;
    }
}

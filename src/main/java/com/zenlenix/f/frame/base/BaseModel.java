/*
 * Holds an API service object that subclasses read once setService has assigned it.
 */
package com.zenlenix.f.frame.base;

public class BaseModel<S> {
    protected S apiService;

    public void setService(S apiService) {
        this.apiService = apiService;
    }
}

/*
 * Models the common response envelope and converts its untyped redata into typed objects on
 * demand, using one shared Gson instance.
 */
package com.zenlenix.f.frame.bean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

/**
 * 接口返回的统一结构：recode 状态码，remsg 提示信息，redata 数据
 */
public class CommonBean {
    /** 成功的状态码 */
    public static final String SUCCEED = "200";
    /** redata 的数字保持原样（长编号、金额不变成 double） */
    public static final Gson GSON = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();

    private String recode;
    private String remsg;
    private Object redata;

    public CommonBean() {
    }

    public String getRecode() {
        return recode;
    }

    public String getRemsg() {
        return remsg;
    }

    public Object getRedata() {
        return redata;
    }

    public boolean isSucceed() {
        // Comparing from the constant means a null recode yields false instead of throwing; only
        // the exact string 200 succeeds.
        return SUCCEED.equals(recode);
    }

    /**
     * redata 解析为对象，无数据或格式不符时返回 null
     */
    public <T> T getResultBean(Class<T> clazz) {
        if (redata == null) return null;
        try {
            // redata is an untyped object graph, so it is turned back into a JSON tree and mapped
            // onto clazz. A mismatch, such as an object where a number is expected, throws and
            // yields null.
            return GSON.fromJson(GSON.toJsonTree(redata), clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * redata 按 TypeToken 解析（一般是列表），无数据或格式不符时返回 null
     */
    public <T> T getListResultBean(TypeToken<T> typeToken) {
        if (redata == null) return null;
        try {
            return GSON.fromJson(GSON.toJsonTree(redata), typeToken.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}

/*
 * Packs a jump type and its parameter into a Serializable object so it can be passed between
 * screens; only the nested Builder can create one.
 */
package com.quaranex.hjw.bean;

import java.io.Serializable;

/**
 * 自定义跳转解析的bean
 */
public class IntentBean implements Serializable {
    private String clickType;
    private String clickParameter;

    /**
     * Private, so new Builder(type).build() is the only way to create an instance.
     */
    private IntentBean(String clickType, String clickParameter) {
        this.clickType = clickType;
        this.clickParameter = clickParameter;
    }

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getClickParameter() {
        return clickParameter;
    }

    public void setClickParameter(String clickParameter) {
        this.clickParameter = clickParameter;
    }

    public static class Builder {
        private String clickType;   // 跳转类型
        private String clickParameter; // 跳转链接

        /**
         * The jump type is required up front; the parameter is optional and stays null if
         * setClickUrl is never called.
         */
        public Builder(String clickType) {
            this.clickType = clickType;
        }

        /**
         * Sets clickParameter and returns this builder for chaining, e.g. new
         * Builder(type).setClickUrl(p).build().
         */
        public Builder setClickUrl(String clickParameter) {
            this.clickParameter = clickParameter;
            return this;
        }

        public IntentBean build() {
            return new IntentBean(clickType, clickParameter);
        }
    }

}

/*
 * Serializable type with no fields beyond its fixed serialVersionUID.
 */
package com.zenlenix.f.frame.bean;

import java.io.Serializable;

/**
 * 应用的文案摘要（agency_common_get_summary），启动时取回后保存在本地
 */
public class TextBean implements Serializable {
    private static final long serialVersionUID = 1L;
}

/*
 * Binds the framework's generic model base to this app's ApiService.
 */
package com.quaranex.hjw.base;

import com.zenlenix.f.frame.base.BaseModel;
import com.quaranex.hjw.net.ApiService;

public class AppBaseModel extends BaseModel<ApiService> {
}

/*
 * Fills the interceptor table with four interceptor classes, each keyed by a distinct integer
 * priority.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import ii.a_2;
import ii.b_2;
import ii.d_2;
import ii.l_2;

import java.util.Map;

public class ARouter$$Interceptors$$Common implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Keys must stay unique, because Map.put on a repeated key would replace the earlier class.
    interceptors.put(1, d_2.class);
    interceptors.put(999, b_2.class);
    interceptors.put(1000, a_2.class);
    interceptors.put(1001, l_2.class);
  }
}

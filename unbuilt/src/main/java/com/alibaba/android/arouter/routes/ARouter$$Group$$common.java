/*
 * Registers the two activity routes of the "common" group into the routing table that the router
 * passes in, keyed by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gallarex.say.common.activity.report.ReportActivity;
import com.gallarex.say.common.activity.web.WebTranslucentActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments are the route type, target class, path, group, no parameter types (null),
    // priority -1 and extra flags Integer.MIN_VALUE.
    atlas.put("/common/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/common/report", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/webTranslucent", RouteMeta.build(RouteType.ACTIVITY, WebTranslucentActivity.class, "/common/webtranslucent", "common", null, -1, Integer.MIN_VALUE));
  }
}

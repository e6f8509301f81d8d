package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

/**
 * Indexes every group of ARouter$$Group$$app under that one class; ARouter loads it on the first
 * navigation to any of its paths.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        Map<String, RouteMeta> atlas = new HashMap<>();
        new ARouter$$Group$$app().loadInto(atlas);
        for (RouteMeta meta : atlas.values()) {
            routes.put(meta.getGroup(), ARouter$$Group$$app.class);
        }
    }
}

package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.xs.module_home.MainActivity2;

import java.util.Map;

/**
 * The app's route table: each ARouter path the code navigates to, with its target. The sources
 * carry no @Route annotations for arouter-compiler to write it from.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        activity(atlas, "/home_activity/Main", MainActivity2.class);
    }

    private static void activity(Map<String, RouteMeta> atlas, String path, Class<?> target) {
        atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, target, path, group(path), -1, Integer.MIN_VALUE));
    }

    static String group(String path) {
        return path.substring(1, path.indexOf('/', 1));
    }
}

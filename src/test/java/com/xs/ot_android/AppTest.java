package com.xs.ot_android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import otserver.StubServer;

/**
 * Base of the app's Robolectric tests: the stand-in server runs in this process on a free port,
 * and the ot.server setting points the app at it. Each test gets a new application, but ARouter's
 * statics outlive it and would keep starting activities from the first test's application: this
 * binds them to the current one, as its start-up would in a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final StubServer server = StubServer.start(0);

    static {
        System.setProperty("ot.server", server.url());
        // Retrofit answers on the main thread on a device (its Android platform, chosen by
        // java.vm.name when it is first used); on the JVM it would answer on OkHttp's threads.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The navigations the screens asked ARouter for, once a test calls recordRoutes. */
    protected static final List<Postcard> routed = new CopyOnWriteArrayList<>();

    /** ARouter's pre-navigation hook: records each postcard and lets the navigation go on. */
    public static class RouteRecorder implements PretreatmentService {
        @Override
        public boolean onPretreatment(Context context, Postcard postcard) {
            routed.add(postcard);
            return true;
        }

        @Override
        public void init(Context context) {
        }
    }

    /**
     * Records every navigation from now on, whether or not the target's module has registered its
     * path yet.
     */
    @SuppressWarnings("unchecked")
    protected static void recordRoutes() throws Exception {
        routed.clear();
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, RouteRecorder.class, "/app_test/routes", "app_test", -1, Integer.MIN_VALUE);
        Field index = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providersIndex");
        index.setAccessible(true);
        ((Map<String, RouteMeta>) index.get(null)).put(PretreatmentService.class.getName(), meta);
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(meta.getPath(), meta));
    }

    /** Runs the main looper for 10 ms of its clock. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Runs the main looper until the condition holds, for up to 5 s (network answers come on other threads). */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 5000);
    }

    protected static void await(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    @Before
    public void bindRouterToThisApplication() throws Exception {
        // A test class with its own @Config runs in another sandbox, with its own server: each test
        // points the app at the server of its own.
        System.setProperty("ot.server", server.url());
        Method init = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredMethod("init", Application.class);
        init.setAccessible(true);
        init.invoke(null, RuntimeEnvironment.getApplication());
    }
}

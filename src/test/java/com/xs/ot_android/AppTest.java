package com.xs.ot_android;

import android.app.Application;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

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

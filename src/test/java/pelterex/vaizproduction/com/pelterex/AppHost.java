package pelterex.vaizproduction.com.pelterex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import graphstub.GraphServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;

/**
 * The host's part that Robolectric leaves to its runs: the Graph stand-in started on 127.0.0.1
 * with the sample data and the app's Graph setting pointed at it, and Retrofit told that it runs
 * on Android's VM, so that its callbacks come on the main thread as on a device.
 */
public final class AppHost {

    private static GraphServer graphServer;

    public static synchronized void start() throws IOException {
        if (graphServer == null) {
            graphServer = GraphServer.start(GraphServer.SAMPLE_DATA);
            System.setProperty("facebook.graph.host", graphServer.getBaseUrl());
        }
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
    }

    /**
     * Runs the main looper until the condition holds, for ten seconds at most. The clock moves on
     * too, so that delayed messages of the app's and its libraries' threads come due.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("the screen did not get there in time");
    }
}

/*
 * Configures the event bus consumer recorder against the Vert.x instance and then calls
 * forceStart. configureVertx receives the Vert.x supplier from proxykey53, two maps, a list,
 * launch mode NORMAL and the shutdown context. forceStart then receives the same supplier, and its
 * result is stored under proxykey85.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build1650975632 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        final Object[] array = $quarkus$createArray();
        deploy_0(context,array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        final VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        // Both maps and the list are created empty, and nothing is added to them before they are
        // passed to configureVertx.
        final HashMap map = new HashMap<>();
        final HashMap map2 = new HashMap<>();
        final ArrayList list = new ArrayList<>();
        recorder.configureVertx((Supplier)context.getValue("proxykey53"), map, LaunchMode.valueOf("NORMAL"), (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), map2, list);
        // forceStart runs only after configureVertx has returned, and it reads proxykey53 again,
        // so both calls receive the supplier that the core build step stored.
        context.putValue("proxykey85", recorder.forceStart((Supplier)context.getValue("proxykey53")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}

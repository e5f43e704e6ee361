package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Creates a thread factory for the NORMAL launch mode and stores it under proxykey32, where the
 * executor setup task casts it to ThreadFactory.
 */
public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        final Object[] array = $quarkus$createArray();
        deploy_0(context,array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        final VertxCoreRecorder recorder = new VertxCoreRecorder();
        // LaunchMode.valueOf throws IllegalArgumentException for any name that is not one of the
        // enum's constants, so the exact spelling NORMAL matters.
        context.putValue("proxykey32", recorder.createThreadFactory(LaunchMode.valueOf("NORMAL")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}

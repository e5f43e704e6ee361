package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Stores the recorder's execution context handler under proxykey38, where the executor setup task
 * casts it to ContextHandler for its thread pool.
 */
public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        final Object[] array = $quarkus$createArray();
        deploy_0(context,array);
    }

    /**
     * Reads nothing from the context, so the only ordering this task needs is to run before the
     * executor setup reads proxykey38.
     */
    public void deploy_0(final StartupContext context, final Object[] array) {
        final VertxCoreRecorder recorder = new VertxCoreRecorder();
        context.putValue("proxykey38", recorder.executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}

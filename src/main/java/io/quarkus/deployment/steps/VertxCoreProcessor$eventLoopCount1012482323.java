/*
 * Fetches the quarkus.vertx mapping from the active config and stores the recorder's event-loop
 * result for a later step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Stores the supplier of the event loop count under "proxykey36". openSocket passes it to
 * startServer as the number of IO threads.
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        final Object[] array = $quarkus$createArray();
        deploy_0(context,array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        final VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The cast to SmallRyeConfig holds because readConfig installs a SmallRyeConfig.
        // getConfigMapping can find this mapping because that same builder registered
        // VertxConfiguration under the same prefix.
        final VertxConfiguration mapping = ((SmallRyeConfig)ConfigProvider.getConfig()).
                getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        context.putValue("proxykey36", recorder.calculateEventLoopThreads(mapping));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}

/*
 * Creates the Vert.x instance at startup. It resolves the quarkus.vertx configuration mapping and
 * combines it with the thread pool config and the executor stored under proxykey50 by the executor
 * setup task. The supplier returned by configureVertx goes under proxykey53, which the router,
 * socket and event bus steps all read. The recorder's main and boss suppliers go under proxykey56
 * and proxykey57.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        final Object[] array = $quarkus$createArray();
        deploy_0(context,array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        final VertxCoreRecorder recorder = new VertxCoreRecorder();
        // The cast to SmallRyeConfig throws ClassCastException if the active MicroProfile Config
        // is not a SmallRyeConfig instance.
        final VertxConfiguration mapping = ((SmallRyeConfig)ConfigProvider.getConfig()).
                getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        final ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        // Created empty and passed unchanged as configureVertx's fifth argument.
        final ArrayList list = new ArrayList<>();
        final LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        final Object value = context.getValue("io.quarkus.runtime.ShutdownContext");
        final Object value2 = context.getValue("proxykey50");
        // value2 is the executor from proxykey50, so ThreadPoolSetup's createExecutor task must
        // already have stored it, or the executor passed here is whatever that key holds at this
        // point.
        context.putValue("proxykey53", recorder.configureVertx(mapping, threadPoolConfig, launchMode, (ShutdownContext) value,
                list, (ExecutorService) value2));
        context.putValue("proxykey56", recorder.mainSupplier());
        context.putValue("proxykey57", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}

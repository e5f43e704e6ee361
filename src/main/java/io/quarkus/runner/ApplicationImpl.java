/*
 * Starts and stops the service. doStart installs a default log handler, reads settings, then runs
 * a fixed array of startup steps on one shared StartupContext. Each step reads values that earlier
 * steps stored under string keys and stores its own, so the array order is a dependency order: for
 * example, the container step precedes notifyBeanContainerListeners, and both UI handlers exist
 * before initializeRouter.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$initializeContainer1770303700;
import io.quarkus.deployment.steps.ArcProcessor$notifyBeanContainerListeners1304312071;
import io.quarkus.deployment.steps.SmallRyeOpenApiProcessor$handler474731634;
import io.quarkus.deployment.steps.SwaggerUiProcessor$registerSwaggerUiHandler1166208104;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1754895780;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers784870001;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1036986175;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors1355075351;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter2040953008;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter938601780;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket189362710;
import io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter1141331088;
import io.quarkus.deployment.steps.VertxProcessor$build1650975632;
import io.quarkus.deployment.steps.VertxProcessor$currentContextFactory166049300;
import io.quarkus.deployment.steps.VirtualThreadsProcessor$setup282338138;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;

import java.util.logging.Handler;
import java.util.logging.LogManager;

/**
 * The service: reads the settings, then runs the startup steps in the order of the keys they hand
 * on to each other. Stopping it closes the startup context, which runs the steps' shutdown tasks.
 */
public class ApplicationImpl extends Application {

    /**
     * Set by doStart and closed by doStop, so doStop relies on doStart having run first.
     */
    private StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.staticInitStarted(false);
        // The log manager must be up before the delayed handler is first touched, or its root logger
        // is not given that handler and nothing is printed.
        LogManager.getLogManager();
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        // Must run before any step, since several steps read the static roots in Config or the
        // active config it installs.
        Config.readConfig();
        context = new StartupContext();
        context.setCommandLineArguments(args);
        // Moving an entry above a step whose key it reads breaks the start. For example,
        // openSocket, last here, reads the event-loop value stored by eventLoopCount, which runs
        // third.
        final StartupTask[] steps = {
                new VirtualThreadsProcessor$setup282338138(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$createVertxContextHandlers784870001(),
                new VertxHttpProcessor$cors1355075351(),
                new VertxProcessor$currentContextFactory166049300(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$build1754895780(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new SwaggerUiProcessor$registerSwaggerUiHandler1166208104(),
                new VertxProcessor$build1650975632(),
                new ArcProcessor$initializeContainer1770303700(),
                new ArcProcessor$notifyBeanContainerListeners1304312071(),
                new SmallRyeOpenApiProcessor$handler474731634(),
                new VertxHttpProcessor$initializeRouter938601780(),
                new VertxHttpProcessor$finalizeRouter2040953008(),
                new VertxHttpProcessor$openSocket189362710(),
        };
        try {
            for (StartupTask step : steps) {
                // Steps run one at a time on the calling thread, and the first exception ends the
                // loop, so later steps never run.
                step.deploy(context);
            }
        } catch (RuntimeException e) {
            // A failed start still frees what the earlier steps opened.
            context.close();
            // The same exception is rethrown after cleanup, so callers such as the port-in-use
            // test can still reach its root cause.
            throw e;
        }
        Timing.printStartupTime(getName(), "1.0.0", "3.8.6", "cdi, smallrye-health, smallrye-openapi, swagger-ui, vertx",
                ConfigUtils.getProfiles(), false, false);
    }

    @Override
    protected void doStop() {
        context.close();
    }

    @Override
    public String getName() {
        return "http-service";
    }
}

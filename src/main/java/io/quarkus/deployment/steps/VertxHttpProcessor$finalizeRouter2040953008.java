/*
 * Completes the main HTTP router at startup. It builds a VertxHttpRecorder from the HTTP and
 * management configs and stores a graceful shutdown handler under proxykey114. It then mounts the
 * router at proxykey112 onto the main router at proxykey62 with the path /q/. Finally it calls
 * finalizeRouter with two filters, the bean container, the Vert.x supplier, both routers, the
 * Mutiny router and the executor. Its inputs come from the core, executor, preinitialize and
 * initialize steps, so those must have stored their values first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter2040953008 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        final Object[] array = $quarkus$createArray();
        deploy_0(context,array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        final HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        final ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        final HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        final ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        // The constructor takes the runtime configurations wrapped in RuntimeValue, so each is
        // wrapped here before the recorder is built.
        final RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
        final RuntimeValue runtimeValue2 = new RuntimeValue(managementInterfaceConfiguration);
        final VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, runtimeValue, runtimeValue2);
        // The handler is stored first so the same instance can be fetched back below and passed to
        // finalizeRouter as its GracefulShutdownFilter.
        context.putValue("proxykey114", recorder.createGracefulShutdownHandler());
        final Object value = context.getValue("proxykey62");
        final Object value2 = context.getValue("proxykey112");
        // The framework router from proxykey112 and the main router from proxykey62 are joined
        // under /q/, and the same /q/ string is passed to finalizeRouter again as its framework
        // path.
        recorder.mountFrameworkRouter((RuntimeValue) value, (RuntimeValue) value2, "/q/");
        // Capacity 2 matches the two filters added below. Their handlers come from proxykey40 and
        // proxykey42, and their priorities are 199 and 300. Neither filter is marked as a failure
        // handler.
        final ArrayList<Filters.SimpleFilter> list = new ArrayList<Filters.SimpleFilter>(2);
        final Filters.SimpleFilter filter = new Filters.SimpleFilter();
        filter.setFailureHandler(false);
        filter.setHandler((Handler) context.getValue("proxykey40"));
        filter.setPriority(199);
        list.add(filter);
        final Filters.SimpleFilter filter2 = new Filters.SimpleFilter();
        filter2.setFailureHandler(false);
        filter2.setHandler((Handler) context.getValue("proxykey42"));
        filter2.setPriority(300);
        list.add(filter2);
        // Created empty and passed unchanged as finalizeRouter's fifth argument.
        final ArrayList list2 = new ArrayList<>();
        final LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
        final Optional empty = Optional.empty();
        final ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        final Object value3 = context.getValue("proxykey102");
        final Object value4 = context.getValue("proxykey53");
        // proxykey62 is fetched a second time here. Nothing in this method writes that key, so
        // value5 is the main router that was passed to mountFrameworkRouter above.
        final Object value5 = context.getValue("proxykey62");
        final Object value6 = context.getValue("proxykey63");
        final Object value7 = context.getValue("proxykey112");
        final LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        final Object value8 = context.getValue("proxykey114");
        final Object value9 = context.getValue("proxykey50");
        // The root path is "/" and the framework path is "/q/", matching the mount above. Three
        // arguments are passed as null and one boolean flag as false. The executor is the one from
        // proxykey50.
        recorder.finalizeRouter((BeanContainer) value3, null, (List) list, list2, (Supplier) value4, liveReloadConfig, empty, (RuntimeValue) value5, (RuntimeValue) value6, (RuntimeValue) value7, null, "/", "/q/", launchMode, false, null,
                (GracefulShutdownFilter) value8, shutdownConfig, (Executor) value9);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}

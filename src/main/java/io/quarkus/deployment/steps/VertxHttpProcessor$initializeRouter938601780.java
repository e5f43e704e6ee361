/*
 * Builds a second router and registers fixed routes on it. A router is created from the Vert.x
 * supplier at proxykey53 and stored under proxykey112, and thirteen NORMAL-type routes are added
 * to it. Two Swagger UI paths share the handler at proxykey75, and four OpenAPI paths share the
 * handler at proxykey110. Seven health paths each get a newly constructed SmallRye health handler.
 * The finalize step passes proxykey112 to mountFrameworkRouter with the path /q/.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        final Object[] array = $quarkus$createArray();
        deploy_0(context,array);
    }

    public void deploy_0(final StartupContext context, final Object[] array) {
        final HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        final ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = Config.ManagementInterfaceBuildTimeConfig;
        final HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        final ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        final RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
        final RuntimeValue runtimeValue2 = new RuntimeValue(managementInterfaceConfiguration);
        final VertxHttpRecorder recorder = new VertxHttpRecorder(httpBuildTimeConfig, managementInterfaceBuildTimeConfig, runtimeValue, runtimeValue2);
        // This initializeRouter call is separate from the one in the preinitialize step, and its
        // result is kept under its own key, proxykey112, rather than proxykey62.
        context.putValue("proxykey112", recorder.initializeRouter((Supplier)context.getValue("proxykey53")));
        final BasicRoute basicRoute = new BasicRoute();
        basicRoute.setPath("/swagger-ui");
        // Each route fetches proxykey112 again instead of reusing one local variable. Because
        // nothing else in this method writes that key, every route targets the router stored just
        // above.
        final Object value = context.getValue("proxykey112");
        final Object value2 = context.getValue("proxykey75");
        final HandlerType type = HandlerType.valueOf("NORMAL");
        // Routes are added in the order written, each through its own addRoute call on the same
        // recorder.
        recorder.addRoute((RuntimeValue) value, basicRoute, (Handler)value2, type);
        final BasicRoute basicRoute2 = new BasicRoute();
        // The bare path and the trailing-star form are registered as two routes with the same
        // handler. In Vert.x, a path ending in * matches any path that starts with the text before
        // the star, so sub-paths of /swagger-ui also reach this handler.
        basicRoute2.setPath("/swagger-ui*");
        final Object value3 = context.getValue("proxykey112");
        final Object value4 = context.getValue("proxykey75");
        final HandlerType type2 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) value3, basicRoute2, (Handler)value4, type2);
        final BasicRoute basicRoute3 = new BasicRoute();
        basicRoute3.setPath("/health");
        // Unlike the Swagger and OpenAPI handlers, which come from the context, each health
        // handler is constructed here with no arguments, one new instance per route.
        final SmallRyeHealthHandler smallRyeHealthHandler = new SmallRyeHealthHandler();
        final Object value5 = context.getValue("proxykey112");
        final HandlerType type3 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) value5, basicRoute3, smallRyeHealthHandler, type3);
        final BasicRoute basicRoute4 = new BasicRoute();
        basicRoute4.setPath("/health/live");
        final SmallRyeLivenessHandler smallRyeLivenessHandler = new SmallRyeLivenessHandler();
        final Object value6 = context.getValue("proxykey112");
        final HandlerType type4 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) value6, basicRoute4, smallRyeLivenessHandler, type4);
        final BasicRoute basicRoute5 = new BasicRoute();
        basicRoute5.setPath("/health/ready");
        final SmallRyeReadinessHandler smallRyeReadinessHandler = new SmallRyeReadinessHandler();
        final Object value7 = context.getValue("proxykey112");
        final HandlerType type5 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) value7, basicRoute5, smallRyeReadinessHandler, type5);
        final BasicRoute basicRoute6 = new BasicRoute();
        basicRoute6.setPath("/health/group");
        // The exact path /health/group is served by SmallRyeHealthGroupHandler, while the wildcard
        // path below uses a different class, SmallRyeIndividualHealthGroupHandler.
        final SmallRyeHealthGroupHandler smallRyeHealthGroupHandler = new SmallRyeHealthGroupHandler();
        final Object value8 = context.getValue("proxykey112");
        final HandlerType type6 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) value8, basicRoute6, smallRyeHealthGroupHandler, type6);
        final BasicRoute basicRoute7 = new BasicRoute();
        // The trailing star makes this route match any path beneath /health/group/, leaving the
        // exact /health/group path to the previous route.
        basicRoute7.setPath("/health/group/*");
        final SmallRyeIndividualHealthGroupHandler smallRyeIndividualHealthGroupHandler = new SmallRyeIndividualHealthGroupHandler();
        final Object value9 = context.getValue("proxykey112");
        final HandlerType type7 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) value9, basicRoute7, smallRyeIndividualHealthGroupHandler, type7);
        final BasicRoute basicRoute8 = new BasicRoute();
        basicRoute8.setPath("/health/well");
        final SmallRyeWellnessHandler smallRyeWellnessHandler = new SmallRyeWellnessHandler();
        final Object value10 = context.getValue("proxykey112");
        final HandlerType type8 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) value10, basicRoute8, smallRyeWellnessHandler, type8);
        final BasicRoute basicRoute9 = new BasicRoute();
        basicRoute9.setPath("/health/started");
        final SmallRyeStartupHandler smallRyeStartupHandler = new SmallRyeStartupHandler();
        final Object value11 = context.getValue("proxykey112");
        final HandlerType type9 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) value11, basicRoute9, smallRyeStartupHandler, type9);
        final BasicRoute basicRoute10 = new BasicRoute();
        basicRoute10.setPath("/openapi");
        final Object value12 = context.getValue("proxykey112");
        // The four OpenAPI routes, /openapi, /openapi.json, /openapi.yaml and /openapi.yml, all
        // receive the handler object stored under proxykey110.
        final Object value13 = context.getValue("proxykey110");
        final HandlerType type10 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) value12, basicRoute10, (Handler)value13, type10);
        final BasicRoute basicRoute11 = new BasicRoute();
        basicRoute11.setPath("/openapi.json");
        final Object value14 = context.getValue("proxykey112");
        final Object value15 = context.getValue("proxykey110");
        final HandlerType type11 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) value14, basicRoute11, (Handler)value15, type11);
        final BasicRoute basicRoute12 = new BasicRoute();
        basicRoute12.setPath("/openapi.yaml");
        final Object value16 = context.getValue("proxykey112");
        final Object value17 = context.getValue("proxykey110");
        final HandlerType type12 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) value16, basicRoute12, (Handler)value17, type12);
        final BasicRoute basicRoute13 = new BasicRoute();
        basicRoute13.setPath("/openapi.yml");
        final Object value18 = context.getValue("proxykey112");
        final Object value19 = context.getValue("proxykey110");
        final HandlerType type13 = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) value18, basicRoute13, (Handler)value19, type13);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}

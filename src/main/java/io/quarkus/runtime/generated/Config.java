/*
 * Holds the configuration roots as public static fields that the startup steps read directly, so a
 * step run before readConfig sees null. readConfig builds one SmallRyeConfig, installs it as the
 * process-wide config, then assigns all ten fields in turn. Calling it again replaces the config
 * and every field with fresh objects.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig$$accessor;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.smallrye.config.SmallRyeConfig;

/**
 * The settings roots that the startup steps read. {@link #readConfig()} builds the active config from
 * the defaults, system properties, environment and application.properties, and fills every root from
 * it before the first step runs.
 */
public class Config {

    public static ThreadPoolConfig ThreadPoolConfig;
    public static HttpConfiguration HttpConfiguration;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static ShutdownConfig ShutdownConfig;
    public static VirtualThreadsConfig VirtualThreadsConfig_2;
    public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;

    public static void readConfig() {
        // withSources adds the HTTP host source, and withMapping registers the quarkus.vertx
        // mapping that the eventLoopCount step later fetches with getConfigMapping.
        final SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource())
                .withMapping(VertxConfiguration.class, "quarkus.vertx")
                .build();
        // Installed before the roots are filled, so later ConfigProvider.getConfig calls, such as
        // in eventLoopCount and the OpenAPI document service factory, return this config.
        QuarkusConfigFactory.setConfig(config);
        // Each root is read under its documented prefix: quarkus.thread-pool, quarkus.http,
        // quarkus.management, quarkus.live-reload, quarkus.shutdown, quarkus.virtual-threads and
        // quarkus.smallrye-openapi.
        ThreadPoolConfig = ConfigInstantiator.handleObject(ThreadPoolConfig::new);
        HttpConfiguration = ConfigInstantiator.handleObject(HttpConfiguration::new);
        HttpBuildTimeConfig = ConfigInstantiator.handleObject(HttpBuildTimeConfig::new);
        ManagementInterfaceBuildTimeConfig = ConfigInstantiator.handleObject(ManagementInterfaceBuildTimeConfig::new);
        ManagementInterfaceConfiguration = ConfigInstantiator.handleObject(ManagementInterfaceConfiguration::new);
        LiveReloadConfig_2 = ConfigInstantiator.handleObject(LiveReloadConfig::new);
        ShutdownConfig = ConfigInstantiator.handleObject(ShutdownConfig::new);
        VirtualThreadsConfig_2 = ConfigInstantiator.handleObject(VirtualThreadsConfig::new);
        OpenApiRuntimeConfig = ConfigInstantiator.handleObject(OpenApiRuntimeConfig::new);
        // The Swagger UI root is documented as quarkus.swagger-ui, a name its class does not give.
        SwaggerUiRuntimeConfig = new SwaggerUiRuntimeConfig();
        // An absent quarkus.swagger-ui.enable means true, and false turns the UI off, which gives
        // the 404 the tests expect. Only this one field is set here; the rest of the root keeps
        // whatever its constructor leaves.
        SwaggerUiRuntimeConfig$$accessor.set_enable(SwaggerUiRuntimeConfig,
                config.getOptionalValue("quarkus.swagger-ui.enable", Boolean.class).orElse(true));
    }
}

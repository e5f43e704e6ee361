/*
 * Builds the CORS handler during startup from the HTTP configuration and publishes it in the
 * shared startup context. deploy labels the current step, then hands an empty argument array to
 * deploy_0, which creates the recorder and stores the handler it returns.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        {
            final Object[] rcd =  $quarkus$createArray(
            );
            deploy_0(startupContext, rcd);
        }
    }

    public void deploy_0(StartupContext startupContext, Object[] rcd) {

        final HttpConfiguration httpConfiguration = Config.HttpConfiguration;

        final CORSRecorder corsRecorder = new CORSRecorder(httpConfiguration);
        // The handler is stored under this exact string key, so any getValue lookup for it must
        // use the same string.
        startupContext.putValue("proxykey42", corsRecorder.corsHandler());

    }

        public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}

/*
 * Drives the whole startup path end to end. start picks a free loopback port, passes it and any
 * extra settings as system properties, then calls ApplicationImpl.start, and send makes plain HTTP
 * requests to that port. Every property name set is recorded so the after-each hook can clear it,
 * which keeps settings from leaking into the next test.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.QuarkusBindException;
import io.quarkus.runtime.util.ExceptionUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the service through its own ApplicationImpl on a free port of 127.0.0.1, one start a test.
 */
class ApplicationImplTest {

    /**
     * With JUnit's default per-method lifecycle, each test gets its own client along with its own
     * test instance.
     */
    private final HttpClient client = HttpClient.newHttpClient();
    /**
     * Holds names only; stop clears each one from the system properties, and a name listed twice
     * is simply cleared twice.
     */
    private final List<String> settings = new ArrayList<>();
    private ApplicationImpl app;
    private int port;

    /** Starts the service with the given settings, as name and value pairs. */
    private void start(String... nameValuePairs) throws IOException {
        // Binding port 0 asks the OS for a free port, whose number is read and the socket released
        // so the service can bind that port.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        set("quarkus.http.host", "127.0.0.1");
        set("quarkus.http.port", String.valueOf(port));
        // Arguments must come in name, value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException at the last name.
        for (int i = 0; i < nameValuePairs.length; i += 2) {
            set(nameValuePairs[i], nameValuePairs[i + 1]);
        }
        app = new ApplicationImpl();
        app.start(new String[0]);
    }

    private void set(String name, String value) {
        // Set before start, so readConfig picks the value up when the service builds its config.
        System.setProperty(name, value);
        settings.add(name);
    }

    @AfterEach
    void stop() {
        // A test that created no service skips the stop, and the properties are cleared either
        // way.
        if (app != null) {
            app.stop();
        }
        settings.forEach(System::clearProperty);
    }

    private HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        for (int i = 0; i < headers.length; i += 2) {
            request.header(headers[i], headers[i + 1]);
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void startsAnswersAndStops() throws Exception {
        start();
        assertEquals(404, send("GET", "/nope").statusCode());
        app.stop();
        // After stop the listening socket is gone, so a new connection is refused instead of
        // answered.
        assertThrows(ConnectException.class, () -> send("GET", "/nope"));
    }

    @Test
    void portInUseEndsTheStartNamingThePort() throws Exception {
        // The held socket keeps the port busy through the whole start attempt, so the socket step
        // cannot bind it.
        try (ServerSocket taken = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            set("quarkus.http.host", "127.0.0.1");
            set("quarkus.http.port", String.valueOf(taken.getLocalPort()));
            app = new ApplicationImpl();
            RuntimeException failure = assertThrows(RuntimeException.class, () -> app.start(new String[0]));
            // The bind failure arrives wrapped, at least in the RuntimeException that start
            // rethrows, so the root cause is unwrapped before it is checked.
            Throwable cause = ExceptionUtil.getRootCause(failure);
            assertTrue(cause instanceof QuarkusBindException, cause.toString());
            // The exception lists the ports it failed to bind, and only the taken HTTP port is
            // expected.
            assertEquals(List.of(taken.getLocalPort()), ((QuarkusBindException) cause).getPorts());
        }
    }

    @Test
    void healthAnswersUp() throws Exception {
        start();
        HttpResponse<String> health = send("GET", "/q/health");
        assertEquals(200, health.statusCode());
        // Whitespace is stripped so the JSON layout does not matter. With no checks registered the
        // list is empty and the status is UP.
        assertEquals("{\"status\":\"UP\",\"checks\":[]}", health.body().replaceAll("\\s", ""));
    }

    @Test
    void openApiDocumentIsYamlByDefaultAndJsonWhenAsked() throws Exception {
        start();
        HttpResponse<String> yaml = send("GET", "/q/openapi");
        assertEquals(200, yaml.statusCode());
        // With no format query the document is served as YAML.
        assertTrue(yaml.headers().firstValue("Content-Type").orElse("").startsWith("application/yaml"));
        assertTrue(yaml.body().contains("title: http-service API"), yaml.body());
        HttpResponse<String> json = send("GET", "/q/openapi?format=json");
        assertTrue(json.headers().firstValue("Content-Type").orElse("").startsWith("application/json"));
        assertTrue(json.body().contains("\"title\" : \"http-service API\""), json.body());
    }

    @Test
    void swaggerUiServesItsPageAndBundle() throws Exception {
        start();
        HttpResponse<String> page = send("GET", "/q/swagger-ui/");
        assertEquals(200, page.statusCode());
        // The page must point the UI at the OpenAPI route.
        assertTrue(page.body().contains("url: '/q/openapi'"), page.body());
        assertEquals(200, send("GET", "/q/swagger-ui/swagger-ui-bundle.js").statusCode());
    }

    @Test
    void swaggerUiAnswers404WhenDisabled() throws Exception {
        start("quarkus.swagger-ui.enable", "false");
        assertEquals(404, send("GET", "/q/swagger-ui/").statusCode());
    }

    @Test
    void corsAllowsTheSetOriginAndRefusesOthers() throws Exception {
        start("quarkus.http.cors", "true", "quarkus.http.cors.origins", "http://a.example");
        // A CORS preflight is an OPTIONS request carrying Origin and
        // Access-Control-Request-Method.
        HttpResponse<String> allowed = send("OPTIONS", "/q/health",
                "Origin", "http://a.example", "Access-Control-Request-Method", "GET");
        assertEquals(200, allowed.statusCode());
        assertEquals("http://a.example", allowed.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        assertEquals("GET", allowed.headers().firstValue("Access-Control-Allow-Methods").orElse(null));
        // An origin not listed in quarkus.http.cors.origins is refused with 403.
        assertEquals(403, send("OPTIONS", "/q/health",
                "Origin", "http://b.example", "Access-Control-Request-Method", "GET").statusCode());
    }

    @Test
    void corsIsOffUnlessSet() throws Exception {
        start();
        HttpResponse<String> response = send("GET", "/q/health", "Origin", "http://b.example");
        assertEquals(200, response.statusCode());
        // Without quarkus.http.cors the request still succeeds but carries no CORS header.
        assertNull(response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
    }
}

package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

import sun.misc.Signal;

/**
 * The program's entry point: runs {@link ApplicationImpl} until Ctrl+C or SIGTERM.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // SIGTERM asks for the same stop as a normal exit, so the service ends with code 0.
        Signal.handle(new Signal("TERM"), signal -> Quarkus.asyncExit(0));
        Quarkus.run(args);
    }
}

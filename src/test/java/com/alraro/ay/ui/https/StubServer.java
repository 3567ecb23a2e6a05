package com.alraro.ay.ui.https;

import com.alraro.ay.ad.util.Constants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Runs stubs/server/NewsServer.java in its own JVM on the port of Constants.SERVER_URL.
 */
public class StubServer {
    private final Process mProcess;

    /**
     * Returns once the server listens; args after the port go to the server as they are.
     */
    public StubServer(String... args) throws IOException {
        List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
                "stubs/server/NewsServer.java", String.valueOf(new URL(Constants.SERVER_URL).getPort())));
        command.addAll(Arrays.asList(args));
        mProcess = new ProcessBuilder(command).redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(mProcess.getInputStream())).readLine();
        assertTrue("server did not start: " + line, line != null && line.startsWith("NewsServer listening"));
    }

    public void stop() throws InterruptedException {
        mProcess.destroy();
        mProcess.waitFor();
    }
}

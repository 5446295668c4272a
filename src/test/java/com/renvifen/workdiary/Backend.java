package com.renvifen.workdiary;

import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * The backend stand-in for each test: started, the app pointed at it and the database opened as
 * LaunchActivity would have done; stopped after the test.
 */
public class Backend extends ExternalResource {

    public BackendServer server;

    @Override
    protected void before() throws IOException {
        server = BackendServer.start();
        System.setProperty("workdiary.server", server.baseUrl());
        // As LaunchActivity would have done.
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Signs the phone in at the backend as LoginActivity would and returns its user_id. */
    public String signIn(String phone) throws IOException {
        post("/workdiary/sendcode", "phone=" + phone);
        String reply = post("/workdiary/login", "phone=" + phone + "&code=" + server.codeFor(phone));
        return JsonParser.parseString(reply).getAsJsonObject().get("user_id").getAsString();
    }

    private String post(String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}

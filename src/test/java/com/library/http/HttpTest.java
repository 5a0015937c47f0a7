/*
 * Sends calls through Http's Retrofit API and RequestCallBack to a StubServer bound to
 * Http.baseUrl's host and port. The tests cover a successful login, a server failure code and an
 * unreachable server. Outcome records what success and fail receive, and the tests read it right
 * after subscribe returns. The base URL setting is fixed once before any test, and each test
 * starts and stops its own server.
 */
package com.library.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.api.AuthApi;
import com.library.body.LoginBody;
import com.library.dto.EmptyDto;
import com.library.dto.LoginByVerifyCodeDto;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.POST;
import rx.Observable;
import server.StubServer;

/** Calls go through Http and RequestCallBack to the stand-in backend, subscribed synchronously. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {

    /**
     * Posts to a path that has no canned answer on the stub server.
     */
    interface UnknownApi {
        @POST("noSuchPath")
        Observable<JsonResult<EmptyDto>> call();
    }

    /** What a RequestCallBack was given. */
    static class Outcome<T> extends RequestCallBack<T> {
        /**
         * Each list gains one entry per callback, so an empty list proves that callback never ran.
         */
        final List<T> data = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();
        String msg;

        @Override
        public void success(T d) {
            data.add(d);
        }

        @Override
        public void fail(int code, String m) {
            codes.add(code);
            msg = m;
        }
    }

    @BeforeClass
    public static void freePort() throws IOException {
        // a port of its own, unless the run names one; Http reads the setting when first used
        if (System.getProperty(StubServer.SETTING) == null) {
            // Port 0 lets the system choose a free port. The socket is closed again so the
            // StubServer can bind to that port later.
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty(StubServer.SETTING, "http://127.0.0.1:" + socket.getLocalPort());
            }
        }
    }

    private static StubServer standIn() throws IOException {
        URI base = URI.create(Http.baseUrl);
        // The server is bound to the host and port Http actually calls, whichever way the setting
        // was chosen.
        return new StubServer(base.getHost(), base.getPort());
    }

    @Test
    public void loginAnswersTheUserAndSendsTheSessionHeader() throws IOException {
        StubServer server = standIn();
        try {
            // The session is set before the call so the request carries it in its Access-Token
            // header.
            Http.user_session = "0123456789abcdef-session";
            LoginBody body = new LoginBody();
            LoginBody.AppUserBean user = new LoginBody.AppUserBean();
            user.setPhone("13800138000");
            user.setPassword("qh123456");
            body.setAppUser(user);
            Outcome<LoginByVerifyCodeDto> outcome = new Outcome<>();

            Http.http.createApi(AuthApi.class).login(body).subscribe(outcome);

            // An empty list of codes shows that fail was never called.
            assertEquals(new ArrayList<Integer>(), outcome.codes);
            JsonObject file = JsonParser.parseString(Files.readString(
                    Paths.get("stubs/server/data/appUser/login.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            // Expected values are read from the same file the server answers with, so editing that
            // file does not break the test.
            assertEquals(file.get("token").getAsString(), outcome.data.get(0).getToken());
            assertEquals(file.get("name").getAsString(), outcome.data.get(0).getName());
            assertEquals(1, server.requests().size());
            StubServer.Request request = server.requests().get(0);
            assertEquals("/api/appUser/login", request.path);
            assertEquals("0123456789abcdef-session", request.headers.get("Access-Token"));
            assertEquals("13800138000", JsonParser.parseString(request.body).getAsJsonObject()
                    .getAsJsonObject("appUser").get("phone").getAsString());
        } finally {
            server.stop();
            // The session is reset in finally so later tests do not send it.
            Http.user_session = "";
        }
    }

    @Test
    public void aFailureCodeFromTheServerReachesFail() throws IOException {
        StubServer server = standIn();
        try {
            Outcome<EmptyDto> outcome = new Outcome<>();

            Http.http.createApi(UnknownApi.class).call().subscribe(outcome);

            assertEquals(0, outcome.data.size());
            // The stub's own failure code reaches fail unchanged, and the message names the
            // missing path.
            assertEquals(List.of(StubServer.NO_SUCH_PATH), outcome.codes);
            assertTrue(outcome.msg, outcome.msg.contains("/api/noSuchPath"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void anUnreachableServerFailsWithTheNetworkCode() throws IOException {
        // Starting and stopping a server leaves nothing listening at the base URL, so the call
        // cannot connect.
        standIn().stop();
        Outcome<LoginByVerifyCodeDto> outcome = new Outcome<>();

        Http.http.createApi(AuthApi.class).login(new LoginBody()).subscribe(outcome);

        assertEquals(0, outcome.data.size());
        // A connection failure is reported with RequestCallBack's network error code and no data.
        assertEquals(List.of(RequestCallBack.NET_ERROR), outcome.codes);
    }
}

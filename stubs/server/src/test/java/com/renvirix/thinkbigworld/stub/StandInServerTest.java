package com.renvirix.thinkbigworld.stub;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Test;

public class StandInServerTest {

    private final StandInServer server = StandInServer.start(0);
    private final HttpClient client = HttpClient.newHttpClient();

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        if (token != null) b.header("token", token);
        if (json != null) b.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
        return JsonParser.parseString(client.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private JsonObject login(String phone, String code) throws Exception {
        return call("thinkWorld/registerOrLogin", null, "{\"phone\":\"" + phone + "\",\"verifyCode\":\"" + code + "\"}");
    }

    @Test
    public void smsCodeSignsInOnce() throws Exception {
        call("global/getVerification?phone=13911112222", null, null);
        String code = server.lastSmsCode("13911112222");
        assertEquals(10000, login("13911112222", code).get("code").getAsInt());
        assertEquals(ApiError.BAD_CODE, login("13911112222", code).get("code").getAsInt());
    }

    @Test
    public void userEndpointsAnswer20006WithoutLiveToken() throws Exception {
        call("global/getVerification?phone=13933334444", null, null);
        JsonObject data = login("13933334444", server.lastSmsCode("13933334444")).getAsJsonObject("data");
        String token = data.get("token").getAsString();
        int id = data.getAsJsonObject("user").get("id").getAsInt();
        assertEquals(10000, call("thinkWorld/getUserInfo?userId=" + id, token, null).get("code").getAsInt());
        assertEquals(20006, call("thinkWorld/getUserInfo?userId=" + id, null, null).get("code").getAsInt());
        call("thinkWorld/loginOut?phone=13933334444", token, null);
        assertEquals(20006, call("thinkWorld/getUserInfo?userId=" + id, token, null).get("code").getAsInt());
    }
}

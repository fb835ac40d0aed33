package com.renvirix.thinkbigworld.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Sign-in and profile: SMS code, login by code or by one-tap carrier token, log out, user info,
 * profile/grade binding, head picture upload (stored in FilesApi, served at the URL returned).
 *
 * The SMS gateway is a stand-in: a code is printed to stdout and read by tests with lastSmsCode().
 * The one-tap sign-in service is a stand-in too: its carrier token has the form
 * "carrier-<phone>-<nonce>" (carrierToken(phone) makes one); each token signs in once.
 */
public class AccountApi extends Area {

    private final Set<String> levels = new HashSet<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> usedCarrierTokens = new HashSet<>();

    AccountApi(StandInServer server) {
        super(server);
        for (JsonElement e : data("account").getAsJsonArray("levels")) levels.add(e.getAsString());
    }

    @Override
    protected void register(Router r) {
        r.get("global/getVerification", c -> {
            String phone = phone(c.need("phone"));
            String code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
            smsCodes.put(phone, code);
            System.out.println("[stand-in SMS] to " + phone + ": verification code " + code);
            return "";
        });
        r.post("thinkWorld/registerOrLogin", c -> {
            String phone = phone(c.need("phone"));
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(c.need("verifyCode"))) {
                throw new ApiError(ApiError.BAD_CODE, "wrong verification code, please get a new one");
            }
            smsCodes.remove(phone);
            return login(phone);
        });
        r.get("global/codeVerify", c -> {
            String token = c.need("token");
            if (!token.matches("carrier-\\+?[0-9]{5,15}-\\w+") || !usedCarrierTokens.add(token)) {
                throw new ApiError(ApiError.BAD_CODE, "one-tap sign-in failed, please log in with a code");
            }
            return login(token.split("-")[1]);
        });
        r.get("thinkWorld/loginOut", c -> {
            User u = c.user(null);
            if (!u.phone.equals(c.need("phone"))) throw ApiError.fail("phone is not the signed-in user's");
            store.expireTokens(u.id);
            return "";
        });
        r.get("thinkWorld/getUserInfo", c -> c.user("userId"));
        r.post("thinkWorld/bindUserInfo", c -> {
            User u = c.user("stID");
            String level = c.str("level");
            if (level != null && !levels.contains(level)) throw ApiError.fail("unknown level " + level);
            if (level != null) u.level = level;
            if (c.str("sex") != null) u.sex = c.num("sex");
            if (c.str("birthday") != null) u.birthday = c.str("birthday");
            if (c.str("userName") != null) u.userName = c.str("userName");
            if (c.str("headUrl") != null) u.headUrl = c.str("headUrl");
            return u;
        });
        r.post("thinkWorld/uploadPic", c -> {
            User u = c.user("stID");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(c.need("base64"));
            } catch (IllegalArgumentException e) {
                throw ApiError.fail("base64 is not valid");
            }
            String type = imageType(bytes);
            if (type == null) throw ApiError.fail("not a png, jpeg or webp picture");
            return server.area(FilesApi.class).put("head-" + u.id + "-" + Store.randomHex(4) + "." + type, bytes, "image/" + type);
        });
    }

    private JsonObject login(String phone) {
        User u = store.userForLogin(phone);
        JsonObject o = new JsonObject();
        o.addProperty("token", store.issueToken(u));
        o.add("user", server.gson().toJsonTree(u));
        return o;
    }

    /** png, jpeg or webp by the file's first bytes, else null. */
    private static String imageType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 3 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) return "jpeg";
        if (b.length > 12 && new String(b, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")
                && new String(b, 8, 4, StandardCharsets.US_ASCII).equals("WEBP")) return "webp";
        return null;
    }

    private static String phone(String phone) throws ApiError {
        if (!phone.matches("\\+?[0-9]{5,15}")) throw ApiError.fail("not a phone number: " + phone);
        return phone;
    }

    public String lastSmsCode(String phone) {
        synchronized (store) {
            return smsCodes.get(phone);
        }
    }

    /** A token as the stand-in one-tap sign-in service issues it for the device's phone number. */
    public static String carrierToken(String phone) {
        return "carrier-" + phone + "-" + Store.randomHex(8);
    }
}

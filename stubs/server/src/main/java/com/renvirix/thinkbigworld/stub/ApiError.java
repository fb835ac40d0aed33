package com.renvirix.thinkbigworld.stub;

/**
 * A request the stand-in server refuses: answered as the envelope {code, msg, data: null}.
 */
public class ApiError extends Exception {

    /** Bad or missing parameter, unknown id, rule not met. */
    public static final int FAIL = 10001;
    /** Wrong or used-up SMS code, or a one-tap token that is not valid. */
    public static final int BAD_CODE = 20001;
    /** The app clears its login and opens the login screen on this code. */
    public static final int TOKEN_EXPIRED = 20006;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public static ApiError fail(String msg) {
        return new ApiError(FAIL, msg);
    }
}

package com.library.http;

/**
 * The envelope of every server answer: {"code": 200, "message": "...", "data": ...}, the same
 * shape the pelvatro Response parses from this server. code 200 means success; data is then the
 * answer (null for EmptyDto calls), otherwise message says what went wrong.
 */
public class JsonResult<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

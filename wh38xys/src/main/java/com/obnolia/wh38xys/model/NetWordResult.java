package com.obnolia.wh38xys.model;

/**
 * The server's answer envelope; data is turned back into JSON and parsed by the caller.
 */
public class NetWordResult {

    private Object data;

    public Object getData() {
        return data;
    }
}

package com.cylefen.merchants.http.rx;

/**
 * Event posted on the RxBus: a code the subscribers switch on, and an optional payload.
 */
public class RxBusBaseMessage {

    private int code;
    private Object object;

    public RxBusBaseMessage() {
    }

    public RxBusBaseMessage(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public RxBusBaseMessage(Object object) {
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}

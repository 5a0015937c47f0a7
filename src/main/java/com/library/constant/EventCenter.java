package com.library.constant;

/**
 * What EventBus carries between screens: a code that says what happened, and the data that goes
 * with it (null when posted with the code only).
 */
public class EventCenter {

    private int eventCode;
    private Object data;

    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public EventCenter(int eventCode, Object data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public Object getData() {
        return data;
    }
}

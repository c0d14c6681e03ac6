package com.seltavex.jdjzb.bean;

/**
 * Posted on EventBus; flag 1 tells the Me tab to re-render the login state.
 */
public class MessageEvent {
    private final int fragmentFlag;

    public MessageEvent(int fragmentFlag) {
        this.fragmentFlag = fragmentFlag;
    }

    public int getFragmentFlag() {
        return fragmentFlag;
    }
}

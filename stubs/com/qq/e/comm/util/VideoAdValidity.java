/*
 * Stand-in for the GDT ad SDK's answer to whether a loaded reward video can be shown.
 */
package com.qq.e.comm.util;

public enum VideoAdValidity {
    SHOWED("广告已经展示过"),
    OVERDUE("广告已过期"),
    NONE_CACHE("广告素材未缓存"),
    VALID("广告有效");

    private final String message;

    VideoAdValidity(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

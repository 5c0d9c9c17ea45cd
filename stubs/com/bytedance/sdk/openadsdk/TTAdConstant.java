/*
 * Stand-in for the CSJ ad SDK's constants.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;

    public static final int INTERACTION_TYPE_LANDING_PAGE = 3;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    private TTAdConstant() {
    }

    /**
     * Holds one scene; the SDK's enum has more.
     */
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}

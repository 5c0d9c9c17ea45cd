package com.dalnezo.sdk.listener;

/**
 * 插屏回调：adType 1 为广点通，2 为穿山甲
 */
public interface InterstitialADListener {

    /**
     * 暂无可展示的插屏
     */
    void onNoAD(int adType);
}

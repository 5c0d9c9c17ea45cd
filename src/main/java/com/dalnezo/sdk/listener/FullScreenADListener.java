package com.dalnezo.sdk.listener;

/**
 * 全屏视频回调：adType 1 为广点通，2 为穿山甲
 */
public interface FullScreenADListener {

    /**
     * 暂无可展示的全屏视频
     */
    void onNoAD(int adType);
}

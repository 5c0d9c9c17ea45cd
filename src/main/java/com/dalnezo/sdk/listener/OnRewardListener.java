package com.dalnezo.sdk.listener;

/**
 * 激励视频回调：adType 1 为广点通，2 为穿山甲
 */
public interface OnRewardListener {

    /**
     * 暂无可展示的激励视频
     */
    void onNoAD(int adType);

    /**
     * 激励视频结束（关闭或出错），是否发放奖励由 Config.isVideoComplete 决定
     */
    void onSendReward();
}

/*
 * Holds the constants the SDK layer reads: a tracking callback template, app and slot identifiers
 * for two ad networks, pay products, and the keys and defaults of the scene settings. Everything
 * sits on nested interfaces and is fixed, except isVideoComplete, a mutable static flag. The
 * activity clears that flag before each reward video and reads it when the reward callback fires.
 * Each scene key in ConfigureKey has a DefaultConfigValue constant of the same name, and the
 * activity joins the two into the default JSON it returns.
 */
package com.dalnezo.sdk;

public final class Config {

    /**
     * Starts false and is only meaningful between showRewardVideoAd, which resets it, and
     * onSendReward, which reports it to the script.
     */
    public static boolean isVideoComplete = false;

    /**
     * 统计参数
     */
    public interface Tongji {
        /**
         * Query values are literal tokens wrapped in double underscores, such as __IMEI__ and
         * __TS__; nothing in this class fills them in.
         */
        String URL = "https://monitor.example/Callback/oceanMobileApiMonitor?adid=__AID__&cid=__CID__&imei=__IMEI__&mac=__MAC__&oaid=__OAID__&androidid=__ANDROIDID__&os=__OS__&timestamp=__TS__&callback=__CALLBACK_PARAM__&convert_id=__CONVERT_ID__&openudid=__OPENUDID__&aidname=__AID_NAME__&campaignid=__CAMPAIGN_ID__&csite=__CSITE__&ua=__UA__&idfa=__IDFA__";
        String CHANNEL_NAME = "tt01";
        String APP_ID = "YOUR_TONGJI_APP_ID";
    }

    /**
     * 默认配置项的值
     */
    public interface DefaultConfigValue {
        /**
         * 退出时插屏是否展示
         */
        boolean SCENE_INTERSTITIAL_SHOW = false;
        /**
         * 退出时插屏展示时间[优]（默认为180秒，单位为秒）
         */
        int SCENE_INTERSTITIAL_STAY_TIME = 180;
        /**
         * 任务完成后展示插屏间隔的时长[优]（默认为30秒，单位为秒）
         */
        int SCENE_INTERSTITIAL_TASK_SHOW_TIME = 30;
        /**
         * 游戏开始或切后台操作后延迟展示插屏广告的时长（默认为500毫秒，单位为毫秒）
         */
        int SCENE_INTERSTITIAL_DELAY_SHOW_TIME = 500;
        /**
         * Banner刷新时间（默认为0秒，单位为秒）
         */
        int SCENE_BANNER_REFRESH_INTERVAL_TIME = 0;
        /**
         * Icon出现时间[优]（默认为0秒，单位为秒）
         */
        int SCENE_FLOAT_ICON_DELAY_SHOW_TIME = 0;
        /**
         * Icon刷新时间[优]（默认为0秒，单位为秒）
         */
        int SCENE_FLOAT_ICON_REFRESH_INTERVAL_TIME = 0;
    }

    /**
     * The seven SCENE_ keys match DefaultConfigValue by name, and getSDKConf puts each default
     * under its key. For example, scene_interstitial_delay_show_time maps to 500, the only one of
     * these defaults counted in milliseconds rather than seconds.
     */
    public interface ConfigureKey {
        /*后台控制显示广告开关*/
        String IS_SHOW_AD = "is_show_ad";
        String SPLASH_POSITION_ID = "sposition";
        String VIDEO_POSITION_ID = "vpositions";
        String INTERSTITIAL_POSITION_ID = "ipositions";
        String BANNER_POSITION_ID = "bposition";
        /**
         * These two keys have no DefaultConfigValue entry, so getSDKConf leaves them out of its
         * JSON.
         */
        String SPLASH_CLOSE_TIME_MILLIS = "splash_close_time_millis";
        String BANNER_CLOSE_TIME_MILLIS = "banner_close_time_millis";

        String SCENE_INTERSTITIAL_SHOW = "scene_interstitial_show";
        String SCENE_INTERSTITIAL_STAY_TIME = "scene_interstitial_stay_time";
        String SCENE_INTERSTITIAL_TASK_SHOW_TIME = "scene_interstitial_task_show_time";
        String SCENE_INTERSTITIAL_DELAY_SHOW_TIME = "scene_interstitial_delay_show_time";

        String SCENE_BANNER_REFRESH_INTERVAL_TIME = "scene_banner_refresh_interval_time";

        String SCENE_FLOAT_ICON_DELAY_SHOW_TIME = "scene_float_icon_delay_show_time";
        String SCENE_FLOAT_ICON_REFRESH_INTERVAL_TIME = "scene_float_icon_refresh_interval_time";
    }

    public interface PayConfigValue {
        String APP_ID = "";
        String CP_ID = "";
        String APP_KEY = "";

        /**
         * GOODS_INFO and GOODS_PRICE are read in parallel by index and both hold six entries:
         * index 3 pairs "充值3000钻石" with price 30.
         */
        String[] GOODS_INFO = new String[]{
                "充值100钻石",
                "充值500钻石",
                "充值1000钻石",
                "充值3000钻石",
                "充值5000钻石",
                "充值10000钻石",
        };

        int[] GOODS_PRICE = new int[]{1, 5, 10, 30, 50, 100};
    }


    public interface HuaweiUnionParam {
        String APP_ID = "";
        String CP_ID = "";
        // 游戏私钥
        String GAME_PRIVATE_KEY = "";
        // 游戏公钥
        String GAME_PUBLIC_KEY = "";
    }

    /**
     * Slot identifiers and banner geometry for the 穿山甲 network: a 450 by 50 banner, a 9:1 ratio,
     * with BANNER_CAROUSEL_TIME evaluating to 30 * 1000 = 30000.
     */
    public interface AdsParam {
        /**
         * 穿山甲广告媒体ID
         */
        String MEDIA_ID = "YOUR_CSJ_MEDIA_ID";
        /**
         * 穿山甲开屏广告位ID
         */
        String SPLASH_POS_ID = "YOUR_CSJ_SPLASH_POS_ID";
        /**
         * 穿山甲BANNER广告位ID
         */
        String BANNER_POS_ID = "YOUR_CSJ_BANNER_POS_ID";
        /**
         * 穿山甲BANNER广告位宽度
         */
        int BANNER_WIDTH = 450;
        /**
         * 穿山甲BANNER广告位高度
         */
        int BANNER_HEIGHT = 50;
        /**
         * 穿山甲BANNER广告自动刷新时长
         */
        int BANNER_CAROUSEL_TIME = 30 * 1000;

        /**
         * 穿山甲全屏视频广告位ID
         */
        String FULLSCREEN_VIDEO_1 = "YOUR_CSJ_FULLSCREEN_VIDEO_POS_ID";
        /**
         * 穿山甲插屏广告位ID
         */
        String INTERSTITIAL_1 = "YOUR_CSJ_INTERSTITIAL_POS_ID";
        /**
         * 穿山甲激励广告位ID
         */
        String REWARD_VIDEO_1 = "YOUR_CSJ_REWARD_VIDEO_POS_ID";

        /**
         * 当前渠道
         */
        String APK_CHANNEL = "cq";
    }

    /**
     * Slot identifiers for the 广点通 network, followed by string keys naming its video options and
     * two ints bounding the video duration.
     */
    public interface AdsGdtParam {

        String APPID = "YOUR_GDT_APP_ID";

        String SPLASH_POS_ID = "YOUR_GDT_SPLASH_POS_ID";

        String SPLASH_VIDEO_POS_ID = "";

        String INTERTERISTAL_POS_ID = "YOUR_GDT_INTERSTITIAL_POS_ID";

        String BANNER_POS_ID = "YOUR_GDT_BANNER_POS_ID";
        /**
         * 广点通插屏大图类型
         */
        String INTERSTITIAL_FULLSCREEN_POS_ID = "YOUR_GDT_INTERSTITIAL_FULLSCREEN_POS_ID";

        /**
         * 广点通激励广告位ID
         */
        String REWARD_VIDEO_AD_POS_ID_SUPPORT_H = "YOUR_GDT_REWARD_VIDEO_POS_ID";

        String ENABLE_USER_CONTROL = "enable_user_control";//动态点击基础版广告（在全屏、半屏、激励视频的结算页点击下载类广告支持用户主动点击下载），
        String ENABLE_DETAIL_PAGE = "enable_detail_page";//动态点击增强版广告（在全屏、半屏、激励视频的结算页点击下载类广告支持用户主动点击下载，同时进入广告落地页）
        String DETAIL_PAGE_MUTED = "detail_page_muted";//点击增强版视频下载类广告落地页的播放默认是否静音
        String MAX_VIDEO_DURATION = "maxVideoDuration";//激励视频中下载类广告设置视频播放权益的最大时长//VIDEO_DURATION_SETTING_MAX
        String MIN_VIDEO_DURATION = "minVideoDuration";//激励视频中下载类广告设置视频播放权益的最小时长//VIDEO_DURATION_SETTING_MIN
        String NEED_COVER = "need_cover";//激励视频中下载类广告设置获取播放进度权益，用于控制页面是否显示视频播放器的 Cover，默认显示（true）
        String NEED_PROGRESS = "need_progress";//激励视频中下载类广告设置获取播放进度权益，用于控制页面是否显示进度条，默认显示（true）
        String NONE_OPTION = "none_option";//设置 GDTActionBar 中跳过按钮的状态，默认无该按钮
        String PLAY_MUTE = "mute";//设置广告的声音，默认有声
        String PLAY_NETWORK = "network";//非 WiFi 状态下，先缓冲后可在播放页继续点击跳过进入广告落地页
        /**
         * With VIDEO_DURATION_SETTING_MIN this forms a 5 to 10 range, the maximum and minimum
         * named in the comments on MAX_VIDEO_DURATION and MIN_VIDEO_DURATION.
         */
        int VIDEO_DURATION_SETTING_MAX = 10;
        int VIDEO_DURATION_SETTING_MIN = 5;

    }
}

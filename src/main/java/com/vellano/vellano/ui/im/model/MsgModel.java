/*
 * A message payload extending BaseModel. Its messageType field holds one of the int codes declared
 * here, and that code tells which kind of message the other fields describe: text in msg, a Gift
 * and its id, a list of user ids, sender and receiver users, a user id, a subType and an href. The
 * codes are plain int constants and not an enum, so messageType accepts any int, including values
 * that no constant names.
 */
package com.vellano.vellano.ui.im.model;

import com.vellano.vellano.common.BaseModel;
import com.vellano.vellano.ui.gift.model.Gift;
import com.vellano.vellano.ui.user.model.User;

import java.util.List;

public class MsgModel extends BaseModel {

    /**
     * Its text matches the name of the messageType field below.
     */
    public static final String EXTRA_MSG_TYPE = "messageType";

    /**
     * The codes for messageType start here. Their values are not declared in numeric order and
     * leave gaps: no constant here takes 6, 10, 15, 16, 30 or 49, and no two constants share a
     * value, so any new code must differ from every value listed in this class.
     */
    public static final int MSG_TYPE_NORMAL = 0;
    public static final int MSG_TYPE_GIFT = 1;
    public static final int MSG_TYPE_FOLLOWED = 2;
    public static final int MSG_TYPE_GUEST = 3;
    public static final int MSG_TYPE_SHUT_UP = 4;

    /**
     * 分享
     */
    public static final int MSG_TYPE_SHARED = 5;
    /**
     * 弹幕
     */
    public static final int MSG_TYPE_DANMU = 7;

    /**
     * 结束直播
     */
    public static final int MSG_TYPE_LIVE_END = 8;

    /**
     * 系统公告
     */
    public static final int MSG_TYPE_SYSTEM = 9;

    /**
     * 嘉宾，添加贡献值，当前在线贡献值top3
     */
    public static final int MSG_TYPE_CONTRIBUTION = 11;

    /**
     * 用户上下线更新
     */
    public static final int MSG_TYPE_ONLINE = 12;


    /**
     * This code and MAG_TYPE_ACTIVITY_SCORE below are messageType codes in the same value space as
     * the MSG_TYPE_ constants, despite their different prefix.
     */
    public static final int MAG_TYPE_GUEST_LIVE_END = 13;

    /**
     * MSG_TYPE_SHUT_OTHER, declared right after this, is the only negative code, -1, so a check
     * for a non-negative messageType would exclude it.
     */
    public static final int MAG_TYPE_ACTIVITY_SCORE = 14;
    /**
     * 血条
     */
    public static final int MSG_TYPE_SHUT_OTHER = -1;

    /**
     * 血条2
     */
    public static final int MSG_TYPE_SHUT_OUT_NEW = 17;

    /**
     * 包含链接地址的消息
     */
    public static final int MSG_TYPE_TRAILERCONTENT = 32;

    /**
     * 现金红包
     */
    public static final int MSG_TYPE_REDENVELOPE = 33;

    /**
     * 手气最佳
     */
    public static final int MSG_TYPE_REDENVELOPETHEBESTLUCK = 34;

    /**
     * 红包领完了
     */
    public static final int MSG_TYPE_REDENVELOPSENDING = 35;

    /**
     * 跑马灯
     */
    public static final int MSG_TYPE_ROLLNOTICEMESSAGE = 36;


    /**
     * 警告消息
     */
    public static final int MSG_TYPE_WARNING_MESSAGE = 18;

    /**
     * 禁播
     */
    public static final int MSG_TYPE_WEBCONTROL = 19;

    /**
     * 游戏入口 WebControl  游戏H5链接 例：滚动比赛
     * style代表全屏显示游戏还是左上角
     */
    public static final int MSG_TYPE_GAME = 29;

    /**
     * 领取现金红包
     */
    public static final int MSG_TYPE_REDENVELOPERECEIVEDMONEY = 31;
    /**
     * 注入H5链接
     */
    public static final int MSG_TYPE_INJECTWEB = 20;
    /**
     * 用户进入房间
     */
    public static final int MSG_TYPE_USER_ENTER = 21;
    /**
     * 网络不可达
     */
    public static final int MSG_TYPE_NETWORKNOTREACHABLE = 22;
    /**
     * 网络较弱
     */
    public static final int MSG_TYPE_NETWORKWEAK = 23;

    /**
     * 有用户加入房间
     */
    public static final int MSG_TYPE_JOIN = 24;
    /**
     * 开跑进入用户 默认 超级用户
     */
    public static final int MSG_TYPE_HIGHLV_USER_ENTER = 25;
    /**
     * 一号位用户 前三
     */
    public static final int MSG_TYPE_RANK_USER_ENTER = 26;

    /**
     * 用户等级提升了
     */
    public static final int MSG_TYPE_USER_LEVELUP = 27;

    /***
     * 赞
     */
    public static final int MSG_TYPE_USER_PRAISE = 28;

    /**
     * 尊贵用户 或者富豪用户 进入
     */
    public static final int MSG_TYPE_TUHAO_USER_ENTER = 43;


    /**
     * 游戏主播推送游戏端
     */
    public static final int MSG_TYPE_GAME_ARHOR_PUSH = 38;

    /**
     * 用户触发游戏拉取 //出现请求矩阵弹框
     */
    public static final int MSG_TYPE_GAME_USER_PULL = 39;


    /**
     * 房间内进行打开的房间
     */
    public static final int MSG_TYPE_OPENLIVING = 50;

    /**
     * 礼物赠送成功
     */
    public static final int MSG_TYPE_GIFTRETURN = 51;

    /**
     * 免费礼物
     */
    public static final int MSG_TYPE_GIFTRECEIVE = 52;


    /**
     * N秒内未推动画面，弹出抽奖对话框
     */
    public static final int MSG_TYPE_REQLIVING = 53;

    /**
     * 直播点评，观众点评 直播时间10小时前，弹出点评对话框
     */
    public static final int MSG_TYPE_SCORE = 55;
    //用户解禁
    public static final int MSG_TYPE_UN_SHUT_UP = 37;

    /**
     * These two take 47 and 48, directly after the values 44 to 46 of the treasure-box codes
     * declared below them, so numeric order does not follow order in the file.
     */
    public static final int MSG_TYPE_ANCHOR_TASK = 47;

    public static final int MSG_TYPE_COMPLETE_TASK = 48;


    /**
     * 寻宝进度
     */
    public static final int MSG_TYPE_FIND_TREASURE_BOX = 44;

    /**
     * "宝箱完成后，显示"开宝箱"", MSG_TYPE_TREASURE_BOX 后将show_open_box设为true
     */
    public static final int MSG_TYPE_TREASURE_BOX = 45;

    /**
     * 剩余宝箱数量为0，隐藏"开宝箱"
     */
    public static final int MSG_TYPE_OPEN_TREASURE_BOX = 46;


    /**
     * 在线人数  通过群发重置 传输大到总数
     */
    public static final int MSG_TYPE_ONLINE_COUNT = 54;
    /**
     * This code is 40 and sits just before the audio (41) and link-mic (42) codes; it is a
     * different value from MSG_TYPE_COMPLETE_TASK, which is 48.
     */
    public static final int MSG_TYPE_LIVING_TASK_ACCOMPLISH = 40;
    /**
     * 游戏语音类型
     */
    public static final int MSG_TYPE_AUDIO_MSG = 41;
    /**
     * 手机连麦开播
     */
    public static final int MSG_TYPE_LINK_MIC = 42;
    /**
     * 消息类型
     */
    public int messageType;
    /**
     * 文字消息内容
     */
    public String msg;
    /**
     * 礼物 model ，消息类型为1时此keys 有值
     */
    public Gift giftInfo;
    /**
     * 礼物ID
     */
    public String giftId;

    /**
     * 直播间贡献值大于3的列表
     */
    public List<String> userIds;
    /**
     * 发送 方 消息，扩展
     */
    public User senderInfo;
    /**
     * 接收方 消息 ，扩展
     */
    public User receiverInfo;

    /**
     * 禁播结束之类
     */
    public String userId;


    /**
     * No constants in this class define subType values; as an int field it reads 0 until set.
     */
    public int subType;

    /**
     * A plain String that stays null until set; nothing in this class checks it or ties it to a
     * particular messageType.
     */
    public String href;

    /**
     * The accessors below read and write the public fields directly, so a value set through either
     * path is seen by the other; none of them copies the userIds list or checks a value.
     */
    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Gift getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(Gift giftInfo) {
        this.giftInfo = giftInfo;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public User getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(User senderInfo) {
        this.senderInfo = senderInfo;
    }

    public User getReceiverInfo() {
        return receiverInfo;
    }

    public void setReceiverInfo(User receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

}

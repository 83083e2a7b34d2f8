/*
 * Defines chat message kinds with integer codes, where each SELF_ entry is its base code plus
 * 1000, and the companion functions convert codes between the socket form and the stored form.
 */
package com.mellatia.servant.bean

enum class MsgType(val value: Int) {
    TEXT(1),
    SELF_TEXT(TEXT.value + 1000),
    IMAGE(2),
    SELF_IMAGE(IMAGE.value + 1000),
    TIP(5),//用户端未读消息会话消息
    ILLEGAL_TIP(6),  //用户端发送消息提醒消息（转人工等）
    AUDIO(7),
    SELF_AUDIO(AUDIO.value + 1000),
    RED(8),
    SELF_RED(RED.value + 1000),
    GIFT(9),
    SELF_GIFT(GIFT.value + 1000),
    VIDEO(10),
    SELF_VIDEO(VIDEO.value + 1000),
    SMS_NOTICE(11),
    WEIXIN_CARD(12),
    WEIXIN_SEE_NOTICE(13),
    SELF_WEIXIN_CARD(WEIXIN_CARD.value + 1000),
    WEIXIN_REGISTER_PUSH(15),      //用户邀请注册
    INVITATION(100),
    SELF_INVITATION(INVITATION.value + 1000);

    companion object {
        /**
         * Returns a plain Int, not an enum; for example 1002 gives 2 and 4 gives 12, while 1000
         * and unknown codes pass through unchanged.
         */
        fun socketType2MsgType(receiveMsgType: Int): Int {
            var msgType = receiveMsgType
            when {
                // self variants are offset by 1000; type 4 is shown as a card
                receiveMsgType > 1000 ->
                    msgType -= 1000
                receiveMsgType == 4 -> msgType = WEIXIN_CARD.value
            }

            return msgType
        }

        /**
         * Only strips the 1000 offset, so 1110 gives 110; unlike the receiving direction, 4 stays
         * 4.
         */
        fun msgType2SocketType(type: Int): Int {
            return if (type > 1000) {
                type - 1000
            } else {
                type
            }
        }
    }
}

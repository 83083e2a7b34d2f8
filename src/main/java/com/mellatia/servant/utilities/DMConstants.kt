/*
 * Defines top-level constants shared across the app. They include the database and
 * shared-preferences file names, a host name, and string keys whose comments describe them as
 * notices and jumps, for example logout, message send results, album changes and push navigation.
 * Keys are compared as plain strings, so two keys clash only if their values match. Some values do
 * not follow their names, as DOMI_CHANGE_LIKE_FRAGMENT holds "refer_home_list" and
 * AM_CURRENT_USER_TOKEN starts with "air".
 */
package com.mellatia.servant.utilities

//数据库名称
const val DATABASE_NAME = "domi-chat-db"
//sp文件名称
const val SP_NAME = "domichat_sp"
//域名
const val HOST = "api.chatservice.example"

const val WX_PAY_RESULT = "wx_pay_result"

/**
 * This holds a key name, not a token itself.
 */
const val AM_CURRENT_USER_TOKEN = "air_current_user_token"
/**
 * 更新消息动态通知
 */
const val DOMI_UPDATE_USER_INFO = "domi_update_user_info"
/**
 * 发布动态返回数据后通知
 */
const val DOMI_COMPLETE_CHANGE_UPDATE = "domi_complete_change_update"
/**
 * 客服发消息消息账户
 */
const val DOMI_CUSTOMER_SERVICE_MESSAGE = "domi_customer_service_message"
/**
 * 接收到新用户消息后刷新消息
 */
const val RECEIVE_NEW_USER_MESSAGE = "domi_receive_new_user_message"
/**
 * 退出登录通知
 */
const val DOMI_LOGOUT = "domi_logout"
/**
 * 界面显示（不包括dialog）,用于判断是不是需要弹窗
 */
const val DOMI_MSG_SEND_NEED_ALERT = "domi_msg_send_need_alert"
/**
 * 消息发送成功
 */
const val DOMI_MSG_SEND_SUCCESS = "domi_msg_send_success"
/**
 * 消息发送失败[，可能需要提示用户]
 */
const val DOMI_MSG_SEND_ERROR = "domi_msg_send_error"
/**
 * 隐藏我的页面的pro部分
 */
const val DOMI_HIDE_USER_CENTER_PRO = "domi_hide_user_center_pro"
/**
 * 判断是否显示自己人脸账户
 */
const val DOMI_EVENT_CHECK_FACE_ACCOUNT = "domi_event_check_face_account"

/**
 * 举报完成
 */
const val DOMI_REPORT_FINISH = "domi_report_finish"

/**
 * 进入等待选中状态界面
 */
const val DOMI_IS_IN_WAIT_PAGE = "domi_is_in_wait_page"

/**
 * 主页的状态
 */
const val DOMI_MAIN_TYPE = "domi_main_type"

/**
 * The three main-page states are the integers 0, 1 and 2, named normal, register and login; they
 * must stay distinct for comparisons between them to mean anything.
 */
const val DOMI_MAIN_TYPE_NORMAL = 0

const val DOMI_MAIN_TYPE_REGISTER = 1

const val DOMI_MAIN_TYPE_LOGIN = 2

/**
 * 注册进行中
 */
const val IS_REGISTER_PROGRESS = "domi_is_register_progress"

/**
 * 刷新我的相册
 */
const val DOMI_ALBUM_UPDATE = "domi_album_update"

/**
 * 删除我的相册
 */
const val DOMI_ALBUM_DELETE = "domi_album_delete"

/**
 * 上传视频
 */
const val DOMI_UPLOAD_VIDEO = "domi_upload_video"
/**
 * 邀请打赏票，请求数据
 */
const val DOMI_ADD_VOTE_TICKET = "domi_add_vote_ticket"
/**
 * 邀请打赏票得到相应的数量
 */
const val DOMI_ADD_VOTE_TICKET_INT = "domi_add_vote_ticket_int"
/**
 * 扫一扫登陆
 */
const val DOMI_YONG_OPEN = "domi_yong_open_status"
/**
 * 更改likeFragment列表
 */
const val DOMI_CHANGE_LIKE_FRAGMENT = "refer_home_list"
/**
 * 刷新个人主页对方VIP状态
 */
const val DOMI_REFRESH_NEED_VIP_DATA = "domi_refresh_need_vip_data"
/**
 * 图片选择界面
 */
const val DOMI_CHAT_IMAGE_PICKER_CHECK_SEND = "domi_chat_image_picker_check_send"
/**
 * 跳转到、通知相关页面
 */
const val JPUSH_JUMP_TO_NOTIFICATION = "jpush_jump_to_notification"
/**
 * 跳转到、用户列表
 */
const val JPUSH_JUMP_TO_USER_LIST = "jpush_jump_to_user_list"
/**
 * 跳转到、查找任务
 */
const val JPUSH_JUMP_TO_FIND_TASK = "jpush_jump_to_find_task"
/**
 * 跳转到、人脸认证
 */
const val JPUSH_JUMP_TO_FACE = "jpush_jump_to_face"
/**
 * 跳转到、相册管理
 */
const val JPUSH_JUMP_TO_ALBUM = "jpush_jump_to_album"

const val BLACK_LIST = "black_list"

/**
 * 直接保存的型号列表
 */
const val INVITATION_TAG_JSON = "invitation_tag_json"

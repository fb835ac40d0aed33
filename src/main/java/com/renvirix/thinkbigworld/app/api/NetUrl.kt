/*
 * Collects the server domains and endpoint paths for RxHttp requests. Paths carry no leading
 * slash, so each is appended to the default domain BASE_URL, whose value comes from baseUrl.
 * Requests that need the ShareS0 domain select it by that name. SUCCESS_CODE is the business code
 * ResponseParser requires before it returns data. URL_DAILY_PHYSICAL_STRENGTH and SETTING_STAMINA
 * hold the same setTicket path.
 */
package com.renvirix.thinkbigworld.app.api

import com.renvirix.thinkbigworld.app.util.baseUrl
import rxhttp.wrapper.annotation.DefaultDomain
import rxhttp.wrapper.annotation.Domain

/**
 * 描述　: 接口路径都写在这里
 */
object NetUrl {

    @Domain(name = "ShareS0")
    @JvmField
    var SHARE_S0_URL = "https://app.sampleapp.example/"

    /**
     * Relative paths below resolve against this domain. For example, a base ending in app/ plus
     * thinkWorld/getUserInfo gives …/app/thinkWorld/getUserInfo. The trailing slash on the base
     * keeps the two parts apart.
     */
    @DefaultDomain
    @JvmField
    var BASE_URL = baseUrl

    /**
     * Alternative bases for the international, production, test and local servers; each ends in a
     * slash, so the relative paths append cleanly.
     */
    const val INTERNATION_BASE_URL = "https://app.sampleapp.example/sapore/"
    const val PRODUCE_BASE_URL = "https://app.sampleapp.example/app/"
    const val TEST_BASE_URL = "https://test.sampleapp.example/test/"
    const val TEST_BASE_LOCAL_URL = "http://192.168.108.43:8015/service/"

    /**
     * ResponseParser compares ApiResponse.code with this value; any other code, even with data
     * present, becomes a ParseException carrying that code.
     */
    const val SUCCESS_CODE = 10000

    //获取验证码 注册/忘记密码/退出
    const val GET_VERIFICATION_URL = "global/getVerification"

    //注册或者登录
    const val REGISTER_OR_LOGIN_URL = "thinkWorld/registerOrLogin"

    //绑定用户信息
    const val BIND_USER_INFO_URL = "thinkWorld/bindUserInfo"

    //获取用户信息
    const val GET_USERINFO_URL = "thinkWorld/getUserInfo"

    /**
     * The string must match the server path getById2C3Url exactly; renaming the constant is
     * harmless, but changing the string is not.
     */
    const val GET_BYID2C3_URL = "thinkWorld/getById2C3Url"

    const val LOGIN_OUT_URL = "thinkWorld/loginOut"   //登出接口


    //查询用户vip信息
    const val SELECT_USER_VIP_INFO_URL = "marketConfig/selectUserVipInfo"

    //查询activity配置信息
    const val GET_ACTIVITY_INFO_URL = "marketConfig/selectFrameInfo"

    //根据id接收奖励
    const val RECEIVE_BY_USER_ID_URL = "marketConfig/receiveByUserId"

    // 查询按钮信息
    const val GET_BUTTON_INFO_URL = "marketConfig/selectButtonInfo"

    //更新activity 展示状态
    const val UPDATE_ACTIVITY_STATUS_URL = "marketConfig/updateActivityStatus"

    //查询静态svga配置
    const val GET_CONFIG_SVG = "marketConfig/selectStaticSvga"

    //更新公告阅读状态
    const val UPDATE_NOTICE_STATUS_URL = "marketConfig/updateNoticeStatus"

    //查询订单配置信息
    const val SELECT_ORDER_TYPE_CONFIG_URL = "marketConfig/selectOrderTypeConfig"
    //提交订单
    const val SUBMIT_ORDER_URL = "appPayment/submitOrder"
    //订单查询
    const val PAYMENT_ORDER_QUERY_URL = "appPayment/paymentOrderQuery"


    //上传头像
    const val UPLOAD_PIC_URL = "thinkWorld/uploadPic"


    //获取错题本(新版本)
    const val GET_WRONG_BOOK_V2_URL = "thinkWorld/getWrongBookV2"
    //获取已改正的错题
    const val GET_WRONG_BOOK_CORRECTED_URL = "thinkWorld/getCorrectWrongBooks"
    // 当天全部错题改为已复习
    const val GET_CLEAR_ALL_WRONG_BOOK = "thinkWorld/clearAllWrongBook"

    //获取错题本
    const val GET_WRONG_BOOK_V1_URL = "thinkWorld/getWrongBookV1"

    //获取错题本
    const val GET_WRONG_BOOK_URL = "thinkWorld/getWrongBook"

    //移除一道错题
    const val REMOVE_WRONG_QUES_URL = "thinkWorld/removeWrongQues"

    //移除全部错题
    const val REMOVE_ALL_URL = "thinkWorld/removeAll"

    // 获取每日挑战的基础数据
    const val CHALLENGE_INDEX_URL = "thinkWorld/challengeIndex"

    // 手动出题 获取挑战组列表
    const val HAND_CHALLENGE_GROUP_LIST = "challenge/challengeIndex"
    // 连续签到挑战
    const val EVERYDAY_REPORT_URL = "thinkWorld/everyDayReport"
    // 获取挑战关卡的判题
    const val CHALLENGE_JUDGE_URL = "thinkWorld/challengeJudge" // 每日挑战 和试炼塚的判题

    // 挑战的首页
    const val CHALLENGE_STATE_INFO = "challenge/checkPointIndex"

    const val GET_DRESSING_GOODS = "thinkWorldGoods/index"  // 换装界面的商品

    const val DRESSING_ROOM_EXCHANGE_CLOTHES = "thinkWorldGoods/purchase"  // 兑换服装
    const val DRESSING_ROOM_SET_GENDER = "thinkWorld/sexualChange"  // 设置性别

    /**
     * Match paths use the thinkWorldMatch prefix, while the reward claim below goes through
     * marketConfig instead.
     */
    const val CHALLENGE_ENTER = "thinkWorldMatch/challengeMatchIndex"  // 挑战首页

    const val CHALLENGE_QUERY_USER_MATCH_REWARD = "thinkWorldMatch/queryUserMatchReward"  // 查询用户是否领取奖励
    const val CHALLENGE_RECEIVE_BY_MARK_REWARD = "marketConfig/receiveByMarkReward"  // 领取奖励

    const val APP_UPDATE_RECORD = "thinkWorld/appUpdateRecord"
    /**
     * Paired location paths under remasterS0: selectLocation fetches the options and
     * chooseLocation submits the chosen one.
     */
    const val SCHOOL_AREA_INFO = "remasterS0/selectLocation"
    const val SCHOOL_AREA_SELECT_CONFIRM = "remasterS0/chooseLocation"

    const val UPDATE_SVG_STATUS_BY_ST_ID = "thinkWorldShare/updateSvgStatusByStId"

    // 置顶公告 - 红点PUBLIC
    const val PUBLIC_NOTICE_UPDATE_RED_DOT = "marketConfig/updateNoticeUsedByUserId"
    /**
     * The notice list uses the V1 variant of selectFrameInfo, while GET_ACTIVITY_INFO_URL points
     * at the unversioned one, so the two constants reach different endpoints.
     */
    const val PUBLIC_NOTICE_LIST = "marketConfig/selectFrameInfoV1"
    const val PUBLIC_GET_USER_TIP = "marketConfig/thinkWorldUserTip"
    /**
     * receiveReward is a separate path from RECEIVE_BY_USER_ID_URL and
     * CHALLENGE_RECEIVE_BY_MARK_REWARD; all three sit under marketConfig but must not be swapped.
     */
    const val PUBLIC_GET_REWARD = "marketConfig/receiveReward"

    // S0 分享
    const val PRE_SCHOOL_S0_SHARE = "daka/newMathCard/s0Share"

    //课程选择
    const val UR_GET_LESSON_SELECT = "thinkWorldPractice/lessonIndex"

    //拉取任务列表
    const val UR_GET_TASK_LIST = "thinkWorldTask/selectCenterTaskList"
    //拉取任务中心全部任务列表
    const val URL_TASK_CENTER_GET_TARGET_LIST = "thinkWorldTask/selectCenterTaskIndexList"

    //获取主界面的模型、活动的信息，包含商品信息
    const val URL_HOME_UI_CONFIG = "thinkWorld/worldIndexV1"

    //消耗金币
    const val UR_CONSUME_COINS = "thinkWorldTrain/consumeCoins"

    //单次挑战结束后调用
    const val UR_CONSUME_CHALLENGE_FINISH = "thinkWorldTrain/saveTrainQuesionDetail"
    /**
     * The V1 variant of the single-challenge save path; the unversioned constant above remains a
     * separate endpoint, so pick the one the caller expects.
     */
    const val UR_CONSUME_CHALLENGE_FINISH_V1 = "thinkWorldTrain/saveTrainQuesionDetailV1"

    //调用生成计算特训题目接口
    const val URL_GET_CALCULATE_EXCISE_QUESTION = "thinkWorldTrain/selectTrainQuesion"

    //更新获取各个任务最新的状态
    const val URL_TASK_CENTER = "thinkWorldTask/selectUserTaskDetail"

    //任务中心学习任务领取金币
    const val URL_TASK_CENTER_RECEIVE_COIN_USER = "thinkWorldTask/studyReceiveCoin"

    //任务中心系统奖励
    const val URL_TASK_CENTER_RECEIVE_COIN_SYSTEM = "thinkWorldTask/systemTaskReceiveCoin"

    //任务中心更新小房子
    const val URL_TASK_UPDATE_SMALL_HOUSE = "thinkWorldTask/updateRenewStatus"

    //任务中心，每周奖励领取
    const val URL_TASK_WEEK_RECEIVE_GOODS = "thinkWorldTask/weekRewardReceiveGoods"

    //查询分享活动的奖章信息
    const val URL_SELECT_USER_SHARE_DETAIL = "thinkWorldShare/selectUserShareDetail"

    //S0兑换奖章
    const val URL_EXCHANGE_GIFT = "thinkWorldShare/exchangeShareGift"

    //校区代码兑换奖章
    const val URL_EXCHANGE_VIP_CODE = "thinkWorldShare/exchangeActivityCode"

    //获取分享图片
    const val URL_GET_SHARE_POSTER_COMPUTE = "thinkWorldTrain/selectTrainShareImage"

    //获取活动配置信息
    const val URL_GET_ACTIVITY_CONFIG = "thinkWorldShare/getActivityConfig"

    //任务中心获取分享内容
    const val URL_TASK_CENTER_GET_SHARE_INFO = "thinkWorld/getUserShareInfo"

    //获取PDF预览文件
    const val URL_GET_PDF_FILE = "thinkWorldTrain/previewPdf"

    //任务中心，分享成功回调
    const val URL_TASK_SHARE_SUCCESS_CALL_BACK = "thinkWorldTask/callbackSeal"

    //设置体力接口
    const val URL_DAILY_PHYSICAL_STRENGTH = "thinkWorldApp/setTicket"

    //获取体力设置状态
    const val SETTING_STAMINA = "thinkWorldApp/setTicket"

    //任务中心保存用户任务
    const val URL_TASK_CENTER_SAVE_USER_TASK = "thinkWorldTask/saveUserTask"

    //查询每日挑战和神秘宝藏
    const val MYSTERY_INDEX = "thinkWorld/mysteryIndex"

    //练习首页
    const val URL_EXCISE_TARGET = "thinkWorldPractice/index"

    // 特训版本
    const val URL_EXCISE_TRAIN = "thinkWorldTrain/selectTrainIndexV1"

    // 错题不足10道时，从全部错题中，抽题并返回已组成的卷子。
    const val URL_QUES_WRONG = "thinkWorld/searchQuesWrong2"

    /**
     * Sits under the global prefix with GET_VERIFICATION_URL, rather than under thinkWorld like
     * the other login paths.
     */
    const val LOGIN_BY_ALI_CLOUD = "global/codeVerify"

    const val URL_CONFIRM_CHALLENGE = "thinkWorld/confirmStatus"
}

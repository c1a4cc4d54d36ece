/*
 * Holds the API endpoint paths and web page addresses the app requests, as compile-time string
 * constants.
 */
package com.dorvato.photoframe.http

/**
 * The endpoint paths have no host and no leading slash, so they resolve against baseUrl. The page
 * constants further down already include baseUrl through compile-time concatenation. The share
 * link is the exception: it is a separate absolute address that does not use baseUrl.
 */
object HttpUrl {
    /**
     * Must keep its trailing slash, because the page constants are joined by plain concatenation
     * and the host and path would otherwise run together.
     */
    const val baseUrl = "https://api.example/"


    //获取模板分类
    const val getTemplateType = "app/templateType/list"

    //获取模板列表
    const val getTemplateList = "app/template/list"

    //获取阿里云文件名
    const val getOssFileName = "app/oss/file_name"

    //刷新设备id
    const val refreshDevice = "app/device/refresh"

    //阿里云OSS云平台 签名
    const val getOssSignContent = "app/oss/sign"

    //上传照片水印信息
    const val uploadPhotoInfo = "app/userPhotoInfo/add"

    //游客登录
    const val loginWithVisitor = "app/auth/loginByVisitor"

    //google登录
    const val loginWithGoogle = "app/auth/loginByGoogle"

    //Google登录退出
    const val exitAccount = "app/auth/exit"

    //google 注销账号
    const val destroyAccount = "app/auth/logout"

    //Google支付  生成订单
    const val payWithGoogle = "app/googlePayVip/unifiedOrder"

    //Google支付  购买VIP时结果通知
    const val notifyGooglePay = "app/googlePayVip/resultNotify"

    //Google支付  订阅VIP 续费时结果通知
    const val notifyGoogleSubState = "app/googlePayVip/renewResultNotify"

    //获取VIP类型列表
    const val getVipMealList = "app/googlePayVip/intro"

    //获取刷新用户信息
    const val refreshUserInfo = "app/auth/refresh"

    //编辑用户昵称
    const val editUserInfo = "app/user/edit"

    //用户点赞
    const val likeRecipe = "app/recipe/like"

    //获取自定义参数列表
    const val getCustomParamsList = "app/userCustomParam/list"

    /**
     * Add, delete and update for user custom parameters. They share the app/userCustomParam prefix
     * with getCustomParamsList, which lists them.
     */
    const val customParamsAdd = "app/userCustomParam/add"

    /**
     * Removes a user custom parameter.
     */
    const val customParamsDelete = "app/userCustomParam/del"

    /**
     * Changes an existing user custom parameter.
     */
    const val customParamsUpdate = "app/userCustomParam/update"

    //食谱分类列表
    const val getRecipeType = "app/recipeType/list"

    //食谱列表
    const val getRecipeList = "app/recipe/list"

    //食谱举报
    const val reportRecipe = "app/recipe/report"

    //获取品牌Logo
    const val getBrandLogoList = "app/brandLogo/list"

    //获取机型支持功能及是否有权限
    const val getControlAuth = "app/template/functionAuth"

    //获取食谱支持功能及是否有权限
    const val getRecipeAuth = "app/recipe/functionAuth"

    //首页VIP说明
    const val getVipIntroInfo = "app/googlePayVip/inlet"


    //获取网络链接
    //反馈
    const val FEEDBACK_URL = baseUrl+"app/suggest/"
    //用户协议
    const val AGREEMENT_URL = baseUrl+"app/agreement/google/"
    //关于我们
    const val ABOUT_US_URL = baseUrl+"app/aboutUs/"
    //隐私政策
    const val PRIVACY_URL = baseUrl+"app/privacy/google/"
    //VIP购买协议
    const val PAY_AGREEMENT_URL = baseUrl+"app/payAgreement/google/"
    //VIP订阅协议
    const val SUB_AGREEMENT_URL = baseUrl+"app/subAgreement/google/"

    //获取食谱提示html地址
    const val RECIPE_HELP = baseUrl+"app/recipe/help"

    //获取分享链接
    const val SHARE_APP_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.dorvato.photoframe"

}

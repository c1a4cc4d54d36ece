/*
 * Provides top-level Kotlin helpers, compiled into the Java class MyApplicationKt, for dp
 * conversion, toasts, error text, starting activities, popups, login and VIP checks, compound
 * drawables and page-state switching. Error reporting builds one string from a prefix, the
 * throwable's message or a fallback, and a retry suffix, then passes it to String.toast.
 * String.toast shows a Sneaker view only when the context is an Activity. The last block repeats
 * the helpers as plain functions that take the receiver as the first argument, each under its own
 * JvmName.
 */
@file:JvmName("MyApplicationKt")

package com.dorvato.photoframe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.irozon.sneaker.Sneaker
import com.lxj.xpopup.XPopup
import com.dorvato.photoframe.activity.showVipOpenPop
import com.dorvato.photoframe.utils.PreferenceUtil
import com.dorvato.photoframe.utils.ScreenUtil
import com.dorvato.photoframe.views.CustomLoginPop
import com.dorvato.photoframe.views.CustomSaveAlbumPop
import com.dorvato.photoframe.views.CustomStateContainer
import com.dorvato.photoframe.views.LottieErrorState
import com.dorvato.photoframe.views.LottieLoadingState
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.state.SuccessState
import java.util.Objects

/**
 * 扩展的通用工具
 */

/**
 * 像素单位与dp转换
 */
val Float.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this,
        Resources.getSystem().displayMetrics
    ).toInt()
/**
 * Uses the system display metrics, not a Context's, and truncates the float result. For example,
 * 10.dp at density 2.75 gives 27.5, which becomes 27.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * 像素单位与px转换
 */
val Int.px: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX, this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Delegates to ScreenUtil with this context's own metrics.
 */
fun Context.dpToPx(value: Int) = ScreenUtil.dp2px(this, value.toFloat())
fun Context.dpToPx(value: Float) = ScreenUtil.dp2px(this, value)
/**
 * requireActivity throws if the fragment is not attached.
 */
fun Fragment.dpToPx(value: Int) = requireActivity().dpToPx(value)
/**
 * The value is truncated to Int before conversion, so 1.5f is converted as 1 dp.
 */
fun Fragment.dpToPx(value: Float) = dpToPx(value.toInt())

/**
 * 部分需要直接访问的字符串处理
 */
fun String.toast(context: Context) {
    // Any other Context, such as the application or a service, makes this a silent no-op.
    if (context is Activity) {
        val sneaker = Sneaker.with(context)
        // Inflating against sneaker.view with attachToRoot false gives the root layout params from
        // that parent without adding it; sneakCustom does the display.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.custom_sneaker_layout, sneaker.view, false)
        view.findViewById<TextView>(R.id.content_tv).text = this
        sneaker.sneakCustom(view)
    }
}

/**
 * When the throwable is null or its message is null or blank, error_unknown fills the middle. The
 * text is preText + middle + error_retry.
 */
fun Context.toastError(preText: String, throwable: Throwable?) {
    "${preText}${throwable?.message.isEmptyOrElse(getString(R.string.error_unknown))}${getString(R.string.error_retry)}"
        .toast(this)
}

fun Fragment.toastError(preText: String, throwable: Throwable?) {
    requireActivity().toastError(preText, throwable)
}

/**
 * Builds the same text as toastError but returns it instead of showing it.
 */
fun Context.getErrorMsg(preText: String, throwable: Throwable?): String {
    return "${preText}${throwable?.message.isEmptyOrElse(getString(R.string.error_unknown))}${getString(R.string.error_retry)}"
}

/**
 * Creates a fresh Gson on every call.
 */
fun Any.toJson(): String {
    return Gson().toJson(this)
}

/**
 * Context控件类扩展
 */
fun Context.toast(text: String) {
    text.toast(this)
}

fun Fragment.toast(text: String) {
    text.toast(requireActivity())
}


/**
 * FLAG_ACTIVITY_NEW_TASK lets this start an activity from a non-Activity context such as the
 * application.
 */
fun Context.openAct(cls: Class<*>) {
    val intent = Intent(this, cls)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

/**
 * Same launch as openAct, plus one string extra.
 */
fun Context.openActWithStr(cls: Class<*>, extraKey: String, extraValue: String) {
    val intent = Intent(this, cls)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.putExtra(extraKey, extraValue)
    startActivity(intent)
}

/**
 * Same launch as openAct, plus one Parcelable extra.
 */
fun Context.openActWithData(cls: Class<*>, extraKey: String, extraValue: Parcelable) {
    val intent = Intent(this, cls)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.putExtra(extraKey, extraValue)
    startActivity(intent)
}


/*
* 打开登录弹窗
* */
fun Context.showLoginPop() {
    XPopup.Builder(this)
        .asCustom(CustomLoginPop(this)).show()
}

/**
 * Only the login state is checked. A logged-in user gets the VIP popup whatever their current
 * level.
 */
fun FragmentActivity.showPayTicketPop() {
    if (!isLogin()) {
        showLoginPop()
    } else {
        showVipOpenPop(this)
    }
}

/*
* 打开确认框
* */
fun Context.showConfirmPop(backHome: Boolean = true, title: String = "") {
    XPopup.Builder(this)
        .asCustom(CustomSaveAlbumPop(this, backHome, title)).show()
}

/**
 * Fixes backHome to true and passes only the title through.
 */
fun Context.showConfirmPop(title: String = "") {
    showConfirmPop(true, title)
}


/**
 * The user counts as VIP when the stored level is above 0; 0 or below means not VIP.
 */
fun Context.isVip(): Boolean {
    return PreferenceUtil.getUserLevel(this) > 0
}

fun Context.isLogin(): Boolean {
    return PreferenceUtil.isLogin(this)
}


/**
 * 对象类型扩展
 */

/**
 * 对象类型扩展 转json String
 */
val Objects.toJson: String
    get() = Gson().toJson(this)

/**
 * 类型扩展
 */
inline fun <T> Iterable<T>.takeWhen(predicate: (T) -> Boolean): T? {
    // Returns the first match and stops iterating. Null comes back for an empty iterable, for no
    // match, or for a matching null element.
    forEach {
        if (predicate(it)) {
            return it
        }
    }
    return null
}

/**
 * Runs exactly one of the two blocks.
 */
inline fun <T> T?.nullElse(nullBlock: () -> Unit, block: (T) -> Unit) {
    if (this == null) {
        nullBlock()
    } else {
        block(this)
    }
}

/**
 * For example, null, 0 and -3 all give other, while 5 gives 5.
 */
inline fun Int?.isZeroNullOrElse(other: Int): Int {
    return if (this == null || this <= 0) {
        other
    } else {
        this
    }
}

/**
 * 字符串扩展
 */
fun String?.isEmptyOrElse(other: String): String {
    // Whitespace-only text such as "  " counts as blank and yields other.
    return if (this == null || this.isBlank()) {
        other
    } else {
        this
    }
}

/**
 * 根据 资源文件id 返回 drawable
 */
fun Context.getDrawableByRes(res: Int): Drawable? {
    // setCompoundDrawables draws by the drawable's bounds, so bounds are set to its minimum size
    // here; without them the drawable would not appear.
    val drawable = ContextCompat.getDrawable(this, res)
    return drawable?.apply {
        setBounds(0, 0, minimumWidth, minimumHeight)
    }
}

/**
 * Each of these setters replaces all four compound drawables, so the sides not passed are cleared.
 */
fun TextView.setLeftDrawable(drawable: Drawable?) {
    this.setCompoundDrawables(drawable, null, null, null)
}

fun TextView.setRightDrawable(drawable: Drawable?) {
    this.setCompoundDrawables(null, null, drawable, null)
}

fun TextView.setLeftRightDrawable(drawableLeft: Drawable?, drawableRight: Drawable?) {
    this.setCompoundDrawables(drawableLeft, null, drawableRight, null)
}

fun CustomStateContainer.showLoading() {
    this.showState<LottieLoadingState>(LottieLoadingState())
}

/**
 * Shows the same LottieLoadingState as showLoading.
 */
fun CustomStateContainer.showLightLoading() {
    this.showState<LottieLoadingState>(LottieLoadingState())
}

/**
 * Switches to SuccessState, replacing the loading or error state.
 */
fun CustomStateContainer.dismiss() {
    this.showState<SuccessState>(SuccessState())
}

/**
 * The message must be set on the state before it is shown.
 */
fun CustomStateContainer.showError(errorMsg: String) {
    val errorState = LottieErrorState()
    errorState.setErrorMsg(errorMsg)
    this.showState<LottieErrorState>(errorState)
}

/**
 * Same states as the CustomStateContainer versions, but switched through the library's show
 * instead of showState.
 */
fun MultiStateContainer.showLoading() {
    this.show<LottieLoadingState>(LottieLoadingState())
}

fun MultiStateContainer.showLightLoading() {
    this.show<LottieLoadingState>(LottieLoadingState())
}

fun MultiStateContainer.dismiss() {
    this.show<SuccessState>(SuccessState())
}

fun MultiStateContainer.showError(errorMsg: String) {
    val errorState = LottieErrorState()
    errorState.setErrorMsg(errorMsg)
    this.show<LottieErrorState>(errorState)
}

/**
 * The same helpers in the form most callers write them, with the receiver as first argument.
 */
@JvmName("dpToPxOf") fun dpToPx(context: Context?, value: Int) = ScreenUtil.dp2px(context, value.toFloat())
/**
 * Unlike Fragment.dpToPx(Float), this keeps the fractional value.
 */
@JvmName("dpToPxOf") fun dpToPx(context: Context?, value: Float) = ScreenUtil.dp2px(context, value)
@JvmName("toastOf") fun toast(context: Context, text: String) = text.toast(context)
/**
 * Accepts the text first for callers that pass arguments in that order.
 */
@JvmName("toastOf") fun toast(text: String, context: Context) = text.toast(context)
@JvmName("toastErrorOf") fun toastError(context: Context, preText: String, throwable: Throwable?) = context.toastError(preText, throwable)
@JvmName("getErrorMsgOf") fun getErrorMsg(context: Context, preText: String, throwable: Throwable?) = context.getErrorMsg(preText, throwable)
@JvmName("toJsonOf") fun toJson(any: Any) = any.toJson()
@JvmName("openActOf") fun openAct(context: Context, cls: Class<*>) = context.openAct(cls)
@JvmName("showLoginPopOf") fun showLoginPop(context: Context) = context.showLoginPop()
@JvmName("showPayTicketPopOf") fun showPayTicketPop(activity: FragmentActivity) = activity.showPayTicketPop()
/**
 * The defaults match the extension's, so omitting both arguments returns home with an empty title.
 */
@JvmName("showConfirmPopOf") fun showConfirmPop(context: Context, backHome: Boolean = true, title: String = "") = context.showConfirmPop(backHome, title)
@JvmName("isVipOf") fun isVip(context: Context) = context.isVip()
@JvmName("isLoginOf") fun isLogin(context: Context) = context.isLogin()
@JvmName("isZeroNullOrElseOf") fun isZeroNullOrElse(value: Int?, other: Int) = value.isZeroNullOrElse(other)
@JvmName("isEmptyOrElseOf") fun isEmptyOrElse(value: String?, other: String) = value.isEmptyOrElse(other)
@JvmName("getDrawableByResOf") fun getDrawableByRes(context: Context, res: Int) = context.getDrawableByRes(res)
/**
 * Replaces any left, top or bottom drawable on the view.
 */
@JvmName("setRightDrawableOf") fun setRightDrawable(textView: TextView, drawable: Drawable?) = textView.setRightDrawable(drawable)

/**
 * dp to px with the system display metrics, for callers outside a Context.
 */
@JvmName("getDpOf") fun getDp(value: Int): Int = value.dp

/*
 * Gathers app-wide helpers in one stateless object: AES/CBC string encryption to and from Base64,
 * package version, channel and signing-certificate lookups through PackageManager, locale reads,
 * random strings, and request header and parameter maps. Request parameters take the path
 * getWebParamsStr → getAesEncodeStr → getAesEncryptStr → aesEncryptBytes → cipherOperation, and
 * every step uses the same fixed key and IV. getDeviceID persists its value through PreferenceUtil
 * on first use, so getRequestHeaderMap can write preferences. Most failures are caught and turned
 * into an empty string, an empty array or zero rather than thrown.
 */
package com.dorvato.photoframe.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64

import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger

import java.net.URLEncoder
import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.random.Random
import kotlin.text.Charsets

/**
 * 字符串操作工具类
 */
object StringUtil {

    //AES秘钥指定为16个字节，也就是128位，128位是AES最基本的加密算法，属于对称加密算法
    // 字符串转bytes会有默认的编码,形成的bytes长度可能是变化的，显然是不合理的，所以基于上面的情况，生成AES的key,应该是一段固定长度的字符串
    private const val AES_KEY = "AES_KEY_16_BYTES"//自定义秘钥

    /**
     * AES/CBC/PKCS5Padding这种加密需要一个初始化向量，也就是IV
     */
    private const val AES_IV = "A-16-Byte-String"//16个字节的初始化向量

    /**
     * 加密或解密
     * @param contentBytes: ByteArray 源
     * @param keyBytes: ByteArray 秘钥
     * @param mode:Int 操作
     */
    private fun cipherOperation(contentBytes: ByteArray, keyBytes: ByteArray, mode: Int):ByteArray{
        try {
            // SecretKeySpec accepts any length, but Cipher.init only accepts AES keys of 16, 24 or
            // 32 bytes and throws otherwise, which the catch turns into an empty result.
            val key = SecretKeySpec(keyBytes, "AES")
            // CBC needs an IV of exactly 16 bytes. The same IV serves both modes, so decryption
            // only recovers data encrypted here with this key and IV.
            val iv = AES_IV.toByteArray(Charsets.UTF_8)//初始化向量
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(mode, key, IvParameterSpec(iv))
            return  cipher.doFinal(contentBytes)
        } catch (e: Exception) {
        }
        // Encrypting even empty input yields one 16-byte padding block, so an empty array here
        // only comes from the catch. Decrypting a lone padding block also yields an empty array.
        return ByteArray(0)
    }

    /**
     * 加密
     */
    private fun aesEncryptBytes(contentBytes: ByteArray, keyBytes: ByteArray):ByteArray{
        return cipherOperation(contentBytes, keyBytes, Cipher.ENCRYPT_MODE)
    }

    /**解密**/
    private fun aesDecryptBytes(contentBytes: ByteArray, keyBytes: ByteArray):ByteArray {
        return cipherOperation(contentBytes, keyBytes, Cipher.DECRYPT_MODE)
    }

    /**加密**/
    fun getAesEncryptStr(content: String):String {
        try {
         // Trace: 5 UTF-8 bytes are padded to 16, and Base64 gives 24 characters. Exactly 16 input
         // bytes pad to 32, giving 44 characters. NO_WRAP keeps the result on one line.
         return Base64.encodeToString(aesEncryptBytes(content.toByteArray(Charsets.UTF_8), AES_KEY.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
        }
        return ""
    }

    // AES 解密
    fun getAesDecryptStr(content: String):String{
        try {
            // Malformed Base64 throws IllegalArgumentException, which ends in "". A failed
            // decryption returns an empty array, which also decodes to "".
            val bytes = Base64.decode(content, Base64.NO_WRAP)
            val bytesKey = AES_KEY.toByteArray(Charsets.UTF_8)
            return aesDecryptBytes(bytes, bytesKey).toString(Charsets.UTF_8)
        } catch (e: Exception) {

        }
        return ""
    }



    /**
     * 获取app的versionCode。
     */
    fun getVersionCode(context: Context): Long {
        try {
            // longVersionCode exists only from API 28. Older releases read the int versionCode and
            // widen it.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val manager: PackageManager? = context.packageManager
                val packageInfo = manager?.getPackageInfo(
                    context.packageName, 0
                )
                packageInfo?.longVersionCode ?: 0
            } else {
                val manager: PackageManager? = context.packageManager
                val packageInfo = manager?.getPackageInfo(
                    context.packageName, 0
                )
                packageInfo?.versionCode?.toLong() ?: 0

            }
        } catch (e: Exception) {
            // Reached when the package lookup throws, so callers see 0 rather than an exception.
            return 0
        }
    }

    /**
     * 获取app的versionName。
     */
    fun getVersionName(context: Context):String {
        try {
            val manager: PackageManager? = context.packageManager
            val packageInfo = manager?.getPackageInfo(
                context.packageName, 0
            )
            return packageInfo?.versionName ?: ""
        } catch (e: Exception) {
            return ""
        }
    }



    /**
     * 去掉有浮点数后面的多余的0
     */
    fun subZeroAndDot(str: String): String {
        // Trimming applies only when a dot appears after the first character, so "100" and ".50"
        // come back unchanged. Trace: "12.500" becomes "12.5", and "3.00" becomes "3." and then
        // "3".
        return if (str.indexOf(".") > 0) {
            var str = str
            // The anchored pattern removes every trailing zero, despite the reluctant quantifier.
            str = str.replace("0+?$".toRegex(), "")
            str = str.replace("[.]$".toRegex(), "")
            str
        } else {
            str
        }
    }

    /**
     * 获取当前语言。
     */
    fun getLanguage(context: Context): String {
        // Reads the first entry of the configured locale list. The fallback applies only when that
        // entry is null.
        return context.resources.configuration.locales[0]?.language ?: "zh"
    }

    /**
     * 获取当前国家。
     */
    fun getCountry(context: Context): String {
        return context.resources.configuration.locales[0]?.country ?: "cn"
    }

    /**
     * 获取app的channelName。
     */
    fun getChannelName(context: Context):String  {
        try {
            val manager: PackageManager? = context.packageManager
            val info = manager?.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val bundle = info?.metaData
            // A missing "channel" key gives "". The "release" value below is returned only when a
            // lookup throws.
            return bundle?.get("channel")?.toString() ?: ""
        } catch (e: Exception) {
        }
        return "release"
    }

    /**
     * 获取指定长度的随机字符串。
     */
    fun getRandomStr(length: Int): String {
        val str="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val builder = StringBuilder()
        repeat(length){
            // Each character is drawn uniformly from the 62 listed. A length of zero or less gives
            // an empty string, since repeat then runs no iterations.
            builder.append(str[Random.nextInt(str.length)])
        }
        return builder.toString()
    }

    /**
     * 获取设备ID
     */
    fun getDeviceID(context: Context): String {
        var deviceID = PreferenceUtil.getDeviceId(context)
        if (deviceID.isNullOrBlank()){
            // The first call builds 6 random characters followed by the millisecond timestamp,
            // usually 19 characters, and stores them so later calls return the same ID.
            deviceID = getRandomStr(6) + System.currentTimeMillis()
            PreferenceUtil.setDeviceId(context, deviceID)
        }
        return deviceID
    }


    /**
     * 加密成map。
     */
    fun getAesEncodeStr(hashMap: HashMap<String, String>,url:String =""):Map<String,String> {
        //转为json字符串
        val sources = GsonBuilder().create().toJson(hashMap)
        //进行aes加密
        var str = ""
        try {
            str = getAesEncryptStr(sources)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The returned map holds a single entry: the ciphertext under "v", or "" if encryption
        // failed.
        val map: MutableMap<String, String> = HashMap()
        map["v"] = str
        return map
    }


    fun getWebParamsStr(hashMap: HashMap<String, String> = hashMapOf()):String {
        try {
            // The JSON {"v":"…"} is percent-encoded as GBK. Quotes, braces, colons and Base64's
            // '+', '/' and '=' are escaped, e.g. {"v":"a+"} becomes %7B%22v%22%3A%22a%2B%22%7D.
            val params = GsonBuilder().create().toJson(getAesEncodeStr(hashMap))
            return "key=" + URLEncoder.encode(params, "GBK")
        } catch (e: Exception) {
           return ""
        }
    }



    /**
     * 返回请求的头部字段。
     */
    fun getRequestHeaderMap(context: Context): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        // A missing token is sent as an empty string.
        map["token"] = PreferenceUtil.getToken(context)?:""
        // This may generate and persist a device ID on the first request.
        map["device"] = getDeviceID(context)
        map["version"] = getVersionCode(context).toString()
        map["screenHeight"] = ScreenUtil.getScreenHeight(context).toString()
        map["screenWidth"] = ScreenUtil.getScreenWidth(context).toString()
        map["channel"] = "google"
        map["language"] = getLanguage(context)
        map["country"] = getCountry(context)
        // Yields values of the form android-<SDK level>-<brand>-<model>.
        map["terminal"] = "android-${Build.VERSION.SDK_INT}-${Build.BRAND}-${Build.MODEL}"
        map["os"] = "google"
        return map
    }




    /**
     * 获取应用签名的MD5
     */
    fun getSignature(activity: Activity): String  {
        // Holds the MD5 hex of each signing certificate, concatenated in array order. One signer
        // gives 32 characters, and no signers gives "".
        val buffer = StringBuffer()
        val signature = getRawSignature(activity, activity.packageName)
        Logger.t("frag").i("getSignature------>${signature?.toString()}")
        if (signature != null && signature.isNotEmpty()) {
            for (sign in signature) {
                buffer.append(getMessageDigest(sign.toByteArray()))
            }
        }
        return buffer.toString()
    }

    /**
     * 获取 rawSignature
     */
    private fun getRawSignature(context: Context, packageName: String): Array<out Signature>? {
        // A blank name returns null without querying PackageManager, as does any lookup exception.
        if (packageName.isNotBlank()) {
            val pm = context.packageManager
            try {
                val info = pm.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                )
                return info?.signatures
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * 获取 messageDigest
     */
    private fun getMessageDigest(buf: ByteArray): String {
        val hexDigits = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7', '8',
            '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )
        try {
            val alg = "MD5"
            val md = MessageDigest.getInstance(alg)
            md.update(buf)
            val digesta = md.digest()
            val len = digesta.size
            // This shadows the parameter. Each digest byte becomes two hex characters, so MD5's 16
            // bytes become 32.
            val buf = CharArray(len * 2)
            var k = 0
            for (i in 0 until len) {
                var byte0 = digesta[i].toInt()
                // The byte is sign-extended to Int, so both nibbles are masked with 0xf. Trace:
                // 0xAF becomes 0xFFFFFFAF; shifting right by 4 and masking gives 0xA ('a'), and
                // the low nibble is 0xF ('f').
                buf[k++] = hexDigits[byte0 ushr 4 and 0xf]
                buf[k++] = hexDigits[byte0 and 0xf]
            }
            return String(buf)
        } catch (e: Exception) {
            return ""
        }
    }


}

/*
 * Turns frame alias strings into frame model objects and frame executors, and turns brand strings
 * into logo drawable ids. A caller can first check an alias with isAliasExist or isFilmFrame,
 * which scan fixed private arrays. It can then pass the same alias to getModelByName and
 * getExecutorByName. Each of those builds a new object per call and gives a default for any name
 * it does not know. getLogoResByBrand runs case-insensitive substring tests in a fixed order, and
 * the colour and logo lists are shared values held by the singleton.
 */
package com.dorvato.photoframe.model

import android.content.Context
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.LogoModelBean
import com.dorvato.photoframe.model.author.ModelAuthorAFrame
import com.dorvato.photoframe.model.author.ModelAuthorBFrame
import com.dorvato.photoframe.model.author.ModelAuthorCFrame
import com.dorvato.photoframe.model.author.ModelAuthorDFrame
import com.dorvato.photoframe.model.author.ModelAuthorEFrame
import com.dorvato.photoframe.model.author.ModelAuthorFFrame
import com.dorvato.photoframe.model.camera.ModelCameraAFrame
import com.dorvato.photoframe.model.camera.ModelCameraBFrame
import com.dorvato.photoframe.model.camera.ModelCameraCFrame
import com.dorvato.photoframe.model.camera.ModelCameraDFrame
import com.dorvato.photoframe.model.camera.ModelCameraEFrame
import com.dorvato.photoframe.model.camera.ModelCameraFFrame
import com.dorvato.photoframe.model.camera.ModelCameraGFrame
import com.dorvato.photoframe.model.camera.ModelCameraHFrame
import com.dorvato.photoframe.model.camera.ModelCameraIFrame
import com.dorvato.photoframe.model.camera.ModelCameraJFrame
import com.dorvato.photoframe.model.camera.ModelCameraKFrame
import com.dorvato.photoframe.model.camera.ModelCameraLFrame
import com.dorvato.photoframe.model.camera.ModelCameraMFrame
import com.dorvato.photoframe.model.classic.ModelClassicAFrame
import com.dorvato.photoframe.model.classic.ModelClassicBFrame
import com.dorvato.photoframe.model.classic.ModelClassicCFrame
import com.dorvato.photoframe.model.classic.ModelClassicDFrame
import com.dorvato.photoframe.model.classic.ModelClassicEFrame
import com.dorvato.photoframe.model.classic.ModelClassicFFrame
import com.dorvato.photoframe.model.classic.ModelClassicGFrame
import com.dorvato.photoframe.model.classic.ModelClassicHFrame
import com.dorvato.photoframe.model.classic.ModelClassicIFrame
import com.dorvato.photoframe.model.classic.ModelClassicJFrame
import com.dorvato.photoframe.model.classic.ModelClassicKFrame
import com.dorvato.photoframe.model.executor.ClassicDealExecutor
import com.dorvato.photoframe.model.executor.DealHeaderNoDeviceExecutor
import com.dorvato.photoframe.model.executor.DealHeaderSimpleExecutor
import com.dorvato.photoframe.model.executor.DealNoColorExecutor
import com.dorvato.photoframe.model.executor.DealNoTextExecutor
import com.dorvato.photoframe.model.executor.DealOnlyColorExecutor
import com.dorvato.photoframe.model.executor.DealQuadExecutor
import com.dorvato.photoframe.model.executor.DealSimpleExecutor
import com.dorvato.photoframe.model.executor.DealTextExecutor
import com.dorvato.photoframe.model.executor.DealWidthExecutor
import com.dorvato.photoframe.model.executor.FrameDealExecutor
import com.dorvato.photoframe.model.frame.ModelPhotoAFrame
import com.dorvato.photoframe.model.frame.ModelPhotoBFrame
import com.dorvato.photoframe.model.frame.ModelPhotoCFrame
import com.dorvato.photoframe.model.frame.ModelPhotoDFrame
import com.dorvato.photoframe.model.frame.ModelPhotoEFrame
import com.dorvato.photoframe.model.frame.ModelPhotoFFrame
import com.dorvato.photoframe.model.frame.ModelPhotoHFrame
import com.dorvato.photoframe.model.frame.ModelPhotoIFrame
import com.dorvato.photoframe.model.frame.ModelPhotoKFrame
import com.dorvato.photoframe.model.frame.ModelPhotoLFrame
import com.dorvato.photoframe.model.frame.ModelPhotoMFrame
import com.dorvato.photoframe.model.frame.ModelPhotoNFrame
import com.dorvato.photoframe.model.frame.ModelPhotoOFrame
import com.dorvato.photoframe.model.pld.ModelPLDAFrame
import com.dorvato.photoframe.model.pld.ModelPLDBFrame
import com.dorvato.photoframe.model.pld.ModelPLDCFrame
import com.dorvato.photoframe.model.pld.ModelPLDDFrame
import com.dorvato.photoframe.model.pld.ModelPLDEFrame
import com.dorvato.photoframe.model.pld.ModelPLDFFrame

/**
 * A Kotlin object, so one instance holds every array and list below; they are built on first
 * access and shared by all callers. FRAME_COLOR and TEXT_COLOR are ArrayLists, so a change made
 * through one caller is seen by every other.
 */
object ModelConfig {


    /**
     * Aliases are compared by exact, case-sensitive equality, both by contains on the arrays and
     * by the string when blocks, so "PLD_01" matches nothing. The letter in a constant's name does
     * not follow the number in its value (FRAME_PHOTO_M is "bk_16"), so refer to the constant
     * rather than rebuilding the string.
     */
    const val FRAME_PLD_A = "pld_01"
    const val FRAME_PLD_B = "pld_02"
    const val FRAME_PLD_C = "pld_03"
    const val FRAME_PLD_D = "pld_04"
    const val FRAME_PLD_E = "pld_05"
    const val FRAME_PLD_F = "pld_06"
    /**
     * Camera aliases run from camera01 to camera13 and all have a model branch, but only B, G and
     * H have their own executor branch; the other ten get the default DealSimpleExecutor.
     */
    const val FRAME_CAMERA_A = "camera01"
    const val FRAME_CAMERA_B = "camera02"
    const val FRAME_CAMERA_C = "camera03"
    const val FRAME_CAMERA_D = "camera04"
    const val FRAME_CAMERA_E = "camera05"
    const val FRAME_CAMERA_F = "camera06"
    const val FRAME_CAMERA_G = "camera07"
    const val FRAME_CAMERA_H = "camera08"
    const val FRAME_CAMERA_I = "camera09"
    const val FRAME_CAMERA_J = "camera10"
    const val FRAME_CAMERA_K = "camera11"
    const val FRAME_CAMERA_L = "camera12"
    const val FRAME_CAMERA_M = "camera13"
    /**
     * Photo aliases skip the letters G and J. The values bk_13 to bk_15 belong to the FRAME_FILM
     * constants below instead of to this group.
     */
    const val FRAME_PHOTO_A = "bk_01"
    const val FRAME_PHOTO_B = "bk_02"
    const val FRAME_PHOTO_C = "bk_03"
    const val FRAME_PHOTO_D = "bk_04"
    const val FRAME_PHOTO_E = "bk_05"
    const val FRAME_PHOTO_F = "bk_06"
    const val FRAME_PHOTO_H = "bk_08"
    const val FRAME_PHOTO_I = "bk_09"
    const val FRAME_PHOTO_K = "bk_11"
    const val FRAME_PHOTO_L = "bk_12"
    const val FRAME_PHOTO_M = "bk_16"
    const val FRAME_PHOTO_N = "bk_17"
    const val FRAME_PHOTO_O = "bk_18"
    /**
     * Classic aliases jd_01 to jd_11 each have a model branch; A and B have no executor branch and
     * so get the default DealSimpleExecutor.
     */
    const val FRAME_CLASSIC_A = "jd_01"
    const val FRAME_CLASSIC_B = "jd_02"
    const val FRAME_CLASSIC_C = "jd_03"
    const val FRAME_CLASSIC_D = "jd_04"
    const val FRAME_CLASSIC_E = "jd_05"
    const val FRAME_CLASSIC_F = "jd_06"
    const val FRAME_CLASSIC_G = "jd_07"
    const val FRAME_CLASSIC_H = "jd_08"
    const val FRAME_CLASSIC_I = "jd_09"
    const val FRAME_CLASSIC_J = "jd_10"
    const val FRAME_CLASSIC_K = "jd_11"
    /**
     * Every author alias has both a model branch and its own executor branch, so none of them
     * reaches either else default.
     */
    const val FRAME_AUTHOR_A = "author_01"
    const val FRAME_AUTHOR_B = "author_02"
    const val FRAME_AUTHOR_C = "author_03"
    const val FRAME_AUTHOR_D = "author_04"
    const val FRAME_AUTHOR_E = "author_05"
    const val FRAME_AUTHOR_F = "author_06"
    /**
     * FRAME_CLASSIC_RIVER and FRAME_CLASSIC_SEA are absent from FRAME_ARRAY and from both when
     * blocks, so isAliasExist returns false for them and both factories return their defaults.
     */
    const val FRAME_CLASSIC_RIVER = "jd_river"
    const val FRAME_CLASSIC_SEA = "jd_sea"
    /**
     * Film aliases sit in both FRAME_ARRAY and FILM_FRAME_ARRAY, so isAliasExist and isFilmFrame
     * both return true for them. Neither factory has a branch for them, so getModelByName returns
     * ModelClassicAFrame and getExecutorByName returns a default DealSimpleExecutor.
     */
    const val FRAME_FILM_A = "bk_13"
    const val FRAME_FILM_B = "bk_14"
    const val FRAME_FILM_C = "bk_15"
    /**
     * Holiday aliases appear in none of the arrays or when blocks here. Every lookup in this
     * object treats them as unknown names: isAliasExist is false and both factories return their
     * defaults.
     */
    const val FRAME_HOLIDAY_GQ01 = "jr_gq01"
    const val FRAME_HOLIDAY_GQ02 = "jr_gq02"
    const val FRAME_HOLIDAY_GQ03 = "jr_gq03"
    const val FRAME_HOLIDAY_GQ04 = "jr_gq04"
    const val FRAME_HOLIDAY_GQ05 = "jr_gq05"

    /** 边框颜色 */
    val FRAME_COLOR = arrayListOf(
        "#FFFFFF", "#E9DBC2", "#D0CCC7", "#AADEEF", "#C1C7D9", "#F3CDB8", "#B4DCE1",
        "#000000", "#805698", "#3E9197", "#982906", "#3D4980", "#589651", "#5089B1"
    )

    /** 文字颜色 */
    val TEXT_COLOR = arrayListOf(
        "#FFFFFF", "#000000", "#94D0CE", "#5FB9B1", "#EDBF51", "#F8DD7B", "#FFAFB8", "#EF9195", "#F49039",
        "#F3CDB8", "#B4DCE1", "#B8DC99", "#F3AC84", "#EF815B", "#F06940", "#6DB576", "#707EB5", "#3D4980"
    )

    /**
     * Holds the 52 aliases that isAliasExist accepts: 11 classic, 13 photo, 13 camera, 6 author, 3
     * film and 6 pld. It is private and only read through contains, so its order has no effect. A
     * new frame needs an entry here and a branch in getModelByName. If it should not get the
     * default executor, it also needs a branch in getExecutorByName. None of these three is
     * derived from the others.
     */
    private val FRAME_ARRAY: Array<String> = arrayOf(
        FRAME_CLASSIC_A, FRAME_CLASSIC_B, FRAME_CLASSIC_C, FRAME_CLASSIC_D, FRAME_CLASSIC_E, FRAME_CLASSIC_F, FRAME_CLASSIC_G, FRAME_CLASSIC_H, FRAME_CLASSIC_I, FRAME_CLASSIC_J, FRAME_CLASSIC_K,
        FRAME_PHOTO_A, FRAME_PHOTO_B, FRAME_PHOTO_C, FRAME_PHOTO_D, FRAME_PHOTO_E, FRAME_PHOTO_F, FRAME_PHOTO_H, FRAME_PHOTO_I, FRAME_PHOTO_K, FRAME_PHOTO_L, FRAME_PHOTO_M, FRAME_PHOTO_N, FRAME_PHOTO_O,
        FRAME_CAMERA_A, FRAME_CAMERA_B, FRAME_CAMERA_C, FRAME_CAMERA_D, FRAME_CAMERA_E, FRAME_CAMERA_F, FRAME_CAMERA_G, FRAME_CAMERA_H, FRAME_CAMERA_I, FRAME_CAMERA_J, FRAME_CAMERA_K, FRAME_CAMERA_L, FRAME_CAMERA_M,
        FRAME_AUTHOR_A, FRAME_AUTHOR_B, FRAME_AUTHOR_C, FRAME_AUTHOR_D, FRAME_AUTHOR_E, FRAME_AUTHOR_F,
        FRAME_FILM_A, FRAME_FILM_B, FRAME_FILM_C,
        FRAME_PLD_A, FRAME_PLD_B, FRAME_PLD_C, FRAME_PLD_D, FRAME_PLD_E, FRAME_PLD_F
    )

    /** 胶片底图 */
    private val FILM_FRAME_ARRAY = arrayOf(FRAME_FILM_A, FRAME_FILM_B, FRAME_FILM_C)

    /**
     * Returns true only for the three film aliases. Null, empty or whitespace-only input returns
     * false before the scan. Any other input is tested by exact equality, so " bk_13" with a
     * leading space gives false.
     */
    fun isFilmFrame(alias: String?): Boolean {
        if (alias.isNullOrBlank()) return false
        return FILM_FRAME_ARRAY.contains(alias)
    }

    /**
     * Tests membership in FRAME_ARRAY after rejecting null or blank input. For example, "camera05"
     * gives true, while "jd_river" and "jr_gq01" give false because neither is in the array.
     */
    fun isAliasExist(alias: String?): Boolean {
        if (alias.isNullOrBlank()) return false
        return FRAME_ARRAY.contains(alias)
    }

    /**
     * Creates a new model for the alias and passes the context to its constructor. All the
     * constants are distinct, so at most one branch can match and the order of branches does not
     * change the result. Any name without a branch, including the film, holiday, river and sea
     * aliases, falls to the else branch and yields ModelClassicAFrame. As a result, callers get a
     * model for every name rather than a null.
     */
    fun getModelByName(context: Context, name: String): BaseFrameModel {
        return when (name) {
            // pld
            FRAME_PLD_A -> ModelPLDAFrame(context)
            FRAME_PLD_B -> ModelPLDBFrame(context)
            FRAME_PLD_C -> ModelPLDCFrame(context)
            FRAME_PLD_D -> ModelPLDDFrame(context)
            FRAME_PLD_E -> ModelPLDEFrame(context)
            FRAME_PLD_F -> ModelPLDFFrame(context)
            // camera
            FRAME_CAMERA_A -> ModelCameraAFrame(context)
            FRAME_CAMERA_B -> ModelCameraBFrame(context)
            FRAME_CAMERA_C -> ModelCameraCFrame(context)
            FRAME_CAMERA_D -> ModelCameraDFrame(context)
            FRAME_CAMERA_E -> ModelCameraEFrame(context)
            FRAME_CAMERA_F -> ModelCameraFFrame(context)
            FRAME_CAMERA_G -> ModelCameraGFrame(context)
            FRAME_CAMERA_H -> ModelCameraHFrame(context)
            FRAME_CAMERA_I -> ModelCameraIFrame(context)
            FRAME_CAMERA_J -> ModelCameraJFrame(context)
            FRAME_CAMERA_K -> ModelCameraKFrame(context)
            FRAME_CAMERA_L -> ModelCameraLFrame(context)
            FRAME_CAMERA_M -> ModelCameraMFrame(context)
            // photo
            FRAME_PHOTO_A -> ModelPhotoAFrame(context)
            FRAME_PHOTO_B -> ModelPhotoBFrame(context)
            FRAME_PHOTO_C -> ModelPhotoCFrame(context)
            FRAME_PHOTO_D -> ModelPhotoDFrame(context)
            FRAME_PHOTO_E -> ModelPhotoEFrame(context)
            FRAME_PHOTO_F -> ModelPhotoFFrame(context)
            FRAME_PHOTO_H -> ModelPhotoHFrame(context)
            FRAME_PHOTO_I -> ModelPhotoIFrame(context)
            FRAME_PHOTO_K -> ModelPhotoKFrame(context)
            FRAME_PHOTO_L -> ModelPhotoLFrame(context)
            FRAME_PHOTO_M -> ModelPhotoMFrame(context)
            FRAME_PHOTO_N -> ModelPhotoNFrame(context)
            FRAME_PHOTO_O -> ModelPhotoOFrame(context)
            // classic
            FRAME_CLASSIC_A -> ModelClassicAFrame(context)
            FRAME_CLASSIC_B -> ModelClassicBFrame(context)
            FRAME_CLASSIC_C -> ModelClassicCFrame(context)
            FRAME_CLASSIC_D -> ModelClassicDFrame(context)
            FRAME_CLASSIC_E -> ModelClassicEFrame(context)
            FRAME_CLASSIC_F -> ModelClassicFFrame(context)
            FRAME_CLASSIC_G -> ModelClassicGFrame(context)
            FRAME_CLASSIC_H -> ModelClassicHFrame(context)
            FRAME_CLASSIC_I -> ModelClassicIFrame(context)
            FRAME_CLASSIC_J -> ModelClassicJFrame(context)
            FRAME_CLASSIC_K -> ModelClassicKFrame(context)
            // author
            FRAME_AUTHOR_A -> ModelAuthorAFrame(context)
            FRAME_AUTHOR_B -> ModelAuthorBFrame(context)
            FRAME_AUTHOR_C -> ModelAuthorCFrame(context)
            FRAME_AUTHOR_D -> ModelAuthorDFrame(context)
            FRAME_AUTHOR_E -> ModelAuthorEFrame(context)
            FRAME_AUTHOR_F -> ModelAuthorFFrame(context)
            else -> ModelClassicAFrame(context)
        }
    }

    /**
     * Creates a new executor for the alias; unlike getModelByName, it takes no Context. Any name
     * without a branch gets DealSimpleExecutor with its default flags. That covers ten camera
     * aliases, six photo aliases, classic A and B, and all film aliases.
     */
    fun getExecutorByName(name: String): FrameDealExecutor {
        return when (name) {

            // pld
            FRAME_PLD_A -> DealSimpleExecutor(deviceVisible = false)
            // The branch's value is whatever the last setter in the chain returns, so each setter
            // must return the executor for the when to type-check as FrameDealExecutor.
            FRAME_PLD_B -> DealSimpleExecutor().setDeviceVisible(false).setHeightVisible(false)
                .setWidthVisible(true)
            FRAME_PLD_C -> DealSimpleExecutor(deviceVisible = false)
            FRAME_PLD_D -> DealSimpleExecutor().setDeviceVisible(false).setHeightVisible(false)
            FRAME_PLD_E -> DealSimpleExecutor().setDeviceVisible(false).setHeightVisible(false)
            FRAME_PLD_F -> DealSimpleExecutor(deviceVisible = false)

            // camera
            FRAME_CAMERA_B -> DealNoTextExecutor()
            FRAME_CAMERA_G -> DealNoTextExecutor()
            FRAME_CAMERA_H -> DealNoTextExecutor()

            // photo
            FRAME_PHOTO_D -> DealWidthExecutor()
            FRAME_PHOTO_I -> DealQuadExecutor()
            FRAME_PHOTO_K -> DealOnlyColorExecutor()
            FRAME_PHOTO_L -> DealOnlyColorExecutor()
            // Photo M, N and O all turn width on and height off. M differs from the other two only
            // by also turning colour off.
            FRAME_PHOTO_M -> DealSimpleExecutor().setWidthVisible(true).setHeightVisible(false)
                .setColorVisible(false)
            FRAME_PHOTO_N -> DealSimpleExecutor().setWidthVisible(true).setHeightVisible(false)
            FRAME_PHOTO_O -> DealSimpleExecutor().setWidthVisible(true).setHeightVisible(false)

            // classic
            FRAME_CLASSIC_C -> ClassicDealExecutor()
            FRAME_CLASSIC_D -> ClassicDealExecutor()
            FRAME_CLASSIC_E -> ClassicDealExecutor()
            FRAME_CLASSIC_F -> DealTextExecutor()
            FRAME_CLASSIC_H -> DealTextExecutor()
            FRAME_CLASSIC_I -> DealTextExecutor()
            FRAME_CLASSIC_J -> DealTextExecutor()
            FRAME_CLASSIC_K -> DealTextExecutor()
            // G is written after K, but each alias can match only one branch, so its position does
            // not change any result.
            FRAME_CLASSIC_G -> DealNoColorExecutor()
            // author
            FRAME_AUTHOR_A -> DealHeaderNoDeviceExecutor()
            FRAME_AUTHOR_B -> DealHeaderNoDeviceExecutor()
            FRAME_AUTHOR_C -> DealHeaderSimpleExecutor()
            FRAME_AUTHOR_D -> DealTextExecutor()
            // Author E names all six flags in the constructor, so its result does not depend on
            // the constructor's defaults for those flags. Author F instead starts from the
            // defaults and changes only device, header and width through setters.
            FRAME_AUTHOR_E -> DealSimpleExecutor(
                deviceVisible = false,
                fontVisible = true,
                heightVisible = false,
                widthVisible = false,
                colorVisible = true,
                headerVisible = true
            )

            FRAME_AUTHOR_F -> DealSimpleExecutor().setDeviceVisible(false).setHeaderVisible(true)
                .setWidthVisible(true)
            else -> DealSimpleExecutor()
        }
    }

    /**
     * Order matters: this is a first-match substring test, so any brand containing an earlier
     * keyword takes that branch. For example "Phase One" contains "one" but not "oneplus", so it
     * reaches "phase". Keep longer names above shorter keywords they contain.
     */
    fun getLogoResByBrand(brand: String, defaultRes: Int = R.mipmap.design_apple_black_icon): Int {
        // Each test ignores case, so "SONY" and "sony" both give design_sony_black_icon. A brand
        // that contains no keyword, including a blank one, gets defaultRes, which is the Apple
        // icon unless the caller passes another id.
        return when {
            // Phone brands are tested before camera makers. "pixel" maps to the Google icon, so
            // the returned id comes from this keyword list rather than from the name keys in
            // LOGO_MODEL_LIST.
            brand.contains("oppo", ignoreCase = true) -> R.mipmap.design_oppo_icon
            brand.contains("pixel", ignoreCase = true) -> R.mipmap.design_google_icon
            brand.contains("xiaomi", ignoreCase = true) -> R.mipmap.design_xiaomi_icon
            brand.contains("honor", ignoreCase = true) -> R.mipmap.design_honor_icon
            brand.contains("apple", ignoreCase = true) -> R.mipmap.design_apple_black_icon
            brand.contains("huawei", ignoreCase = true) -> R.mipmap.design_huawei_red_icon
            brand.contains("oneplus", ignoreCase = true) -> R.mipmap.design_oneplus_icon
            brand.contains("samsung", ignoreCase = true) -> R.mipmap.design_samsung_icon

            // "fuji" is a substring test, so both "FUJIFILM" and "Fuji" reach
            // design_fujifilm_icon.
            brand.contains("canon", ignoreCase = true) -> R.mipmap.design_canon_red_icon
            brand.contains("nikon", ignoreCase = true) -> R.mipmap.design_nikon_text_icon
            brand.contains("sony", ignoreCase = true) -> R.mipmap.design_sony_black_icon
            brand.contains("fuji", ignoreCase = true) -> R.mipmap.design_fujifilm_icon
            brand.contains("leica", ignoreCase = true) -> R.mipmap.design_leica_red_pic_icon
            // "panasonic" is tested before "lumix", so "Panasonic Lumix" gets the Panasonic icon.
            // Only a brand containing "lumix" without "panasonic" reaches the Lumix branch further
            // down.
            brand.contains("panasonic", ignoreCase = true) -> R.mipmap.design_panasonic_icon
            brand.contains("dji", ignoreCase = true) -> R.mipmap.design_dji_black_icon
            brand.contains("insta360", ignoreCase = true) -> R.mipmap.design_insta_icon
            brand.contains("olympus", ignoreCase = true) -> R.mipmap.design_olympus_icon
            brand.contains("hasselblad", ignoreCase = true) -> R.mipmap.design_hasselblad_black_icon

            brand.contains("kodak", ignoreCase = true) -> R.mipmap.design_kodak_icon
            brand.contains("lumix", ignoreCase = true) -> R.mipmap.design_lumix_icon
            brand.contains("maniya", ignoreCase = true) -> R.mipmap.design_maniya_icon
            brand.contains("pentax", ignoreCase = true) -> R.mipmap.design_pentax_icon
            brand.contains("phase", ignoreCase = true) -> R.mipmap.design_phase01_icon
            brand.contains("ricoh", ignoreCase = true) -> R.mipmap.design_ricoh_icon
            // The keyword is three letters long and matches anywhere in the string, not only as a
            // whole word. It sits after the longer camera names, so any brand that also holds one
            // of those names takes that earlier branch first.
            brand.contains("red", ignoreCase = true) -> R.mipmap.design_red_icon
            brand.contains("rollel", ignoreCase = true) -> R.mipmap.design_rollel_icon
            brand.contains("sigma", ignoreCase = true) -> R.mipmap.design_sigma_icon
            brand.contains("zeiss", ignoreCase = true) -> R.mipmap.design_zeiss_icon
            // "arri" also matches inside longer words, so any brand tested this far that contains
            // those four letters in a row gets the Arri icon before the final "om" test.
            brand.contains("arri", ignoreCase = true) -> R.mipmap.design_arri_icon
            // "om" is tested after every other keyword, because any brand holding the letters o-m
            // in a row matches it (e.g. Ricoh's "RICOH IMAGING COMPANY, LTD.").
            brand.contains("om", ignoreCase = true) -> R.mipmap.design_om_icon
            else -> defaultRes
        }
    }

    /** 品牌标识 */
    val LOGO_MODEL_LIST = listOf(
        LogoModelBean(
            "apple",
            R.mipmap.logo_apple_black_icon,
            R.mipmap.design_apple_black_icon
        ),
        LogoModelBean(
            "google",
            R.mipmap.logo_google_icon,
            R.mipmap.design_google_icon
        ),
        LogoModelBean(
            "xiaomi",
            R.mipmap.logo_xiaomi_icon,
            R.mipmap.design_xiaomi_icon
        ),
        LogoModelBean(
            "oppo",
            R.mipmap.logo_oppo_icon,
            R.mipmap.design_oppo_icon
        ),
        LogoModelBean(
            "vivo",
            R.mipmap.logo_vivo_icon,
            R.mipmap.design_vivo_icon
        ),
        LogoModelBean(
            "huawei_01",
            R.mipmap.logo_huawei_red_icon,
            R.mipmap.design_huawei_red_icon
        ),
        LogoModelBean(
            "huawei_02",
            R.mipmap.logo_huawei_black_icon,
            R.mipmap.design_huawei_black_icon
        ),
        LogoModelBean(
            "leica_01",
            R.mipmap.logo_leica_red_pic_icon,
            R.mipmap.design_leica_red_pic_icon
        ),
        LogoModelBean(
            "leica_02",
            R.mipmap.logo_leica_black_pic_icon,
            R.mipmap.design_leica_black_pic_icon
        ),
        LogoModelBean(
            "leica_03",
            R.mipmap.logo_leica_red_text_icon,
            R.mipmap.design_leica_red_text_icon
        ),
        LogoModelBean(
            "leica_04",
            R.mipmap.logo_leica_white_pic_icon,
            R.mipmap.design_leica_white_pic_icon
        ),
        LogoModelBean(
            "sony",
            R.mipmap.logo_sony_black_icon,
            R.mipmap.design_sony_black_icon
        ),
        LogoModelBean(
            "canon",
            R.mipmap.logo_canon_red_icon,
            R.mipmap.design_canon_red_icon
        ),
        LogoModelBean(
            "dji",
            R.mipmap.logo_dji_black_icon,
            R.mipmap.design_dji_black_icon
        ),
        LogoModelBean(
            "hasselblad_01",
            R.mipmap.logo_hasselblad_pic01_icon,
            R.mipmap.design_hasselblad_pic01_icon
        ),
        LogoModelBean(
            "hasselblad_02",
            R.mipmap.logo_hasselblad_pic02_icon,
            R.mipmap.design_hasselblad_pic02_icon
        ),
        LogoModelBean(
            "hasselblad_03",
            R.mipmap.logo_hasselblad_black_icon,
            R.mipmap.design_hasselblad_black_icon
        ),
        LogoModelBean(
            "hasselblad_04",
            R.mipmap.logo_hasselblad_text01_icon,
            R.mipmap.design_hasselblad_text01_icon
        ),
        LogoModelBean(
            "hasselblad_05",
            R.mipmap.logo_hasselblad_text02_icon,
            R.mipmap.design_hasselblad_text02_icon
        ),
        LogoModelBean(
            "fujifilm",
            R.mipmap.logo_fujifilm_icon,
            R.mipmap.design_fujifilm_icon
        ),
        LogoModelBean(
            "insta",
            R.mipmap.logo_insta_icon,
            R.mipmap.design_insta_icon
        ),
        LogoModelBean(
            "lumix",
            R.mipmap.logo_lumix_icon,
            R.mipmap.design_lumix_icon
        ),
        LogoModelBean(
            "nikon_01",
            R.mipmap.logo_nikon_text_icon,
            R.mipmap.design_nikon_text_icon
        ),
        LogoModelBean(
            "nikon_02",
            R.mipmap.logo_nikon_pic_icon,
            R.mipmap.design_nikon_pic_icon
        ),
        LogoModelBean(
            "kodak",
            R.mipmap.logo_kodak_icon,
            R.mipmap.design_kodak_icon
        ),
        LogoModelBean(
            "olympus",
            R.mipmap.logo_olympus_icon,
            R.mipmap.design_olympus_icon
        ),
        LogoModelBean(
            "panasonic",
            R.mipmap.logo_panasonic_icon,
            R.mipmap.design_panasonic_icon
        ),
        LogoModelBean(
            "honor",
            R.mipmap.logo_honor_icon,
            R.mipmap.design_honor_icon
        ),
        LogoModelBean(
            "ricoh",
            R.mipmap.logo_ricoh_icon,
            R.mipmap.design_ricoh_icon
        ),
        LogoModelBean(
            "pentax",
            R.mipmap.logo_pentax_icon,
            R.mipmap.design_pentax_icon
        ),
        LogoModelBean(
            "maniya",
            R.mipmap.logo_maniya_icon,
            R.mipmap.design_maniya_icon
        ),
        LogoModelBean(
            "red",
            R.mipmap.logo_red_icon,
            R.mipmap.design_red_icon
        ),
        LogoModelBean(
            "rollel",
            R.mipmap.logo_rollel_icon,
            R.mipmap.design_rollel_icon
        ),
        LogoModelBean(
            "sigma",
            R.mipmap.logo_sigma_icon,
            R.mipmap.design_sigma_icon
        ),
        LogoModelBean(
            "tamron",
            R.mipmap.logo_tamron_icon,
            R.mipmap.design_tamron_icon
        ),
        LogoModelBean(
            "xmage",
            R.mipmap.logo_xmage_icon,
            R.mipmap.design_xmage_icon
        ),
        LogoModelBean(
            "phase_01",
            R.mipmap.logo_phase01_icon,
            R.mipmap.design_phase01_icon
        ),
        LogoModelBean(
            "phase_02",
            R.mipmap.logo_phase02_icon,
            R.mipmap.design_phase02_icon
        ),
        LogoModelBean(
            "alpha",
            R.mipmap.logo_sony_alpha_icon,
            R.mipmap.design_sony_alpha_icon
        ),
        LogoModelBean(
            "arri",
            R.mipmap.logo_arri_icon,
            R.mipmap.design_arri_icon
        ),
        LogoModelBean(
            "om",
            R.mipmap.logo_om_icon,
            R.mipmap.design_om_icon
        ),
        LogoModelBean(
            "g",
            R.mipmap.logo_g_icon,
            R.mipmap.design_g_icon
        ),
        LogoModelBean(
            "zeiss",
            R.mipmap.logo_zeiss_icon,
            R.mipmap.design_zeiss_icon
        ),
        LogoModelBean(
            "samsung",
            R.mipmap.logo_samsung_icon,
            R.mipmap.design_samsung_icon
        ),
        LogoModelBean(
            "oneplus",
            R.mipmap.logo_oneplus_icon,
            R.mipmap.design_oneplus_icon
        )
    )


    /** 不设置tint的logo */
    val LOGO_NO_TINT_ALIAS = arrayOf(
        "xiaomi", "leica_01", "leica_02",
        "hasselblad_01", "om", "g", "zeiss", "nikon_02"
    )

}

/*
 * Lists templates of one type, fetched page by page from a server, and turns a tap on a template
 * into either choosing it for another screen or picking photos for it. onViewCreated wires
 * pull-to-refresh and load-more to getListData, which keeps pageNo in step with the requests. In
 * open mode a tap leads through the photo picker to choosePhoto, which stores the picked media and
 * starts a background thread. boxDealData and getPhotoInfo then call each other once per photo,
 * reading size, date and EXIF data into photoInfoList through the shared mediaIndex. When the last
 * photo is read, the template and its photo list go to a deal page on the main thread.
 */
package com.dorvato.photoframe.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drew.imaging.ImageMetadataReader
import com.drew.imaging.PhotographicConversions
import com.drew.lang.GeoLocation
import com.drew.metadata.exif.ExifIFD0Directory
import com.drew.metadata.exif.ExifSubIFDDirectory
import com.drew.metadata.exif.GpsDirectory
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rxjava.rxlife.lifeOnMain
import com.tbruyelle.rxpermissions3.RxPermissions
import com.dorvato.photoframe.R
import com.dorvato.photoframe.activity.BaseActivity
import com.dorvato.photoframe.activity.openDealPage
import com.dorvato.photoframe.activity.openFilmDealPage
import com.dorvato.photoframe.activity.setListData
import com.dorvato.photoframe.adapter.TemplateListAdapter
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.bean.TemplateBean
import com.dorvato.photoframe.databinding.FragmentListBinding
import com.dorvato.photoframe.event.ModelChooseEvent
import com.dorvato.photoframe.dp
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.impl.PageScrollInterface
import com.dorvato.photoframe.isEmptyOrElse
import com.dorvato.photoframe.isLogin
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.model.ModelConfig
import com.dorvato.photoframe.showLoginPop
import com.dorvato.photoframe.toast
import com.dorvato.photoframe.utils.DateUtil
import com.dorvato.photoframe.utils.MediaPickUtil
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Date
import kotlin.concurrent.thread
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp

class ListFragment : BaseFragment<FragmentListBinding>() {

    /**
     * Template type sent with every list request; it is read from the arguments in onCreate and is
     * empty when none were given.
     */
    private var typeId = ""
    /**
     * Either PAGE_OPEN or PAGE_CHOOSE; it decides what a tap on a template does.
     */
    private var pageType = PAGE_OPEN
    private var rxPermissions: RxPermissions? = null
    private val adapterList = TemplateListAdapter()
    /**
     * Last page requested; it stays 0 until the first request sets it to 1.
     */
    private var pageNo = 0
    /**
     * Position in mediaList of the photo being read; it starts at -1 because boxDealData
     * increments before it reads.
     */
    private var mediaIndex = 0
    private var photoInfoList = ArrayList<PhotoInfo>()
    private var mediaList = ArrayList<LocalMedia>()
    /**
     * Template whose photos are being read; boxDealData hands it to the deal page once every photo
     * is done.
     */
    private var selectedTemplate = TemplateBean()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the values that newInstance stored, so the fragment keeps its type and mode when
        // it is recreated.
        arguments?.run {
            typeId = getString(PARAM_ID, "")
            pageType = getInt(PAGE_TYPE, PAGE_OPEN)
        }
        rxPermissions = RxPermissions(this)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentListBinding {
        return FragmentListBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapterList

        binding.refreshView.setOnRefreshListener {
            getListData(true)
        }

        adapterList.loadMoreModule.apply {
            isEnableLoadMore = true
            setOnLoadMoreListener {
                getListData(false)
            }
        }

        // Adds an 8dp-high empty view as a list header, giving a gap above the first template.
        View(requireActivity()).apply {
            layoutParams = RecyclerView.LayoutParams(1.dp, 8.dp)
            adapterList.addHeaderView(this)
        }

        showLoading()

        // Page scrolling in the parent fragment, or in the activity if there is no parent, is
        // allowed only while this list is idle, so a list drag does not also turn the page. The
        // isAdded check avoids calling requireActivity after the fragment is removed.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!isDetached && isAdded) {
                    ((parentFragment ?: requireActivity()) as? PageScrollInterface)?.enablePageScroll(newState == RecyclerView.SCROLL_STATE_IDLE)
                }
            }
        })

        // Checks run in order: an unknown alias asks for an app update, then login is required,
        // then choose mode returns the template, and only open mode asks for photo permission and
        // opens the picker.
        adapterList.setOnItemClickListener { adapter, view, position ->
            val template = adapterList.getItemOrNull(position) ?: return@setOnItemClickListener
            if (!ModelConfig.isAliasExist(template.alias)) {
                toast(getString(R.string.please_update_version_use))
                return@setOnItemClickListener
            }
            if (!(requireActivity().isLogin())) {
                requireActivity().showLoginPop()
                return@setOnItemClickListener
            }
            // In choose mode the template is posted through EventBus and the activity closes; film
            // frame templates are refused here.
            if (pageType == PAGE_CHOOSE) {
                if (ModelConfig.isFilmFrame(template.alias)) {
                    toast(getString(R.string.model_non_choose))
                    return@setOnItemClickListener
                }
                EventBus.getDefault().post(ModelChooseEvent(template))
                requireActivity().finish()
                return@setOnItemClickListener
            }
            rxPermissions?.let { permissions ->
                MediaPickUtil.checkPhotoPermissionAndTip(requireActivity(), permissions) {
                    choosePhoto(template)
                }
            }
        }

        getListData(true)
    }

    /**
     * With isRefresh true, page 1 is loaded and replaces the list; otherwise the next page is
     * appended through the load-more module.
     */
    private fun getListData(isRefresh: Boolean) {
        // A refresh resets to page 1. Otherwise the page number is incremented before the request,
        // and the previous value is restored when the request fails.
        val prevPage = pageNo
        pageNo = if (isRefresh) 1 else ++pageNo
        val params = HttpParams(requireActivity(), "app/template/list")
            .add("pageNo", pageNo.toString())
            .add("typeId", typeId)
        RxHttp.postJson(params.url).addAll(params.param)
            .toObservableListBean(TemplateBean::class.java)
            .lifeOnMain(requireActivity())
            .subscribe({
                binding.refreshView.isRefreshing = false
                // An empty first page shows the empty message rather than an empty list; later
                // pages go to setListData even when they are empty.
                if (pageNo == 1 && it.list.isNullOrEmpty()) {
                    adapterList.setList(null)
                    showErrorView(getString(R.string.empty_no_data))
                    return@subscribe
                }
                dismissLoading()
                adapterList.setListData(pageNo, it)
            }, {
                binding.refreshView.isRefreshing = false
                pageNo = prevPage
                // A failure with items already shown keeps them and only toasts, marking load-more
                // failed if this was a load-more. With nothing shown, the error view replaces the
                // list.
                if (adapterList.data.isNotEmpty()) {
                    if (!isRefresh) adapterList.loadMoreModule.loadMoreFail()
                    toast(it.message ?: "")
                } else {
                    adapterList.setList(null)
                    showErrorView(it.message ?: "")
                }
            })
    }

    /**
     * Film frame templates allow up to 3 photos, or 1 for alias "bk_14"; other templates allow up
     * to 9. Both branches clear the previous selection and read the photos on a new thread, so the
     * UI stays responsive while EXIF data is parsed.
     */
    private fun choosePhoto(template: TemplateBean) {
        if (ModelConfig.isFilmFrame(template.alias)) {
            val maxCount =
                if (template.alias == "bk_14") 1 else 3
            MediaPickUtil.pickPhoto(requireActivity() as BaseActivity, maxCount,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result.isNullOrEmpty()) {
                            return
                        }

                        mediaList.clear()
                        selectedTemplate = template
                        mediaList.addAll(result)
                        mediaIndex = -1

                        photoInfoList.clear()
                        showLoading()
                        thread {
                            boxDealData()
                        }
                    }

                    override fun onCancel() {}
                })
            return
        }
        MediaPickUtil.pickPhoto(requireActivity() as BaseActivity, 9, 0, 0, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result.isNullOrEmpty()) {
                    return
                }

                mediaList.clear()
                selectedTemplate = template
                mediaList.addAll(result)
                mediaIndex = -1

                photoInfoList.clear()
                showLoading()
                thread {
                    boxDealData()
                }
            }

            override fun onCancel() {}
        })
    }

    /**
     * Called once per photo, and again by getPhotoInfo after each one, so photos are read one at a
     * time in picker order. For 3 photos, mediaIndex goes 0, 1, 2, and the call that reaches 3
     * finishes the run.
     */
    private fun boxDealData() {
        mediaIndex += 1
        if (mediaIndex == mediaList.size) {
            // 处理完成
            binding.refreshView.post {
                dismissLoading()
                selectedTemplate.photoList = photoInfoList
                if (ModelConfig.isFilmFrame(selectedTemplate.alias)) {
                    requireActivity().openFilmDealPage(selectedTemplate)
                } else {
                    requireActivity().openDealPage(selectedTemplate)
                }
            }
            return
        }

        getPhotoInfo(mediaList[mediaIndex])
    }

    /**
     * Builds one PhotoInfo from picker data, then overwrites fields with any EXIF values found. A
     * photo without a path is skipped and never added, so photoInfoList can be shorter than
     * mediaList.
     */
    private fun getPhotoInfo(media: LocalMedia) {
        val info = PhotoInfo()
        val path = MediaPickUtil.getPickPhotoPath(media)
        if (path.isNullOrEmpty()) {
            // 处理下一张照片
            boxDealData()
            return
        }

        info.path = path
        // Cropped photos report the crop size instead of the original size.
        info.width = if (media.isCut) media.cropImageWidth else media.width
        info.height = if (media.isCut) media.cropImageHeight else media.height
        // dateAddedTime is in seconds, so it is multiplied by 1000 to get the milliseconds that
        // Date expects.
        info.date = DateUtil.formatDate(Date(media.dateAddedTime * 1000), "yyyy.MM.dd HH:mm:ss")
        // These initial values stay whenever the file lacks the matching tag or reading it throws.
        info.device = "Unknown Device"
        info.latitude = "30°9'0\"N"
        info.longitude = "108°32'55\"E"
        info.focalLength = "24"
        info.aperture = "2.0"
        info.exposureTime = "1/250"
        info.iso = "100"

        // Any exception while decoding or reading metadata is printed and skipped, so the photo is
        // still added with whatever fields were set before the failure.
        try {
            // 宽高为0时从文件解码尺寸
            if (info.width?.equals(0) == true || info.height?.equals(0) == true) {
                // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
                // does not load the pixels.
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                info.width = (options.outWidth).isZeroNullOrElse(500)
                info.height = (options.outHeight).isZeroNullOrElse(500)
            }
            val metadata = ImageMetadataReader.readMetadata(File(path))
            if (metadata != null && metadata.directoryCount > 0) {
                metadata.getFirstDirectoryOfType(ExifIFD0Directory::class.java)
                    ?.let { directory ->
                        val brand = directory.getString(ExifIFD0Directory.TAG_MAKE)
                        val model = directory.getString(ExifIFD0Directory.TAG_MODEL)
                        // A device name is built only when both make and model are present, and
                        // the make text is removed from the model. For example, make "SONY" and
                        // model "ILCE-7M3" give "SONY ILCE-7M3".
                        if (!brand.isNullOrEmpty()) {
                            if (!model.isNullOrEmpty()) {
                                info.device = "$brand ${model.replace(brand, "")}"
                                info.brand = brand
                            } else {
                                info.device = "Unknown Device"
                                info.brand = ""
                            }
                        } else {
                            info.device = "Unknown Device"
                            info.brand = ""
                        }
                    }
                metadata.getFirstDirectoryOfType(ExifSubIFDDirectory::class.java)?.let { directory ->
                    // 光圈值
                    if (directory.containsTag(ExifSubIFDDirectory.TAG_APERTURE)) {
                        // The stored value is an APEX aperture, turned into an f-number by
                        // transApertureValue.
                        info.aperture =
                            transApertureValue(directory.getDouble(ExifSubIFDDirectory.TAG_APERTURE)).isEmptyOrElse(
                                "2.0"
                            )
                    }
                    // ISO值
                    info.iso =
                        directory.getString(ExifSubIFDDirectory.TAG_ISO_EQUIVALENT)
                            .isEmptyOrElse("100")
                    // 焦距
                    if (directory.containsTag(ExifSubIFDDirectory.TAG_FOCAL_LENGTH)) {
                        val value =
                            directory.getDouble(ExifSubIFDDirectory.TAG_FOCAL_LENGTH)
                        // Focal length is given one decimal place with half-up rounding; for
                        // example, 4.25 becomes "4.3".
                        info.focalLength =
                            DecimalFormat("0.0").apply { roundingMode = RoundingMode.HALF_UP }
                                .format(value).isEmptyOrElse("24")
                    }
                    // 曝光时间
                    if (directory.containsTag(ExifSubIFDDirectory.TAG_EXPOSURE_TIME)) {
                        val value =
                            directory.getDouble(ExifSubIFDDirectory.TAG_EXPOSURE_TIME)
                        // Exposures shorter than a second become a fraction: 0.004 s gives 250,
                        // which is "1/250". Exactly 1 s gives "1". Longer exposures such as 2.5 s
                        // give 1/2.5 = 0.4, which truncates to 0, so the whole seconds "2" are
                        // shown.
                        val time = (1 / value).toInt()
                        if (time > 1) {
                            info.exposureTime = "1/$time"
                        } else if (time == 1) {
                            info.exposureTime = "1"
                        } else {
                            info.exposureTime = value.toInt().toString()
                        }
                    }
                }
                // 地址信息
                metadata.getFirstDirectoryOfType(GpsDirectory::class.java)?.let { directory ->
                    directory.geoLocation?.let { location ->
                        val latEnd = directory.getString(GpsDirectory.TAG_LATITUDE_REF)
                            .isEmptyOrElse("N")
                        val lonEnd = directory.getString(GpsDirectory.TAG_LONGITUDE_REF)
                            .isEmptyOrElse("E")
                        // Each result is an array of degrees, minutes and seconds. The hemisphere
                        // comes from the ref tag, with N and E as the fallbacks, so the degrees are
                        // taken without their sign (south and west are negative).
                        val lat = GeoLocation.decimalToDegreesMinutesSeconds(abs(location.latitude))
                        val lon = GeoLocation.decimalToDegreesMinutesSeconds(abs(location.longitude))
                        val latDms = lat ?: doubleArrayOf(30.0, 9.0, 0.0)
                        val lonDms = lon ?: doubleArrayOf(108.0, 32.0, 55.0)
                        val decimalFormat = DecimalFormat("0.##")
                        // Seconds are cut to whole numbers before formatting. For example,
                        // latitude -33.8688 with ref "S" becomes 33, 52 and 7.68, shown as 33° 52'
                        // 7" S.
                        info.latitude =
                            "${decimalFormat.format(latDms[0])}° ${decimalFormat.format(latDms[1])}' ${
                                decimalFormat.format(
                                    latDms[2].toInt()
                                )
                            }\" $latEnd"
                        info.longitude =
                            "${decimalFormat.format(lonDms[0])}° ${decimalFormat.format(lonDms[1])}' ${
                                decimalFormat.format(
                                    lonDms[2].toInt()
                                )
                            }\" $lonEnd"
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This runs on the picker's background thread, and it recurses through boxDealData, so the
        // call stack grows by one level per photo until the run finishes.
        photoInfoList.add(info)
        // 处理下一张照片
        boxDealData()
    }

    /**
     * apertureToFStop raises the square root of 2 to the APEX value, so 4.0 gives 4.0 and 5.0
     * gives about 5.66, shown as "5.7".
     */
    private fun transApertureValue(ap: Double): String {
        val value = PhotographicConversions.apertureToFStop(ap)
        return DecimalFormat("0.0").apply { roundingMode = RoundingMode.HALF_UP }.format(value)
    }

    companion object {

        /**
         * 打开模板详情
         */
        const val PAGE_OPEN = 100

        /**
         * 模板选择
         */
        const val PAGE_CHOOSE = 200

        /**
         * Argument keys shared by newInstance and onCreate; both must use the same keys.
         */
        private const val PARAM_ID = "params_id"
        private const val PAGE_TYPE = "type"

        @JvmStatic
        fun newInstance(typeId: String, pageType: Int = PAGE_OPEN) = ListFragment().apply {
            arguments = Bundle().apply {
                putString(PARAM_ID, typeId)
                putInt(PAGE_TYPE, pageType)
            }
        }
    }
}

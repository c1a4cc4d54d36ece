/*
 * Hosts the frame editor and its entry point: openDealPage sends a TemplateBean as a parcelable
 * extra, and onCreate builds one FrameModelFragment per photo in its photoList inside a ViewPager2
 * that keeps every page alive. The tab buttons open either the bottom function list (color,
 * height, width) or a popup (text, logo, header image, preset params), and each choice is applied
 * through targets(), which is the current page or every page while the batch box is ticked.
 * photoList and fragmentList share indexes, so an edit that changes photo data writes the new
 * PhotoInfo back at its fragment's index. Saving renders the pages one at a time, and EventBus
 * delivers template changes and crop results.
 */
package com.dorvato.photoframe.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.dorvato.photoframe.R
import com.dorvato.photoframe.adapter.DealColorListAdapter
import com.dorvato.photoframe.adapter.DealHeightListAdapter
import com.dorvato.photoframe.bean.CustomParamsBean
import com.dorvato.photoframe.bean.FrameHighBean
import com.dorvato.photoframe.bean.LOGO_TYPE_FILE
import com.dorvato.photoframe.bean.LOGO_TYPE_INNER
import com.dorvato.photoframe.bean.LogoModelBean
import com.dorvato.photoframe.bean.PhotoInfo
import com.dorvato.photoframe.bean.TemplateBean
import com.dorvato.photoframe.databinding.ActivityFrameDealBinding
import com.dorvato.photoframe.event.MediaCropEvent
import com.dorvato.photoframe.event.ModelChooseEvent
import com.dorvato.photoframe.fragment.FrameModelFragment
import com.dorvato.photoframe.model.ModelConfig
import com.dorvato.photoframe.showConfirmPop
import com.dorvato.photoframe.toast
import com.dorvato.photoframe.utils.CommonUtil
import com.dorvato.photoframe.utils.MediaPickUtil
import com.dorvato.photoframe.views.CustomLogoSelectPop
import com.dorvato.photoframe.views.CustomParamsSelectPop
import com.dorvato.photoframe.views.CustomUpdateTextPop
import java.io.File
import kotlin.concurrent.thread
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * 模板数据(含照片列表)
 */
private const val FRAME_DATA = "frame"

/**
 * 打开相框编辑页面
 */
fun Context.openDealPage(template: TemplateBean) {
    val intent = Intent(this, FrameDealActivity::class.java).apply { putExtra(FRAME_DATA, template) }
    startActivity(intent)
}

/**
 * Frame editor: one FrameModelFragment per picked photo; the tabs the template's executor shows
 * change the current photo, or every photo while the batch box is ticked.
 */
class FrameDealActivity : TopActivity<ActivityFrameDealBinding>() {

    /**
     * Model alias passed to every fragment and used to look up the executor; it is empty when no
     * template arrived.
     */
    private var alias = ""
    /**
     * Parallel to fragmentList: photoList[i] is the data shown by fragmentList[i], and later
     * resets and edits rely on that pairing.
     */
    private val photoList = ArrayList<PhotoInfo>()
    private val fragmentList = ArrayList<FrameModelFragment>()
    /**
     * Replaced in initTabs by the executor's own color list, so the default only lasts until then.
     */
    private var colorList = ModelConfig.FRAME_COLOR

    /**
     * Height and width use separate instances of the same adapter class, so the selection mark in
     * one list never shows in the other.
     */
    private val heightAdapter = DealHeightListAdapter()
    private val widthAdapter = DealHeightListAdapter()
    private val colorAdapter = DealColorListAdapter()

    /**
     * Created on first use and added to dealFuncLayout at that moment, so it joins the layout only
     * once; showFuncList only swaps its adapter.
     */
    private val funcRv by lazy {
        RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@FrameDealActivity, RecyclerView.HORIZONTAL, false)
            binding.dealFuncLayout.addView(this)
        }
    }

    /**
     * Used only to keep the selected state of the tabs in step with the open function list.
     */
    private val tabs by lazy {
        binding.run {
            listOf(dealModelTv, dealCropTv, dealColorTv, dealHeightTv, dealWidthTv, dealFontTv, dealDeviceTv, dealHeaderTv, dealCustomTv)
        }
    }

    override fun getViewBinding() = ActivityFrameDealBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed getParcelableExtra is used, and the deprecated form below
        // it; a missing extra leaves the page with no alias and no photos.
        val template: TemplateBean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(FRAME_DATA, TemplateBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra(FRAME_DATA)
        }
        alias = template?.alias ?: ""
        binding.titleTv.text = template?.name
        photoList.addAll(template?.photoList ?: arrayListOf())
        photoList.forEach { fragmentList.add(FrameModelFragment.newInstance(alias, it)) }

        // Every photo keeps its page alive, so a batch change reaches all of them.
        binding.pagerFrame.offscreenPageLimit = fragmentList.size.coerceAtLeast(1)
        // Hands back the prebuilt fragment at each position, so the fragments the activity calls
        // later are the ones the pager shows.
        binding.pagerFrame.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragmentList.size
            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }

        binding.backIv.setOnClickListener { finish() }
        binding.pagerMask.setOnClickListener { hideFuncList() }
        binding.saveIv.setOnClickListener {
            hideFuncList()
            // The button stays disabled until saveFrame passes the last photo, so a second tap
            // cannot start an overlapping save.
            binding.saveIv.isEnabled = false
            showLightLoading()
            // Posting queues the first render behind the pending UI work, giving the loading view
            // a chance to appear first.
            binding.saveIv.post { saveFrame(0, 0) }
        }
        initTabs()
        initFuncLists()
        // Registered here and unregistered in onDestroy, so template and crop events only arrive
        // while the page exists.
        EventBus.getDefault().register(this)
    }

    /**
     * 根据模板显示可用功能
     */
    private fun initTabs() {
        val executor = ModelConfig.getExecutorByName(alias)
        binding.dealDeviceTv.visibility = executor.isDealDeviceVisible()
        binding.dealFontTv.visibility = executor.isDealFontVisible()
        binding.dealHeightTv.visibility = executor.isDealHeightVisible()
        binding.dealWidthTv.visibility = executor.isDealWidthVisible()
        binding.dealColorTv.visibility = executor.isDealColorVisible()
        binding.dealHeaderTv.visibility = executor.isDealHeaderVisible()
        binding.dealCustomTv.visibility = executor.isDealCustomVisible()
        // Called again after each template change, so the color list and tab visibility always
        // follow the current executor.
        colorList = executor.getDealColorList()
    }

    private fun initFuncLists() {
        binding.dealModelTv.setOnClickListener {
            startActivity(Intent(this, ModelChooseActivity::class.java))
        }
        binding.dealCropTv.setOnClickListener {
            // Only the current page's photo is cropped; the result comes back through
            // onMediaCropEvent.
            val info = photoList.getOrNull(binding.pagerFrame.currentItem) ?: return@setOnClickListener
            openPhotoCutPage(this, info.path ?: "", info.width ?: 0, info.height ?: 0)
        }
        binding.dealColorTv.setOnClickListener {
            val current = currentFragment()?.getCurrentColor()
            // The current color is matched ignoring case, so "#ffffff" marks an entry "#FFFFFF".
            colorAdapter.setList(colorList.map { FrameHighBean(it, selected = it.equals(current, true)) })
            showFuncList(it, colorAdapter)
        }
        binding.dealHeightTv.setOnClickListener {
            heightAdapter.setList(levelList(currentFragment()?.getCurrentHeight() ?: 0))
            showFuncList(it, heightAdapter)
        }
        binding.dealWidthTv.setOnClickListener {
            widthAdapter.setList(levelList(currentFragment()?.getCurrentWidth() ?: 0))
            showFuncList(it, widthAdapter)
        }
        binding.dealFontTv.setOnClickListener {
            // Nothing opens when there is no current fragment or it has no text list; the list is
            // copied into a new ArrayList before the popup gets it.
            val textList = ArrayList(currentFragment()?.getFontTextList() ?: return@setOnClickListener)
            XPopup.Builder(this).asCustom(CustomUpdateTextPop(this, textList) { texts ->
                targets().forEach { it.changeText(texts.toMutableList()) }
            }).show()
        }
        binding.dealDeviceTv.setOnClickListener {
            XPopup.Builder(this).asCustom(CustomLogoSelectPop(this) { logo ->
                targets().forEach {
                    // The logo is also stored in photoList, so a later template change, which
                    // rebuilds the pages from photoList, keeps it.
                    photoList[fragmentList.indexOf(it)].logo = logo
                    it.changeLogo(logo)
                }
            }).show()
        }
        binding.dealHeaderTv.setOnClickListener {
            MediaPickUtil.pickPhoto(this, true, true, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first picked result is used, and an empty path stops with a tip
                    // before any page changes.
                    val path = MediaPickUtil.getPickPhotoPath(result?.firstOrNull())
                    if (path.isNullOrEmpty()) {
                        toast(getString(R.string.photo_path_empty_tip))
                        return
                    }
                    targets().forEach { it.changeHeader(path) }
                }

                override fun onCancel() {}
            })
        }
        binding.dealCustomTv.setOnClickListener {
            XPopup.Builder(this).asCustom(CustomParamsSelectPop(this) { applyParams(it) }).show()
        }

        colorAdapter.onChoose { changeColor(it.alias) }
        heightAdapter.onChoose { changeHeight(it.type) }
        widthAdapter.onChoose { changeWidth(it.type) }
    }

    /**
     * A tap marks the item and applies [change] to the target photos.
     */
    private fun BaseQuickAdapter<FrameHighBean, *>.onChoose(change: FrameModelFragment.(FrameHighBean) -> Unit) {
        // A tap clears every bean's flag and sets only the tapped one, then redraws the whole list
        // and applies the item to the targets.
        setOnItemClickListener { _, _, position ->
            val item = getItemOrNull(position) ?: return@setOnItemClickListener
            data.forEachIndexed { index, bean -> bean.selected = index == position }
            notifyDataSetChanged()
            targets().forEach { it.change(item) }
        }
    }

    /**
     * Height and width levels (0-100 between the model's low and high values); the level nearest
     * to the photo's current one is marked.
     */
    private fun levelList(currentLevel: Int): List<FrameHighBean> {
        // Example: a current level of 50 is 50, 16, 17 and 50 away from the four levels, so
        // default (34) is marked; on a tie minByOrNull keeps the first, and with no fragment the
        // level 0 marks low.
        val nearest = HEIGHT_LEVELS.minByOrNull { abs(it.second - currentLevel) }
        return HEIGHT_LEVELS.map { FrameHighBean(getString(it.first), it.second, it == nearest) }
    }

    private fun showFuncList(tab: View, adapter: RecyclerView.Adapter<*>) {
        funcRv.adapter = adapter
        binding.dealFuncLayout.visibility = View.VISIBLE
        binding.pagerMask.visibility = View.VISIBLE
        // Only the tapped tab is selected; hideFuncList clears them all.
        tabs.forEach { it.isSelected = it == tab }
    }

    private fun hideFuncList() {
        binding.dealFuncLayout.visibility = View.GONE
        binding.pagerMask.visibility = View.GONE
        tabs.forEach { it.isSelected = false }
    }

    /**
     * Null when there are no photos, which turns most tab actions into no-ops.
     */
    private fun currentFragment() = fragmentList.getOrNull(binding.pagerFrame.currentItem)

    /**
     * 批量处理时为全部照片, 否则为当前照片
     */
    private fun targets(): List<FrameModelFragment> =
        if (binding.dealBatchCb.isChecked) fragmentList else listOfNotNull(currentFragment())

    /**
     * 应用自定义参数: texts, logo and header of the preset
     */
    private fun applyParams(bean: CustomParamsBean) {
        // Example: cameraLogoRes "abc#FF0000" looks up alias "abc" and tints it "#FF0000"; without
        // a "#" the tint stays blank, and an unknown alias or type gives null, which hides the
        // logo.
        val logo = when (bean.cameraLogoType) {
            // A built-in logo is stored as "alias" or "alias#RRGGBB".
            LOGO_TYPE_INNER -> ModelConfig.LOGO_MODEL_LIST.firstOrNull { it.alias == bean.cameraLogoRes.substringBefore("#") }
                ?.copy(tint = bean.cameraLogoRes.substringAfter("#", "").let { if (it.isBlank()) "" else "#$it" })
            LOGO_TYPE_FILE -> LogoModelBean(66, bean.cameraLogoRes)
            else -> null
        }
        // Each target gets a copy of its PhotoInfo with the preset's camera, position and user
        // fields, stored back at the same index before the page is updated.
        targets().forEach { fragment ->
            val index = fragmentList.indexOf(fragment)
            val info = photoList[index].copy(
                device = bean.cameraName, latitude = bean.positionLat, longitude = bean.positionLon,
                focalLength = bean.cameraFocal, aperture = bean.cameraAperture,
                exposureTime = bean.cameraExposure, iso = bean.cameraIso, userName = bean.userName, logo = logo
            )
            photoList[index] = info
            fragment.changeTextParamsList(info)
            if (logo == null) fragment.hideLogo() else fragment.changeLogo(logo)
            fragment.changeHeader(bean.userImg)
        }
    }

    /**
     * Renders photo [index] at full size and writes it off the main thread (the models load their
     * images synchronously while rendering), then goes on with the next one; at the end the save
     * pop shows, or a tip when a photo failed.
     */
    private fun saveFrame(index: Int, failCount: Int) {
        // Reached after the last photo; with no photos at all the first call lands here at once
        // and shows the success pop.
        if (index == fragmentList.size) {
            dismissLoading()
            binding.saveIv.isEnabled = true
            if (failCount == 0) showConfirmPop(true) else toast(getString(R.string.save_fail))
            return
        }
        // Each photo gets its own worker thread, but the next one only starts from the UI-thread
        // callback, so renders never overlap.
        thread {
            // A photo that can no longer be decoded counts as a failed save, not a crash.
            val bitmap = runCatching { fragmentList[index].getMainViewBitmap(0) }.getOrNull()
            CommonUtil.saveBitmapToFile(this, bitmap, CommonUtil.getRandomRepairPhotoPath(this)) { path ->
                if (path.isNotBlank()) CommonUtil.savePhotoToGallery(this, File(path))
                // A blank path counts as one failure; with three photos and the second failing,
                // the run ends with failCount 1 and the fail toast.
                runOnUiThread { saveFrame(index + 1, if (path.isBlank()) failCount + 1 else failCount) }
            }
        }
    }

    /**
     * 更换模板(ModelChooseActivity)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModelChooseEvent(event: ModelChooseEvent) {
        // A model without an alias keeps the current one.
        alias = event.model.alias ?: alias
        binding.titleTv.text = event.model.name
        // Every page is reset, batch box or not, from the stored photoList, so earlier logo and
        // param edits carry over to the new template.
        fragmentList.forEachIndexed { index, fragment -> fragment.resetModel(alias, photoList[index]) }
        hideFuncList()
        initTabs()
    }

    /**
     * 裁剪完成(PhotoCropActivity), 替换当前照片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMediaCropEvent(event: MediaCropEvent) {
        if (event.pageFrom != PHOTO_CUT_PAGE_REPAIR || event.cropPath.isNullOrBlank()) return
        // The crop is applied to whichever page is current when the event arrives.
        val index = binding.pagerFrame.currentItem
        val info = photoList.getOrNull(index)?.copy(path = event.cropPath, width = event.cropWidth, height = event.cropHeight) ?: return
        photoList[index] = info
        fragmentList[index].changeData(info)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Low, default, middle and high: BaseFrameModel's 40/48/56/64 dp steps (changeHeight
         * truncates, so default and middle sit at 34 and 67).
         */
        private val HEIGHT_LEVELS = listOf(
            R.string.deal_height_low to 0,
            R.string.deal_height_default to 34,
            R.string.deal_height_middle to 67,
            R.string.deal_height_high to 100
        )
    }
}

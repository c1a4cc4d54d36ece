/*
 * Shows a recipe's effect photo fitted inside the content area, with a press-and-hold switch that
 * reveals the original photo, and lets a logged-in user report the recipe or fetch its parameters.
 * onCreate reads the RecipeBean extra, wires the buttons and defers sizing until layout has run.
 * Fetching parameters calls the functionAuth endpoint: status 1 leads to a VIP prompt, and any
 * other reply opens a popup that can save a composed image of photo plus parameters to the
 * gallery. Every method reads the shared recipeBean, which stays null when the extra is missing.
 */
package com.dorvato.photoframe.activity

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.donkingliang.labels.LabelsView
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.lifeOnMain
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.RecipeAuthBean
import com.dorvato.photoframe.bean.RecipeBean
import com.dorvato.photoframe.databinding.ActivityRecipeDetailBinding
import com.dorvato.photoframe.dpToPx
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.http.HttpRequest
import com.dorvato.photoframe.isLogin
import com.dorvato.photoframe.isZeroNullOrElse
import com.dorvato.photoframe.openAct
import com.dorvato.photoframe.showLoginPop
import com.dorvato.photoframe.toast
import com.dorvato.photoframe.toastError
import com.dorvato.photoframe.utils.CommonUtil
import com.dorvato.photoframe.utils.ImageLoadUtil
import com.dorvato.photoframe.utils.ScreenUtil
import com.dorvato.photoframe.utils.Tools
import com.dorvato.photoframe.views.CustomConfirmPop
import com.dorvato.photoframe.views.CustomRecipeContentPop
import com.dorvato.photoframe.views.CustomReportPhotoPop
import java.io.File
import kotlin.concurrent.thread
import rxhttp.RxHttp

class RecipeDetailActivity : TopActivity<ActivityRecipeDetailBinding>() {
    /**
     * Set only in onCreate from the "recipe" extra; when null, requests send an empty id and the
     * photo steps toast a failure.
     */
    private var recipeBean: RecipeBean? = null
    /**
     * Report reasons from a string array resource, cleared before filling so the list holds
     * exactly those items.
     */
    private val reportList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getParcelableExtra overload exists from API 33; older versions use the generic
        // one.
        recipeBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra("recipe", RecipeBean::class.java)
        } else {
            intent?.getParcelableExtra<RecipeBean>("recipe")
        }
        // The compare switch is hidden when there is no original picture to compare against.
        if (recipeBean?.originalPic == null) {
            binding.recipeSwitchIv.visibility = View.GONE
        } else {
            binding.recipeSwitchIv.visibility = View.VISIBLE
        }
        reportList.clear()
        val reportItems = resources.getStringArray(R.array.ReportItemArray)
        reportList.addAll(reportItems)

        binding.backIv.setOnClickListener { finish() }
        binding.reportIv.setOnClickListener {
            // Both the report and the parameter buttons require login; otherwise the login popup
            // is shown and nothing else happens.
            if (!isLogin(this)) {
                showLoginPop(this)
                return@setOnClickListener
            }
            // The popup lists reportList as options, and its callback sends the report.
            XPopup.Builder(this@RecipeDetailActivity).asCustom(CustomReportPhotoPop(
                this@RecipeDetailActivity, getString(R.string.report_recipe), reportList) {
                reportRecipe()
            }).show()
        }
        binding.recipeCheckTv.setOnClickListener {
            if (!isLogin(this)) {
                showLoginPop(this)
                return@setOnClickListener
            }
            getRecipeAuth()
        }

        initGestureDetector()
        showLoading()
        // Posting runs initCoverViews after layout, so coverContentLayout has a measured size;
        // before layout it would be 0.
        binding.reportIv.post {
            initCoverViews()
        }
        // Loading is dismissed after a fixed 200 ms, independent of whether the images have
        // finished loading.
        binding.reportIv.postDelayed({
            dismissLoading()
        }, 200)
    }

    /**
     * Asks the server whether the user may see this recipe's parameters, then shows a VIP prompt
     * or the parameter popup.
     */
    private fun getRecipeAuth() {
        showLoading()
        val params = HttpParams(this, "app/recipe/functionAuth")
            .add("id", recipeBean?.id ?: "")
        RxHttp.postJson(params.url).addAll(params.param)
            .toObservableResponse(RecipeAuthBean::class.java)
            .lifeOnMain(this)
            .subscribe({
                dismissLoading()
                // Only a status of exactly 1 gives the VIP prompt; null or any other value opens
                // the content popup.
                if (it.status != null && it.status == 1) {
                    XPopup.Builder(this@RecipeDetailActivity)
                        .asCustom(
                            CustomConfirmPop(
                                this,
                                getString(R.string.kind_tips),
                                getString(R.string.recipe_vip_tip)
                            ) {
                                // Here it is the confirm result, so VipPayActivity opens only on a
                                // positive choice.
                                if (it) openAct(this@RecipeDetailActivity, VipPayActivity::class.java)
                            }
                        )
                        .show()
                } else {
                    XPopup.Builder(this@RecipeDetailActivity).enableDrag(false)
                        .asCustom(CustomRecipeContentPop(this, it) {
                            // The popup's callback hands back the auth bean, whose filter and
                            // content feed the saved image.
                            saveRecipePhotoToAlbum(it)
                        })
                        .show()
                }
            }, {
                dismissLoading()
                toastError(this@RecipeDetailActivity, getString(R.string.get_permission_fail), it)
            })
    }

    /**
     * Renders the effect photo plus a text section into one bitmap and saves it to the gallery.
     * The photo part is scaled to screen width with integer math: a 1000x1500 photo on a 1080-wide
     * screen gives 1500*1080/1000 = 1620 px of height.
     */
    private fun saveRecipePhotoToAlbum(recipeAuthBean: RecipeAuthBean) {
        recipeBean?.effectPic?.run {
            val width = isZeroNullOrElse(width, 500)
            val height = isZeroNullOrElse(height, 500)
            val bitmapWidth = ScreenUtil.getScreenWidth(this@RecipeDetailActivity)
            val bitmapHeight = height * bitmapWidth / width
            showLoading()
            // Inflation, bitmap loading and rendering run on this worker thread; UI feedback is
            // posted back through binding.reportIv.
            thread {
                val paramsView: View = LayoutInflater.from(this@RecipeDetailActivity)
                    .inflate(R.layout.recipe_params_import_layout, null)
                val importPhotoIv: ImageView = paramsView.findViewById(R.id.import_photo_iv)
                // The loaded bitmap is nullable; a null leaves the image view empty.
                val originPhoto: Bitmap? = ImageLoadUtil.getOriginBitmap(this@RecipeDetailActivity, url)
                importPhotoIv.setImageBitmap(originPhoto)

                val titleTv: TextView = paramsView.findViewById(R.id.import_title_tv)
                val filterLabelTv: TextView = paramsView.findViewById(R.id.import_filter_label)
                val filterTv: TextView = paramsView.findViewById(R.id.import_filter_tv)
                val paramsTv: TextView = paramsView.findViewById(R.id.import_params_tv)
                val paramsLabelsView: LabelsView = paramsView.findViewById(R.id.import_params_labels_view)

                // Extra height in dp for the text section below the photo
                var height = 32
                recipeBean?.title.let {
                    if (!it.isNullOrBlank()) {
                        height = 80
                        titleTv.visibility = View.VISIBLE
                        titleTv.text = it
                    } else titleTv.visibility = View.GONE
                }
                // A non-blank filter adds 80 dp and shows both its label and value.
                recipeAuthBean.filter.let {
                    if (!it.isNullOrBlank()) {
                        height += 80
                        filterLabelTv.visibility = View.VISIBLE
                        filterTv.visibility = View.VISIBLE
                        filterTv.text = it
                    } else {
                        filterLabelTv.visibility = View.GONE
                        filterTv.visibility = View.GONE
                    }
                }
                recipeAuthBean.content.let {
                    if (it.isNullOrEmpty()) {
                        paramsTv.visibility = View.GONE
                        paramsLabelsView.visibility = View.GONE
                    } else {
                        paramsTv.visibility = View.VISIBLE
                        paramsLabelsView.visibility = View.VISIBLE
                        // Each entry becomes one label built from its first key and first value,
                        // separated by two spaces.
                        paramsLabelsView.setLabels(it.map {
                            "${it.keys.firstOrNull()}  ${it.values.firstOrNull()}"
                        })
                        // Fewer than 9 parameters reserve 120 dp for the labels; 9 or more reserve
                        // 140 dp.
                        height += if (it.size < 9) 120 else 140
                    }
                }

                // The dp total is converted to pixels and added below the photo height for the
                // final bitmap.
                height = dpToPx(this@RecipeDetailActivity, height)
                // The detached view is rendered at the screen width and the combined height.
                val paramsBitmap = Tools.viewToBitmap(paramsView, bitmapWidth, bitmapHeight + height)
                val fileName = CommonUtil.getRandomRepairPhotoPath(this@RecipeDetailActivity)
                CommonUtil.saveBitmapToFile(this@RecipeDetailActivity, paramsBitmap, fileName) { filePath ->
                    if (filePath.isNullOrBlank()) {
                        // Posting through reportIv makes the dismissal and toast run on the main
                        // thread.
                        binding.reportIv.post {
                            dismissLoading()
                            toast(this@RecipeDetailActivity, getString(R.string.save_fail))
                        }
                    } else {
                        CommonUtil.savePhotoToGallery(
                            this@RecipeDetailActivity, File(filePath)
                        ) {
                            // After the gallery copy completes, the success toast follows a 200 ms
                            // delay.
                            binding.reportIv.postDelayed({
                                dismissLoading()
                                toast(this@RecipeDetailActivity, getString(R.string.save_album_success))
                            }, 200)
                        }
                    }
                }
            }
        } ?: toast(this, getString(R.string.photo_empty_fail))
    }

    /**
     * Sends the recipe id to the report endpoint, toasting success or the error.
     */
    private fun reportRecipe() {
        showLoading()
        HttpRequest.postString(
            this@RecipeDetailActivity,
            HttpParams(this@RecipeDetailActivity, "app/recipe/report")
                .add("id", recipeBean?.id ?: ""),
            {
                dismissLoading()
                toast(this@RecipeDetailActivity, getString(R.string.report_success))
            },
            {
                dismissLoading()
                toastError(this@RecipeDetailActivity, getString(R.string.report_fail), it)
            }
        )
    }

    /**
     * Sizes the photo container to fit inside the content area while keeping the photo's aspect
     * ratio. With a 1080x1920 area (0.5625) and a 4000x3000 photo (1.333), the parent ratio is
     * smaller, so width is 1080 and height 1080/1.333 = 810; a 1080x600 area with a 3:4 photo
     * instead gives height 600 and width 450.
     */
    private fun initCoverViews() {
        recipeBean?.effectPic?.let { effectPic ->
            val contentWidth = isZeroNullOrElse(binding.coverContentLayout.measuredWidth, 1080)
            val contentHeight = isZeroNullOrElse(binding.coverContentLayout.measuredHeight, 1080)
            val photoWidth = isZeroNullOrElse(effectPic.width, 500)
            val photoHeight = isZeroNullOrElse(effectPic.height, 500)
            val parentRatio = contentWidth.toFloat() / contentHeight.toFloat()
            val childRatio = photoWidth.toFloat() / photoHeight.toFloat()

            val layoutParams = binding.recipePhotoLayout.layoutParams
            if (parentRatio > childRatio) {
                layoutParams.height = contentHeight
                layoutParams.width = (contentHeight * childRatio).toInt()
            } else {
                layoutParams.width = contentWidth
                layoutParams.height = (contentWidth / childRatio).toInt()
            }
            binding.recipePhotoLayout.layoutParams = layoutParams

            // The effect image is loaded; the original loads only for a non-blank URL and stays
            // hidden until the switch is pressed.
            ImageLoadUtil.showOriginImage(binding.recipeEffectPhotoIv, effectPic.url, 0)
            recipeBean?.originalPic?.url?.let { originUrl ->
                if (!originUrl.isBlank()) ImageLoadUtil.showOriginImage(binding.recipeOriginPhotoIv, originUrl, 0)
            }
        } ?: toast(this@RecipeDetailActivity, getString(R.string.photo_empty_fail))
    }

    private fun initGestureDetector() {
        // Pressing shows the original and hides the effect; releasing swaps back. Returning true
        // consumes the gesture so ACTION_UP reaches this listener.
        binding.recipeSwitchIv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.recipeOriginPhotoIv.visibility = View.GONE
                binding.recipeEffectPhotoIv.visibility = View.VISIBLE
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                binding.recipeOriginPhotoIv.visibility = View.VISIBLE
                binding.recipeEffectPhotoIv.visibility = View.GONE
            }
            true
        }
    }

    /**
     * Supplies the inflated binding to TopActivity.
     */
    override fun getViewBinding(): ActivityRecipeDetailBinding = ActivityRecipeDetailBinding.inflate(layoutInflater)
}

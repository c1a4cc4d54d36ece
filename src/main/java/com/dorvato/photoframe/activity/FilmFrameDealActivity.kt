/*
 * Hosts a film-style photo frame editor: it reads a template from the "frame" intent extra, picks
 * a film model view by the template alias and fills the container with it. Tapping save clears
 * edit mode, requires login, then asks the server for function authorization. On success an import
 * popup lets the user choose a load type, and saveFragmentPhotoToAlbum then runs on a background
 * thread. It renders a bitmap, writes it to a file and adds that file to the gallery, posting UI
 * updates back through backIv. The save button stays disabled while a request or save is in
 * progress.
 */
package com.dorvato.photoframe.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.rxjava.rxlife.lifeOnMain
import com.dorvato.photoframe.R
import com.dorvato.photoframe.bean.DealControlBean
import com.dorvato.photoframe.bean.TemplateBean
import com.dorvato.photoframe.databinding.ActivityFilmFrameDealBinding
import com.dorvato.photoframe.http.HttpParams
import com.dorvato.photoframe.isLogin
import com.dorvato.photoframe.model.film.FilmAModel
import com.dorvato.photoframe.model.film.FilmBModel
import com.dorvato.photoframe.model.film.FilmBaseModel
import com.dorvato.photoframe.model.film.FilmCModel
import com.dorvato.photoframe.showLoginPop
import com.dorvato.photoframe.toast
import com.dorvato.photoframe.toastError
import com.dorvato.photoframe.utils.CommonUtil
import com.dorvato.photoframe.utils.Tools
import com.dorvato.photoframe.views.CustomImportPhotoPop
import com.dorvato.photoframe.views.CustomSaveAlbumPop
import com.dorvato.photoframe.views.CustomUploadProgressPop
import java.io.File
import kotlin.concurrent.thread
import rxhttp.RxHttp

class FilmFrameDealActivity : TopActivity<ActivityFilmFrameDealBinding>() {

  private var frameData: TemplateBean? = null
  private var templateId = ""
  private var templateAlias: String = ""

  /**
   * Defaults until onCreate copies the model's dimensions; the ratio of the two scales the
   * exported bitmap's height.
   */
  private var originWidth = 1080
  private var originHeight = 1920

  private var filmModel: FilmBaseModel? = null
  /**
   * Stays null until the posted block in onCreate runs, so a save started earlier stops with a
   * load-failed toast.
   */
  private var filmContentView: View? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // API 33 and later use the typed getParcelableExtra; older versions fall back to the
    // deprecated untyped call.
    val frameData: TemplateBean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent?.getParcelableExtra("frame", TemplateBean::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent?.getParcelableExtra("frame")
    }
    this.frameData = frameData
    templateId = this.frameData?.id ?: ""
    templateAlias = this.frameData?.alias ?: ""
    val photoList = this.frameData?.photoList ?: arrayListOf()
    // Any alias other than the three listed also gets FilmAModel.
    val filmModel = when (templateAlias) {
      "bk_13" -> FilmAModel(this)
      "bk_14" -> FilmBModel(this)
      "bk_15" -> FilmCModel(this)
      else -> FilmAModel(this)
    }
    this.filmModel = filmModel

    originWidth = filmModel.originWidth
    originHeight = this.filmModel?.originHeight ?: 2090
    // The popup is built once and reused for every save; its progress is reset to 0 before each
    // show.
    photoDownloadContent = CustomUploadProgressPop(this, getString(R.string.save_photo_tip))
    photoDownloadPop = XPopup.Builder(this)
      .asCustom(photoDownloadContent)
    binding.backIv.setOnClickListener {
      finish()
    }
    binding.saveIv.setOnClickListener {
      filmModel.clearEditMode()
      if (!isLogin()) {
        showLoginPop()
        return@setOnClickListener
      }
      getControlAuth()
    }

    onBackPressedDispatcher.addCallback(this, false) {
    }

    binding.container.run {
      removeAllViews()
      addView(filmModel, FrameLayout.LayoutParams(-1, -1))
    }

    // Deferring the read of contentLayout and initViews to a posted block runs them after the
    // model has been added to the container.
    binding.saveIv.post {
      filmContentView = filmModel.contentLayout
      filmModel.initViews(photoList)
    }
  }

  /**
   * Disables save for the duration of the request; both the success and error branches re-enable
   * it.
   */
  private fun getControlAuth() {
    showLoading()
    binding.saveIv.isEnabled = false
    val params = HttpParams(this, "app/template/functionAuth").add("id", templateId)
    RxHttp.postJson(params.url)
      .addAll(params.param)
      .toObservableResponse(DealControlBean::class.java)
      .lifeOnMain(this)
      .subscribe({
        dismissLoading()
        binding.saveIv.isEnabled = true
        val importPhotoPop = XPopup.Builder(this)
          .asCustom(
            CustomImportPhotoPop(this, it) {
              binding.saveIv.isEnabled = false
              // Stored in a field before the thread starts, because saveFragmentPhotoToAlbum reads
              // loadType, not a parameter.
              loadType = it
              val contentView = filmContentView
              if (contentView == null) {
                toast(getString(R.string.load_failed))
                return@CustomImportPhotoPop
              }
              photoDownloadContent.setProgress(0)
              photoDownloadPop?.show()
              // Rendering and file I/O happen off the main thread, so each UI change in the save
              // callbacks is posted back to the main thread.
              thread {
                saveFragmentPhotoToAlbum(contentView)
              }
            }
          )
        importPhotoPop.show()
      }, {
        dismissLoading()
        binding.saveIv.isEnabled = true
        toastError(getString(R.string.empty_network_error), it)
      })
  }

  /**
   * 0 renders the content view itself; any other value exports the model's own bitmap.
   */
  private var loadType = 0

  /**
   * 保存Fragment转为图片到相册
   *
   * @param contentLayout 要转为图片的内容视图
   */
  fun saveFragmentPhotoToAlbum(contentLayout: View) {
    val resultBitmap = if (loadType == 0) {
      // The width is fixed at 720 and the height keeps the aspect ratio with integer division,
      // e.g. 1080x1920 gives 720x1280.
      Tools.viewToBitmapCache(
        contentLayout,
        720,
        originHeight * 720 / originWidth
      )
    } else {
      filmModel?.bitmap
    }

    CommonUtil.saveBitmapToFile(
      this,
      resultBitmap,
      CommonUtil.getRandomRepairPhotoPath(this)
    ) { path ->
      if (path.isBlank()) {
        binding.backIv.post {
          photoDownloadContent.setProgress(100)
          photoDownloadPop?.dismiss()
          binding.saveIv.isEnabled = true
          toast(getString(R.string.save_fail))
        }
        return@saveBitmapToFile
      }

      // The success flag is not checked; the album popup is shown either way.
      CommonUtil.savePhotoToGallery(this, File(path)) { success ->
        binding.backIv.post {
          photoDownloadContent.setProgress(100)
          photoDownloadPop?.dismiss()
          binding.saveIv.isEnabled = true
          XPopup.Builder(this)
            .asCustom(
              CustomSaveAlbumPop(
                this,
                false
              )
            )
            .show()
        }
      }
    }
  }

  override fun getViewBinding(): ActivityFilmFrameDealBinding {
    return ActivityFilmFrameDealBinding.inflate(layoutInflater)
  }

  /**
   * Initialized in onCreate before any click handler can reach it.
   */
  lateinit var photoDownloadContent: CustomUploadProgressPop

  var photoDownloadPop: BasePopupView? = null

}

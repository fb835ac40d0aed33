/*
 * Displays and shares a PDF built for one training result. The caller passes the result as JSON,
 * and initView() asks the view model for the PDF using its model id, answer type and question
 * count. When pdfResult arrives, a PdfViewReview is created for the returned URL with this
 * activity as its download listener. onSuccess() then stores the local file path and attaches a
 * PDFPagerAdapter over that file. The share button works only after that callback has set the
 * path, and onDestroy() closes any pager adapters.
 */
package com.renvirix.thinkbigworld.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.view.ViewCompat
import com.blankj.utilcode.util.GsonUtils
import com.renvirix.thinkbigworld.R
import com.renvirix.thinkbigworld.app.base.BaseActivity
import com.renvirix.thinkbigworld.app.ext.setOnClickAudioListener
import com.renvirix.thinkbigworld.app.util.StringUtil
import com.renvirix.thinkbigworld.app.util.WXUtils
import com.renvirix.thinkbigworld.data.bean.ThinkWorldTrainDetailResponse
import com.renvirix.thinkbigworld.databinding.ActivityPdfPreviewBinding
import com.renvirix.thinkbigworld.ui.viewmodel.PdfPreviewViewModel
import com.renvirix.thinkbigworld.widget.pdf.PdfViewReview
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import java.io.File
import me.hgj.mvvmhelper.ext.toJsonStr

class PdfPreviewActivity : BaseActivity<PdfPreviewViewModel, ActivityPdfPreviewBinding>(), DownloadFile.Listener {
    private lateinit var bean: ThinkWorldTrainDetailResponse
    private var mPdfUrl: String? = null
    private var mPdfName: String?=null
    private var mPdfFilePath: String? = null
    private var remotePDFViewPager: PdfViewReview? = null
    private var mHandler: Handler? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The extra must hold the JSON written by start(); it is parsed once here and kept for the
        // request below.
        bean = GsonUtils.fromJson(intent.getStringExtra(KEY_TRAIN_DETAIL), ThinkWorldTrainDetailResponse::class.java)
        mHandler = Handler(Looper.getMainLooper())
        val windowInsetsController = ViewCompat.getWindowInsetsController(mBind.root)
        if (windowInsetsController != null) {
            windowInsetsController.isAppearanceLightStatusBars = true
        }
        // The lambda's bean is the PDF result, which shadows the field. Every emission replaces
        // the stored URL and name and creates a new viewer for the URL.
        mViewModel.pdfResult.observe(this) { bean ->
            mPdfUrl = bean.pdfUrl
            mPdfName=bean.pdfName
            initPdfView(StringUtil.getNotNullValue(bean.pdfUrl))
        }
        mBind.ivBack.setOnClickAudioListener {
            finish()
        }
        // The values are turned into strings by the templates, so a null field would be sent as
        // the text "null".
        getPdfFile("${bean.modelId}","${bean.answerType}","${bean.userSelectQuestionCount}")
        mBind.llShareToWechat.setOnClickAudioListener {
            // Sharing uses the downloaded local file; mPdfFilePath starts null and gets a real
            // path only in onSuccess.
            mPdfFilePath?.let {path->
                val file =File(path)
               WXUtils.shareFileToWechat(
                   this,file,R.mipmap.ic_launcher,
                   title = StringUtil.getNotNullValue(mPdfName,"-")
               )
            }

        }
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        // This path is what the share button later reads, so sharing becomes possible only from
        // this point.
        mPdfFilePath = destinationPath
        val adapter = PDFPagerAdapter(this, StringUtil.getNotNullValue(destinationPath))
        // The viewer was assigned in initPdfView() before it could call back here, so it is
        // non-null at this point.
        remotePDFViewPager!!.adapter = adapter
        // Clearing the container first means a repeated success replaces the viewer instead of
        // stacking a second one.
        mBind.flPdfParent.removeAllViews()
        // The width -1 is MATCH_PARENT and the height -2 is WRAP_CONTENT, so the viewer fills the
        // width and wraps its content height.
        mBind.flPdfParent.addView(remotePDFViewPager, -1, -2)
    }

    private fun initPdfView(pdfUrl: String) {
        remotePDFViewPager = PdfViewReview(this, pdfUrl, this)
    }

    private fun getPdfFile(modelId: String, answerType: String, quesNumber: String) {
        mViewModel.getPdfFile(modelId, answerType, quesNumber)
    }
    override fun onFailure(e: Exception?) {
    }

    override fun onProgressUpdate(progress: Int, total: Int) {
    }

    /**
     * Going back is handled by this screen's own ivBack button, which finishes the activity.
     */
    override fun showBackIcon(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both the layout's pdfView and the downloaded viewer may hold a PDFPagerAdapter, so each
        // one is checked and closed on its own.
        if (mBind.pdfView.adapter is PDFPagerAdapter) {
            (mBind.pdfView.adapter as PDFPagerAdapter).close()
        }
        val pagerAdapter = remotePDFViewPager?.adapter
        if (pagerAdapter is PDFPagerAdapter) {
            pagerAdapter.close()
        }
    }


    companion object {
        const val KEY_TRAIN_DETAIL = "key_train_detail"

        @JvmStatic
        fun start(context: Context, bean: ThinkWorldTrainDetailResponse) {
            val intent = Intent(context, PdfPreviewActivity::class.java)
            // The whole bean is sent as a JSON string under KEY_TRAIN_DETAIL and parsed back in
            // initView().
            intent.putExtra(KEY_TRAIN_DETAIL, bean.toJsonStr())
            context.startActivity(intent)
        }
    }
}

/*
 * Requests a PDF for a model, answer type and question number from ExciseRepository and reports
 * the outcome through two single-delivery LiveData: the PdfBean on success, the error message on
 * failure.
 */
package com.renvirix.thinkbigworld.ui.viewmodel

import com.renvirix.thinkbigworld.app.event.SingleLiveData
import com.renvirix.thinkbigworld.data.bean.PdfBean
import com.renvirix.thinkbigworld.data.repository.ExciseRepository
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.rxHttpRequest

class PdfPreviewViewModel : BaseViewModel() {

   val pdfResult: SingleLiveData<PdfBean> by lazy { SingleLiveData<PdfBean>() }
   val errorRequest: SingleLiveData<Any> by lazy { SingleLiveData<Any>() }

   fun getPdfFile(
      modelId: String,
      answerType: String,
      quesNumber: String,
   ) {
      rxHttpRequest {
         onRequest = {
            val result = ExciseRepository.getPdfFile(modelId, answerType, quesNumber).await()
            pdfResult.postValue(result)
            loadingType = 1
         }
         // Only the exception's message is posted, and it may be null.
         onError = {
            errorRequest.postValue(it.message)
         }
      }
   }

}

/*
 * Binds ResponseParser to SharePosterComputeBean for the getPosterComputeData request's reply.
 */
package com.renvirix.thinkbigworld.data.repository

import com.renvirix.thinkbigworld.app.api.ResponseParser
import com.renvirix.thinkbigworld.data.bean.SharePosterComputeBean

class PosterComputeDataParser: ResponseParser<SharePosterComputeBean>() {
}

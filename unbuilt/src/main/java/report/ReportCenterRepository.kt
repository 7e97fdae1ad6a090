/*
 * Wraps each report API call in BaseRepository's request helper so callers get an ApiResponse for
 * the red-point status, two report lists, one report's detail and cancelling a report.
 */
package report

import base.BaseRepository
import com.gallarex.say.common.http.entity.ApiResponse
import com.gallarex.say.common.net.entity.ReportCenterBean
import com.gallarex.say.common.net.entity.ReportRedPointBean
import net.ApiManager

class ReportCenterRepository : BaseRepository() {

    suspend fun reportRedPoint(): ApiResponse<ReportRedPointBean> =
        request { ApiManager.reportApi().getReportRedPoint() }

    /**
     * Despite the name, this fetches through getOtherReports; lastId defaults to 0 and is passed
     * on unchanged.
     */
    suspend fun getMyReportList(lastId: Long = 0): ApiResponse<List<ReportCenterBean>> =
        request { ApiManager.reportApi().getOtherReports(lastId) }

    /**
     * Fetches through getMyReports, passing lastId the same way.
     */
    suspend fun getReportMeList(lastId: Long = 0): ApiResponse<List<ReportCenterBean>> =
        request { ApiManager.reportApi().getMyReports(lastId) }

    suspend fun reportDetail(id: Long = 0): ApiResponse<ReportCenterBean> =
        request { ApiManager.reportApi().getReportDetail(id) }

    suspend fun reportCancel(id: Long = 0): ApiResponse<Any> =
        request { ApiManager.reportApi().cancelReport(id) }
}

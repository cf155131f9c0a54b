/*
 * Declares Retrofit calls that fetch recommended apps for an app link and language, and report
 * views and clicks. Every parameter travels as a URL query, even on the POSTs.
 */
package selrovik.paper.craft.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import selrovik.paper.craft.network.dto.Recommended

interface JsonRecommendedApi {
    @GET("get")
    fun getRecommended(
        @Query("appLink") appLink: String,
        @Query("lang") lang: String
    ): Call<List<Recommended>>

    @POST("view")
    fun postView(@Query("appLink") appLink: String): Call<Unit>

    /**
     * A click sends the current app's link together with the link of the recommended app that was
     * tapped.
     */
    @POST("click")
    fun postClick(
        @Query("appLink") appLink: String,
        @Query("appLinkRecommended") appLinkRecommended: String
    ): Call<Unit>
}

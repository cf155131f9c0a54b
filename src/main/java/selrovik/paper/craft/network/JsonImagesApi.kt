/*
 * Declares a Retrofit GET to the relative path "get" that returns articles for the language sent
 * as the lang query.
 */
package selrovik.paper.craft.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import selrovik.paper.craft.network.dto.Article

interface JsonImagesApi {
    @GET("get")
    fun getArticles(@Query("lang") lang: String): Call<List<Article>>
}

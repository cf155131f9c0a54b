/*
 * Gathers in one injected object the stored articles and favourites, read as Flows from the
 * database's DAO, and the calls to the two servers. Database writes are suspend functions passed
 * straight to the DAO. Both Flows are taken from the DAO once, at construction, and every reader
 * gets the same object. Article and recommendation fetches are queued with Retrofit's enqueue and
 * report through one generic callback that sends the body to a success lambda or runs an error
 * lambda. The view and click posts run synchronously with execute() and drop any exception.
 */
package selrovik.paper.craft

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import selrovik.paper.craft.database.ArticleDb
import selrovik.paper.craft.database.Favorite
import selrovik.paper.craft.database.ImageDatabase
import selrovik.paper.craft.network.JsonImagesApi
import selrovik.paper.craft.network.JsonRecommendedApi
import selrovik.paper.craft.network.dto.Article
import selrovik.paper.craft.network.dto.Recommended

/**
 * The stored server articles and favourites, and the calls to the images and recommended servers.
 */
class RepositoryApp @Inject constructor(
    database: ImageDatabase,
    private val imagesApi: JsonImagesApi,
    private val recommendedApi: JsonRecommendedApi,
) {
    private val imageDAO = database.imageDAO

    @JvmField
    val serverImagesFlow: Flow<List<ArticleDb>> = imageDAO.getServerImagesFlow()
    val allFavorites: Flow<List<Favorite>> = imageDAO.getAllFavorites()

    fun getServerImagesFlow(): Flow<List<ArticleDb>> = serverImagesFlow

    suspend fun addServerImages(list: List<ArticleDb>) = imageDAO.addServerImages(list)

    suspend fun checkAvailability(name: String): Boolean = imageDAO.checkAvailability(name)

    suspend fun saveFavorite(favorite: Favorite) = imageDAO.addFavorite(favorite)

    suspend fun removeFavorite(name: String) = imageDAO.remove(name)

    fun connectImages(language: String, success: (List<Article>) -> Unit, error: () -> Unit) {
        imagesApi.getArticles(language).enqueue(callback(success, error))
    }

    fun connectRecommended(packageName: String, language: String, result: (List<Recommended>) -> Unit) {
        // The error lambda is empty, so on a failure or a non-2xx answer result is never called
        // and the caller keeps whatever list it already shows.
        recommendedApi.getRecommended(appLink = packageName, lang = language).enqueue(callback(result) {})
    }

    /** Runs on a background thread; a server that can't be reached is left alone. */
    fun postRecommendedViewOnServer(packageName: String) {
        // execute() blocks the calling thread until the answer comes; the response is discarded
        // whatever its status.
        runCatching { recommendedApi.postView(packageName).execute() }
    }

    fun postRecommendedClickOnServer(packageName: String, appLinkRecommended: String) {
        runCatching { recommendedApi.postClick(packageName, appLinkRecommended).execute() }
    }

    // success gets the body of a 2xx answer; error runs on a failure or any other status.
    private fun <T> callback(success: (T) -> Unit, error: () -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // Both checks must pass, so a 2xx answer with an empty body, such as 204, still goes
            // to error.
            if (response.isSuccessful && body != null) success(body) else error()
        }

        override fun onFailure(call: Call<T>, t: Throwable) = error()
    }
}

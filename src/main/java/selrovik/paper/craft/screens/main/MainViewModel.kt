/*
 * Backs the main screen by exposing the local menu list from Library and a recommended list kept
 * in SavedStateHandle, and by passing favorite toggles and server calls to the repository.
 * connectServer writes recommended results into the saved state that listRecommended observes, and
 * hands the fetched articles to addImagesInDb, which stores only ids not yet in the database. View
 * and click reports go to the server on IO coroutines, and the view report is sent at most once
 * per view model instance.
 */
package selrovik.paper.craft.screens.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import selrovik.paper.craft.Library
import selrovik.paper.craft.RepositoryApp
import selrovik.paper.craft.database.ArticleDb
import selrovik.paper.craft.database.Favorite
import selrovik.paper.craft.network.dto.Article
import selrovik.paper.craft.network.dto.Recommended

private const val RECOMMENDED_KEY = "recommended"

@HiltViewModel
class MainViewModel @Inject constructor
    (private val savedStateHandle: SavedStateHandle,
     library: Library,
     val repository: RepositoryApp) :
    ViewModel(){

    val listMenuLocal: List<Article> = library.getListMenu()
    // Observes the key that connectServer writes, so each stored list is emitted here; it starts
    // as an empty list.
    val listRecommended: StateFlow<List<Recommended>> = savedStateHandle.getStateFlow(RECOMMENDED_KEY, listOf())
    private var isShowedRecommended = false

    fun clickFavorite(isFromServer: Boolean, rawFileName: String) {
        viewModelScope.launch {
            // If checkAvailability returns true for this name the favorite is removed, otherwise a
            // new one is saved, so each click flips the state.
            if(repository.checkAvailability(rawFileName)) repository.removeFavorite(rawFileName)
            else {
                val favorite = Favorite(
                    rawFileName = rawFileName,
                    isFromServer = isFromServer
                )
                repository.saveFavorite(favorite)
            }
        }
    }

    fun connectServer(packageName: String) {
        // Device language code, for example "en", shared by both requests.
        val language = Locale.getDefault().language
        repository.connectRecommended(
            packageName = packageName,
            language = language,
            result = { list -> savedStateHandle[RECOMMENDED_KEY] = list }
        )
        repository.connectImages(
            language = language,
            success = { addImagesInDb(it) },
            error = { }
        )
    }

    // Saves only the server articles that are not stored yet
    private fun addImagesInDb(listServerArticles: List<Article>) {
        viewModelScope.launch(Dispatchers.IO) {
            val listImages = ArrayList<ArticleDb>()
            // Compares against one snapshot of the stored images: with ids 1 and 2 stored and 2
            // and 3 received, only 3 is added.
            repository.getServerImagesFlow().first().also { listOldImages ->
                listServerArticles.forEach { article ->
                    if (listOldImages.find { it.serverId == article.id } == null) {
                        listImages.add(
                            ArticleDb(
                                serverId = article.id,
                                desc = article.description.toString(),
                                previewName = article.previewName.toString()
                            )
                        )
                    }
                }
            }
            // Runs even when every article already exists, passing an empty list.
            repository.addServerImages(listImages)
        }
    }

    fun postRecommendedViewOnServer(packageName: String) {
        if(!isShowedRecommended) {
            viewModelScope.launch(Dispatchers.IO) { repository.postRecommendedViewOnServer(packageName) }
            // Set right after the launch on the calling thread, so a second call skips even if the
            // first post has not finished.
            isShowedRecommended = true
        }

    }

    fun postRecommendedClickOnServer(packageName: String, appLinkRecommended: String) {
        viewModelScope.launch(Dispatchers.IO) { repository.postRecommendedClickOnServer(packageName, appLinkRecommended) }
    }

}

/*
 * Room DAO over the articles and favorites tables: single inserts return the generated row id, and
 * the Flow queries re-emit whenever their table changes.
 */
package selrovik.paper.craft.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ImageDAO {
    @Insert
    suspend fun addServerImage(articleDb: ArticleDb): Long

    @Insert
    suspend fun addServerImages(serverImages: List<ArticleDb>)

    @Insert
    suspend fun addFavorite(favorite: Favorite): Long

    /**
     * Not suspend, so it blocks its caller; Room rejects it on the main thread by default.
     */
    @Query("SELECT * FROM articles")
    fun getServerImages(): List<ArticleDb>

    @Query("SELECT * FROM articles")
    fun getServerImagesFlow(): Flow<List<ArticleDb>>

    @Query("SELECT * FROM favorites")
    fun getAllFavorites(): Flow<List<Favorite>>

    /**
     * True if any favorite row has this exact file name.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE rawFileName = :rawFileName)")
    suspend fun checkAvailability(rawFileName: String): Boolean

    /**
     * Deletes every matching row; an unknown name deletes nothing.
     */
    @Query("DELETE FROM favorites WHERE rawFileName = :rawFileName")
    suspend fun remove(rawFileName: String)
}

/*
 * Room database holding both entities at schema version 1; Room generates the implementation
 * behind imageDAO.
 */
package selrovik.paper.craft.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [ArticleDb::class, Favorite::class],
    version = 1
)
abstract class ImageDatabase : RoomDatabase() {
    abstract val imageDAO: ImageDAO
}

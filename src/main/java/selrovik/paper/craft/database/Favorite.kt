/*
 * Room entity for a favorite file name; the default id 0 lets Room assign the key on insert.
 */
package selrovik.paper.craft.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorites")
data class Favorite(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val rawFileName: String,
    val isFromServer: Boolean
)

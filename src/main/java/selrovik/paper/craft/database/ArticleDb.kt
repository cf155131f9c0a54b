package selrovik.paper.craft.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id as 0 lets Room assign the key on insert; serverId is not unique.
 */
@Entity(tableName = "articles")
data class ArticleDb(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val serverId: Long,
    val desc: String,
    val previewName: String,
)

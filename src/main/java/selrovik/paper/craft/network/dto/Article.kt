package selrovik.paper.craft.network.dto

data class Article(
    val id: Long = -1,
    var rawFileName: String = "",
    val previewName: Any,
    val description: Any
)

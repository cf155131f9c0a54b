package selrovik.paper.craft.network.dto

data class Article(
    val id: Long = -1,
    var rawFileName: String = "",
    val previewName: Any,
    val description: Any
) {
    /** A built-in article: a drawable for its picture and a string for its title. */
    constructor(imageResId: Int, textResId: Int) : this(previewName = imageResId, description = textResId)
}

/*
 * Pairs an image resource with a text resource and an optional raw file name.
 */
package selrovik.paper.craft

data class Pojo(
    val imageResId: Int,
    val textResId: Int,
    var rawFileName: String? = null,
)

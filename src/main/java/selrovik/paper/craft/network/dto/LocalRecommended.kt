/*
 * Holds a recommendation whose description and image are Int values, alongside its app link.
 */
package selrovik.paper.craft.network.dto

data class LocalRecommended(
    val description: Int,
    val appLink: String,
    val imageName: Int
)

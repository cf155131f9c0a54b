/*
 * Builds a fixed, in-memory catalogue of papercraft ideas, each pairing a drawable with a string
 * resource. The init block fills the list, stamps each entry with a numbered raw file name, then
 * reverses the list so the last-added idea comes first. getListMenu hands out that final order.
 */
package selrovik.paper.craft

import selrovik.paper.craft.network.dto.Article

class Library {

    private val listMenu = mutableListOf<Article>()

    init {
        listMenu.add(Article(imageResId = R.drawable.papercraft0100, textResId = R.string.ideas01))
        listMenu.add(Article(imageResId = R.drawable.papercraft0200, textResId = R.string.ideas02))
        listMenu.add(Article(imageResId = R.drawable.papercraft0300, textResId = R.string.ideas03))
        listMenu.add(Article(imageResId = R.drawable.papercraft0400, textResId = R.string.ideas04))
        listMenu.add(Article(imageResId = R.drawable.papercraft0500, textResId = R.string.ideas05))

        listMenu.add(Article(imageResId = R.drawable.papercraft0600, textResId = R.string.ideas06))
        listMenu.add(Article(imageResId = R.drawable.papercraft0700, textResId = R.string.ideas07))
        listMenu.add(Article(imageResId = R.drawable.papercraft0800, textResId = R.string.ideas08))
        listMenu.add(Article(imageResId = R.drawable.papercraft0900, textResId = R.string.ideas09))
        listMenu.add(Article(imageResId = R.drawable.papercraft1000, textResId = R.string.ideas10))

        listMenu.add(Article(imageResId = R.drawable.papercraft1100, textResId = R.string.ideas11))
        listMenu.add(Article(imageResId = R.drawable.papercraft1200, textResId = R.string.ideas12))
        listMenu.add(Article(imageResId = R.drawable.papercraft1300, textResId = R.string.ideas13))
        listMenu.add(Article(imageResId = R.drawable.papercraft1400, textResId = R.string.ideas14))
        listMenu.add(Article(imageResId = R.drawable.papercraft1500, textResId = R.string.ideas15))

        listMenu.add(Article(imageResId = R.drawable.papercraft1600, textResId = R.string.ideas16))
        listMenu.add(Article(imageResId = R.drawable.papercraft1700, textResId = R.string.ideas17))
        listMenu.add(Article(imageResId = R.drawable.papercraft1800, textResId = R.string.ideas18))
        listMenu.add(Article(imageResId = R.drawable.papercraft1900, textResId = R.string.ideas19))
        listMenu.add(Article(imageResId = R.drawable.papercraft2000, textResId = R.string.ideas20))

        listMenu.add(Article(imageResId = R.drawable.papercraft2100, textResId = R.string.ideas21))

        // Raw file names are numbered from 1 in insertion order, before the list is reversed
        var count = 1
        // For example, papercraft0100 receives "papercraft1" and papercraft2100 receives
        // "papercraft21", and each name stays with its article when the order flips below.
        listMenu.onEach { it.rawFileName = "papercraft${count++}" }

        // After this, index 0 holds the papercraft2100 entry and index 20 holds the papercraft0100
        // entry.
        listMenu.reverse()
    }

    /**
     * Returns the backing mutable list itself rather than a copy, so every caller sees the same 21
     * objects and shares any change to their rawFileName.
     */
    fun getListMenu(): List<Article> = listMenu
}

/*
 * Checks two plain rules: the order of Library's menu and how swapList orders its two lists.
 */
package selrovik.paper.craft

import androidx.compose.runtime.mutableStateListOf
import org.junit.Assert.assertEquals
import org.junit.Test

class RulesTest {
    @Test
    fun libraryNamesRawFilesInOrderThenShowsTheLastFirst() {
        // The menu has 21 entries, listed from the last raw file to the first, each with its
        // matching preview drawable and description string.
        val list = Library().getListMenu()
        assertEquals(21, list.size)
        assertEquals(listOf("papercraft21", R.drawable.papercraft2100, R.string.ideas21),
            list.first().run { listOf(rawFileName, previewName, description) })
        assertEquals(listOf("papercraft1", R.drawable.papercraft0100, R.string.ideas01),
            list.last().run { listOf(rawFileName, previewName, description) })
    }

    @Test
    fun swapListPutsTheSecondListFirst() {
        // The starting 9 is gone afterwards, which shows that swapList replaces the contents
        // instead of appending to them.
        val list = mutableStateListOf(9)
        list.swapList(listOf(3, 4), listOf(1, 2))
        assertEquals(listOf(1, 2, 3, 4), list.toList())
    }
}

/*
 * Holds the shared log tag and a helper that refills a state list with newList2 followed by
 * newList1.
 */
@file:JvmName("MainActivityKt")

package selrovik.paper.craft

import androidx.compose.runtime.snapshots.SnapshotStateList

const val TAG = "aaabbb"

fun <T> SnapshotStateList<T>.swapList(newList1: List<T>, newList2: List<T>) {
    clear()
    addAll(newList1)
    addAll(0, newList2)
}

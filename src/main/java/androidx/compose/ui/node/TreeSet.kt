/*
 * Supplies a comparator-ordered set backed directly by java.util.TreeSet.
 */
package androidx.compose.ui.node

import java.util.Comparator
import java.util.SortedSet
import java.util.TreeSet as JavaTreeSet

/**
 * Elements the comparator ranks equal count as duplicates; only one is kept.
 */
class TreeSet<E : Any>(comparator: Comparator<in E>) : SortedSet<E>, JavaTreeSet<E>(comparator)
